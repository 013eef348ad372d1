package cn.evmerix.eide.ui.auto

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.data.rx.auto.AutoConditionType
import cn.evmerix.data.rx.auto.AutoRepository
import cn.evmerix.data.rx.websocket.WebSocketHelper
import cn.evmerix.eide.AppDriver
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.CommonHelper
import cn.evmerix.eide.ui.auto.create.AutoDateTimeConditionActivity
import cn.evmerix.eide.ui.auto.create.AutoSunRiseActivity
import cn.evmerix.eide.ui.auto.create.AutoTimePeriodActivity
import cn.evmerix.eide.ui.auto.create.CreateAutoActivity
import cn.evmerix.eide.ui.auto.detail.AutoDetailActivity
import cn.evmerix.eide.ui.auto.detail.AutoManualDetailActivity
import cn.evmerix.eide.ui.auto.device.AutoDeviceCategoryActivity
import cn.evmerix.eide.ui.auto.device.AutoDeviceFunctionActivity
import cn.evmerix.eide.ui.auto.device.AutoDeviceListActivity
import cn.evmerix.eide.ui.auto.device.AutoDeviceZoneActivity
import cn.evmerix.eide.ui.dialog.ZoneMenuDialog
import cn.evmerix.eide.ui.dialog.ZoneType
import cn.evmerix.eide.ui.main.MainActivity
import cn.evmerix.eide.ui.view.ClearInputView
import cn.evmerix.stub.cloud.CloudStandIn
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The automation screens (ui/auto) against the cloud stand-in, reached from the home page. */
@RunWith(RobolectricTestRunner::class)
class AutomationTest {
    private lateinit var cloud: CloudStandIn
    private lateinit var driver: AppDriver
    private lateinit var main: MainActivity

    /** Each screen started for a result, with the screen and intent that started it. */
    private val callers = HashMap<Activity, Pair<Activity, Intent>>()

    /** Signed in as DemoUser, the app started: the splash screen opens the home page. */
    @Before
    fun start() {
        cloud = CloudStandIn.start(Integer.getInteger("cloud.port"))
        val login = UserRepository.loginByPassword("DemoUser", "DEMO_PASSWORD_PLACEHOLDER").test()
        // The login must emit before the app launches, so that the splash screen finds a signed-in
        // user.
        until { login.valueCount() == 1 }
        driver = AppDriver()
        driver.launch()
        // follow returns the screen started next, which after launch is the home page the splash
        // screen opens.
        main = driver.follow() as MainActivity
    }

    @After
    fun stop() {
        driver.close()
        AccountRepository.clearUserData()
        cloud.close()
        // the next test's start opens its own socket
        WebSocketHelper.webSocket?.cancel()
        WebSocketHelper.webSocket = null
    }

    @Test
    fun theHomeMenuLeadsToAZonesAutomationsAndTheListRunsOne() {
        val zones = openFromHomeMenu()
        // Two zone rows are expected, and index 1 is the bedroom.
        until { rows(zones).itemCount == 2 }
        tap(row(zones, 1).findViewById(R.id.btnItem)) // the bedroom has no sub-zones: its automations
        val list = next(zones, AutoListActivity::class.java)
        until { rows(list).itemCount == 1 }
        assertEquals("Good Night", row(list, 0).findViewById<TextView>(R.id.btnItem).text)
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.switchButton).visibility)

        tap(zones.findViewById(R.id.llCurrent)) // the home itself: the manual "Welcome Home"
        val homeList = next(zones, AutoListActivity::class.java)
        until { rows(homeList).itemCount == 1 }
        assertEquals(View.VISIBLE, row(homeList, 0).findViewById<View>(R.id.icManual).visibility)
        tap(row(homeList, 0).findViewById(R.id.btnItem))
        press(DialogInterface.BUTTON_POSITIVE) // run it
        until { cloud.functionValues("m-1001", 103)[1] == "1" } // its last action opens the curtain
        assertEquals("true", cloud.functionValues("m-1001", 101)[1])
        // Moves past the answer timer so that a failure toast, if there was one, would already be
        // the latest toast.
        waitPast()
        assertNotEquals(homeList.getString(R.string.execute_fail), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anIconOnTheHomeRunsItsAutomationAndNoAnswerSaysItFailed() {
        // The home fragment's row of automation icons; each tap runs that automation.
        val icons = main.zoneHomeFragment.view!!.findViewById<RecyclerView>(R.id.rvAutos)
        until { rows(icons).itemCount == 1 }
        tap(row(icons, 0))
        until { cloud.functionValues("m-1001", 103)[1] == "1" }
        waitPast()
        assertNotEquals(main.getString(R.string.execute_fail), ShadowToast.getTextOfLatestToast())

        cloud.close() // the answer cannot arrive
        tap(row(icons, 0))
        // The answer never comes, so the timer stays pending and the first wait in waitPast is
        // skipped.
        waitPast(answer = false)
        assertEquals(main.getString(R.string.execute_fail), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theSwitchTurnsAnAutomaticOneOffAndDeleteRemovesIt() {
        val list = bedroomList()
        val switch = row(list, 0).findViewById<CompoundButton>(R.id.switchButton)
        tap(switch)
        // Both the cloud record and the switch on screen have to turn off; the UI follows the
        // cloud's answer.
        until { !auto("a-demo-2")!!.get("enable").asBoolean }
        until { !row(list, 0).findViewById<CompoundButton>(R.id.switchButton).isChecked }

        longTap(row(list, 0).findViewById(R.id.btnItem))
        // The long-press menu offers delete, and the confirmation dialog is pressed after it.
        choose(list.getString(R.string.delete))
        press(DialogInterface.BUTTON_POSITIVE)
        until { auto("a-demo-2") == null }
        until { rows(list).itemCount == 0 }
    }

    @Test
    fun aManualOneIsBuiltFromADeviceFunctionAndAppearsInTheListAndTheHome() {
        val zones = openFromHomeMenu()
        tap(zones.findViewById(R.id.ibtAdd))
        choose(zones.getString(R.string.manual_execution))
        pickDeviceFunction(zones, "Light", 0, zones.getString(R.string.turn_on))
        val detail = next(zones, AutoManualDetailActivity::class.java)
        until { rows(detail).itemCount == 1 }
        assertEquals("Ceiling Light", row(detail, 0).findViewById<TextView>(R.id.btnItem).text)

        // done returns the CreateAutoActivity that the header button starts, where the name and
        // icon are entered.
        val create = done(detail)
        create.findViewById<ClearInputView>(R.id.inputName).inputView.setText("Lights On")
        tap(row(create.findViewById<RecyclerView>(R.id.ryIcon), 7)) // quankai
        tap(create.findViewById(R.id.btnSubmit))
        until { create.isFinishing }
        // Delivering the create screen's result makes the detail screen finish as well, which the
        // next line checks.
        back(create)
        assertTrue(detail.isFinishing)

        // single() fails if no saved automation, or more than one, has this name.
        val saved = cloud.automations("DemoUser").map { it.asJsonObject }.single { it.get("name").asString == "Lights On" }
        assertEquals("quankai", saved.get("icon").asString)
        assertEquals("z-demo-home", saved.get("zoneId").asString)
        val action = saved.getAsJsonArray("actions")[0].asJsonObject.getAsJsonObject("data")
        // The action stored for the function turned on in pickDeviceFunction: its device and a
        // value of true.
        assertEquals(101, action.get("deviceId").asInt)
        assertTrue(action.getAsJsonArray("functions")[0].asJsonObject.get("value").asBoolean)

        tap(zones.findViewById(R.id.llCurrent))
        val list = next(zones, AutoListActivity::class.java)
        until { rows(list).itemCount == 2 }
        // Pausing and resuming the home page makes it reload its icons, which now include the new
        // automation.
        ShadowInstrumentation.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) } // back on the home page
        val icons = main.zoneHomeFragment.view!!.findViewById<RecyclerView>(R.id.rvAutos)
        until { rows(icons).itemCount == 2 }
    }

    @Test
    fun anAutomaticOneTakesEachKindOfConditionActionsAndACycle() {
        val list = bedroomList()
        tap(list.findViewById(R.id.ibtAdd))
        choose(list.getString(R.string.auto_execution))
        val detail = next(list, AutoDetailActivity::class.java)

        // a device state: the air conditioner's target temperature above a value
        tap(detail.findViewById(R.id.btnAddCondition))
        choose(detail.getString(R.string.device_function_condition))
        // Peeking reads the intent before pickDeviceFunction consumes it through follow, and
        // checks that it asks for a status condition.
        assertEquals(AutoConditionType.status, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getSerializableExtra("autoConditionType"))
        pickDeviceFunction(detail, "AirConditioner", 1, detail.getString(R.string.greater))
        // a time slot; nothing set is refused
        tap(detail.findViewById(R.id.btnAddCondition))
        // A second condition first asks how the conditions combine, and "all" is stored as
        // relation "and".
        choose(detail.getString(R.string.satisfy_all_conditions))
        choose(detail.getString(R.string.time_slot))
        val time = next(detail, AutoDateTimeConditionActivity::class.java)
        // With no time set, done shows please_set_time and leaves the screen open.
        done(time)
        assertEquals(time.getString(R.string.please_set_time), ShadowToast.getTextOfLatestToast())
        assertFalse(time.isFinishing)
        tap(time.findViewById(R.id.btnStartTime))
        (ShadowDialog.getLatestDialog() as TimePickerDialog).updateTime(22, 5)
        press(DialogInterface.BUTTON_POSITIVE)
        tap(time.findViewById(R.id.btnEndDate))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(2099, 0, 7)
        press(DialogInterface.BUTTON_POSITIVE)
        done(time)
        back(time)
        // sunset in a city, 3 minutes later
        tap(detail.findViewById(R.id.btnAddCondition))
        choose(detail.getString(R.string.sunset))
        val sun = next(detail, AutoSunRiseActivity::class.java)
        tap(sun.findViewById(R.id.btnCity))
        // The city picker asks for a province first and then a city.
        choose("广东省")
        choose("深圳市")
        done(sun)
        back(sun)
        assertEquals(3, rows(detail, R.id.recyclerViewCondition).itemCount)

        // a device action, then a delay after it
        tap(detail.findViewById(R.id.btnAddAction))
        choose(detail.getString(R.string.delay))
        // A delay is refused until there is a device action for it to follow.
        assertEquals(detail.getString(R.string.please_add_device), ShadowToast.getTextOfLatestToast())
        tap(detail.findViewById(R.id.btnAddAction))
        choose(detail.getString(R.string.device))
        pickDeviceFunction(detail, "Curtain", 0, CommonHelper.getFunctionOptionTypeName("close"))
        tap(detail.findViewById(R.id.btnAddAction))
        choose(detail.getString(R.string.delay))
        // The delay option text is the number, a space and the seconds label, stored as
        // delaySecond 5.
        choose("5 " + detail.getString(R.string.second))

        // workdays, every 5 minutes
        tap(detail.findViewById(R.id.btnTime))
        val cycle = next(detail, AutoTimePeriodActivity::class.java)
        // Row 1 is workdays, stored as cycle type "workday".
        tap(row(cycle, 1).findViewById(R.id.btnItem)) // workdays
        tap(cycle.findViewById(R.id.btnTimes))
        // The option text is every_minute_execute_once formatted with 5, stored as times 5.
        choose(String.format(cycle.getString(R.string.every_minute_execute_once), 5))
        done(cycle)
        back(cycle)

        val create = done(detail)
        create.findViewById<ClearInputView>(R.id.inputName).inputView.setText("Evening")
        tap(row(create.findViewById<RecyclerView>(R.id.ryIcon), 2))
        tap(create.findViewById(R.id.btnSubmit))
        until { create.isFinishing }
        back(create)
        // If the detail screen's result was already handed on, callers no longer holds it and back
        // returns at once.
        back(detail)
        until { rows(list).itemCount == 2 }

        val saved = cloud.automations("DemoUser").map { it.asJsonObject }.single { it.get("name").asString == "Evening" }
        assertEquals("and", saved.get("relation").asString)
        assertEquals("z-demo-bedroom", saved.get("zoneId").asString)
        assertEquals(5, saved.getAsJsonObject("cycle").get("times").asInt)
        assertEquals("workday", saved.getAsJsonObject("cycle").getAsJsonArray("types")[0].asString)
        val conditions = saved.getAsJsonArray("conditions").map { it.asJsonObject }
        // Conditions and actions are stored in the order they were added.
        assertEquals(listOf("status", "timePeriod", "sunriseOrSunset"), conditions.map { it.get("type").asString })
        assertEquals("greater", data(conditions[0]).get("compare").asString)
        assertEquals(111, data(conditions[0]).get("deviceId").asInt)
        assertEquals("22:05", data(conditions[1]).get("startTime").asString)
        assertEquals("2099-01-07", data(conditions[1]).get("endDate").asString)
        assertEquals("", data(conditions[1]).get("endTime").asString)
        assertEquals("深圳市", data(conditions[2]).get("cityName").asString)
        assertEquals("sunset", data(conditions[2]).get("type").asString)
        val actions = saved.getAsJsonArray("actions").map { it.asJsonObject }
        assertEquals(listOf("device", "delay"), actions.map { it.get("type").asString })
        // The curtain's close option is stored as the function value 2.
        assertEquals(2, data(actions[0]).getAsJsonArray("functions")[0].asJsonObject.get("value").asInt)
        assertEquals(5, data(actions[1]).get("delaySecond").asInt)
    }

    @Test
    fun aLongPressEditsAnAutomationAndSavesIt() {
        val stored = AutoRepository.loadAutoDetail("a-demo-1").test() // its first action comes with no function
        until { stored.valueCount() == 1 }
        // Saving the emptied function list back means the edit screen receives a device action
        // with nothing to describe.
        val saved = AutoRepository.updateAutoDetail(stored.values()[0].apply { actions!![0].data!!.functions = ArrayList() }).test()
        until { saved.valueCount() == 1 }
        val zones = openFromHomeMenu()
        tap(zones.findViewById(R.id.llCurrent))
        val list = next(zones, AutoListActivity::class.java)
        until { rows(list).itemCount == 1 }
        longTap(row(list, 0).findViewById(R.id.btnItem))
        choose(list.getString(R.string.edit))
        val detail = next(list, AutoManualDetailActivity::class.java)
        // The three stored actions: two device actions with a delay between them.
        until { rows(detail).itemCount == 3 }
        assertEquals("Ceiling Light", row(detail, 0).findViewById<TextView>(R.id.btnItem).text)
        assertEquals("", row(detail, 0).findViewById<TextView>(R.id.tvDetail).text.toString())
        longTap(row(detail, 1).findViewById(R.id.btnItem)) // the delay
        press(DialogInterface.BUTTON_POSITIVE)
        // Confirming the delete leaves the two device actions.
        until { rows(detail).itemCount == 2 }
        done(detail)
        until { detail.isFinishing }
        back(detail)
        // After saving, the stored actions no longer include the delay.
        assertEquals(listOf("device", "device"), auto("a-demo-1")!!.getAsJsonArray("actions").map { it.asJsonObject.get("type").asString })
    }

    // ------------------------------------------------------------------ the way a user goes

    /** The home page's menu, its automation entry: AutoZoneActivity for the home. */
    private fun openFromHomeMenu(): AutoZoneActivity {
        val home = main.zoneHomeFragment
        tap(home.view!!.findViewById(R.id.btnMenu))
        val menu = home.childFragmentManager.findFragmentByTag("dialog") as ZoneMenuDialog
        // Taps the menu row whose type is ZoneType.auto; if none exists, indexOfFirst gives -1 and
        // row fails on the missing holder.
        tap(row(menu.view!!.findViewById<RecyclerView>(R.id.recyclerView), menu.adapter.entities.indexOfFirst { it.type == ZoneType.auto }))
        return next(main, AutoZoneActivity::class.java)
    }

    private fun bedroomList(): AutoListActivity {
        val zones = openFromHomeMenu()
        until { rows(zones).itemCount == 2 }
        tap(row(zones, 1).findViewById(R.id.btnItem))
        val list = next(zones, AutoListActivity::class.java)
        until { rows(list).itemCount == 1 }
        return list
    }

    /**
     * From [from]'s device picker: the living room, the devices of [type], the first of them, its
     * function at [function], then [value] (an option, or a comparison followed by the number
     * picker's own value).
     */
    private fun pickDeviceFunction(from: Activity, type: String, function: Int, value: String) {
        val zone = next(from, AutoDeviceZoneActivity::class.java)
        until { rows(zone).itemCount == 3 }
        tap(row(zone, 1).findViewById(R.id.btnItem)) // the living room
        val category = next(zone, AutoDeviceCategoryActivity::class.java)
        until { category.adapter.itemCount > 0 }
        // The category rows follow keyList, so the row index is the position of type in it.
        tap(row(category, category.adapter.keyList.indexOf(type)).findViewById(R.id.btnItem))
        val devices = next(category, AutoDeviceListActivity::class.java)
        tap(row(devices, 0))
        val functions = next(devices, AutoDeviceFunctionActivity::class.java)
        // Waits until the function at the requested index has been loaded.
        until { functions.adapter.itemCount > function }
        tap(row(functions, function))
        choose(value)
        // An option choice finishes the functions screen by itself, while a comparison opens the
        // number picker, which still needs its positive button.
        if (!functions.isFinishing) press(DialogInterface.BUTTON_POSITIVE) // the number picker
        // Delivers the result up through devices, category and zone for as long as each of them
        // finishes in turn.
        back(functions)
    }

    private fun done(activity: Activity): Activity {
        // The header button's id comes from the base module's R, not from this app's.
        tap(activity.findViewById(cn.evmerix.base.R.id.headRightButton))
        val create = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        // The time, sunset and cycle screens finish instead of starting CreateAutoActivity, and
        // then the same screen is returned.
        return if (create?.component?.className == CreateAutoActivity::class.java.name) next(activity, CreateAutoActivity::class.java) else activity
    }

    // ------------------------------------------------------------------ Robolectric plumbing

    /** The screen [from] opens next. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // type.cast throws if the screen started next is of a different class.
        val activity = type.cast(driver.follow())
        // The intent is kept so that receiveResult can match the result to the request that
        // started the screen.
        callers[activity] = Pair(from, activity.intent)
        return activity
    }

    /** Hands a finished screen's result to the screen that started it, and on up while those finish too. */
    private fun back(activity: Activity) {
        var child = activity
        // Stops at the first screen that has not finished, or at one that was not opened through
        // next.
        while (child.isFinishing) {
            val (caller, intent) = callers.remove(child) ?: return
            shadowOf(caller).receiveResult(intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
            idle()
            child = caller
        }
    }

    /**
     * By default it reads the screen's list with id recyclerView; the condition list passes its
     * own id.
     */
    private fun rows(activity: Activity, id: Int = R.id.recyclerView) = activity.findViewById<RecyclerView>(id).adapter!!

    private fun rows(list: RecyclerView) = list.adapter!!

    private fun row(activity: Activity, index: Int) = row(activity.findViewById<RecyclerView>(R.id.recyclerView), index)

    private fun row(list: RecyclerView, index: Int): View {
        // Forcing an exact 1080 by 4000 px measure and layout creates view holders for the rows
        // that fit; a row beyond that height has no holder and fails on the !!.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun tap(view: View) {
        view.performClick()
        idle()
    }

    private fun longTap(view: View) {
        view.performLongClick()
        idle()
    }

    /** Chooses the item with this text in the dialog on top. */
    private fun choose(text: String) {
        val list = dialogList(ShadowDialog.getLatestDialog())
        // Compares each item's toString with text; first() throws if no item matches.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        idle()
    }

    private fun dialogList(dialog: Dialog): ListView =
        (dialog as? androidx.appcompat.app.AlertDialog)?.listView ?: (dialog as android.app.AlertDialog).listView

    private fun press(which: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        val button: Button = (dialog as? androidx.appcompat.app.AlertDialog)?.getButton(which) ?: (dialog as android.app.AlertDialog).getButton(which)
        tap(button)
    }

    private fun auto(id: String): JsonObject? =
        cloud.automations("DemoUser").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    private fun data(o: JsonObject) = o.getAsJsonObject("data")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper run until [done] holds (Rx answers and socket events post to it). */
    private fun until(done: () -> Boolean) = AppDriver.waitFor("the screen or the stand-in to change") { true.takeIf { done() } }

    /** Past the 3 s wait for an automation's answer; with [answer], once the answer has cleared it. */
    private fun waitPast(answer: Boolean = true) {
        // First waits until the main looper reports no delay before its next task, then advances
        // its clock by 3.5 s, past the 3 s wait.
        if (answer) until { shadowOf(Looper.getMainLooper()).nextScheduledTaskTime == java.time.Duration.ZERO }
        ShadowLooper.idleMainLooper(3_500, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    @Test
    fun aZoneThatCannotLoadSaysSoAndItsButtonsWaitForIt() {
        // Without the cached home, the zone screen has to load it from the cloud, which is closed
        // on the next line.
        MMKV.defaultMMKV().encode(DataCenter.getMainZone().id, null) // the home is not cached
        cloud.close()
        val toasts = ShadowToast.shownToastCount()
        val zones = openFromHomeMenu()
        // A new toast signals that the load failed.
        until { ShadowToast.shownToastCount() > toasts }
        tap(zones.findViewById(R.id.llCurrent))
        tap(zones.findViewById(R.id.ibtAdd))
        choose(zones.getString(R.string.auto_execution))
        tap(zones.findViewById(R.id.ibtAdd))
        choose(zones.getString(R.string.manual_execution))
        // With the zone not loaded, none of the taps above started a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun aSwitchThatCannotReachTheCloudSaysSoAndTurnsBack() {
        val list = bedroomList()
        cloud.close()
        val toasts = ShadowToast.shownToastCount()
        tap(row(list, 0).findViewById(R.id.switchButton))
        // The dialog shown during the switch call has closed once the failure has been handled.
        until { !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(ShadowToast.shownToastCount() > toasts)
        // The switch is back on, matching the state that the cloud still holds.
        assertTrue(row(list, 0).findViewById<CompoundButton>(R.id.switchButton).isChecked)
    }
}
