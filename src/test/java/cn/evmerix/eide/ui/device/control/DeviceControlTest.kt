/*
 * Robolectric tests drive the device control screens through AppDriver against a CloudStandIn
 * started for each test, and check both what a row shows and the function values the cloud
 * records. Before each test, signIn makes RxJava's io and main schedulers trampoline, signs in and
 * stores the main zone; tearDown undoes all of it in reverse order. The helpers open a screen from
 * an intent, take the first laid-out row of its RecyclerView, and read the adapter's held function
 * values by reflection. They also wait for a status push before asserting. The cloud's
 * functionValues list is read by index: 1 is the switch or open/close state, 2 the brightness and
 * 4 the colour temperature.
 */
package cn.evmerix.eide.ui.device.control

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.data.rx.device.BindModuleRequest
import cn.evmerix.data.rx.device.DeleteDeviceRequest
import cn.evmerix.data.rx.device.DeviceFunctionDto
import cn.evmerix.data.rx.device.DeviceRepository
import cn.evmerix.data.rx.websocket.WebSocketHelper
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.AppDriver
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.ui.device.add.DeviceEditActivity
import cn.evmerix.eide.ui.zone.list.ZoneSelectActivity
import cn.evmerix.stub.cloud.CloudStandIn
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Lights, curtains, locks, scenes, sockets and switches controlled from their screens, and a device edited and deleted, against the cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceControlTest {
    /**
     * Application context for the screens' open intents and for string lookups in the assertions.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var cloud: CloudStandIn
    private lateinit var driver: AppDriver

    @Before
    fun signIn() {
        // Trampoline runs scheduled work at once on the calling thread, so every blockingGet below
        // and the screens' own subscriptions finish synchronously; the hooks must be set before
        // the first repository call.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Integer.getInteger reads the "cloud.port" system property and returns null when it is
        // unset.
        cloud = CloudStandIn.start(Integer.getInteger("cloud.port"))
        // Sign-in must finish before the zone load below, and the zone loaded with no id becomes
        // DataCenter's main zone before any screen opens.
        UserRepository.loginByPassword("DemoUser", "DEMO_PASSWORD_PLACEHOLDER").blockingGet()
        DataCenter.setMainZone(ZoneRepository.loadUserZone().blockingGet().zone)
        driver = AppDriver()
    }

    @After
    fun tearDown() {
        // Closes in the reverse order of setup; resetting both plugins keeps the trampoline hooks
        // from reaching later test classes.
        driver.close()
        cloud.close()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun zone(id: String): Zone = ZoneRepository.loadUserZone(id).blockingGet().zone

    /**
     * The !! fails the test at once if the repository hands back no Single.
     */
    private fun devices(zoneId: String, type: String): ArrayList<Device> = ZoneRepository.loadUserZoneDevices(zoneId, type)!!.blockingGet()

    private fun start(intent: Intent): Activity = driver.open(intent)

    private fun list(screen: Activity): RecyclerView = screen.findViewById(R.id.recyclerView)

    /**
     * getChildAt(0) is the first laid-out child, so it is the first row only while the list sits
     * at its top, and it is null for an empty list.
     */
    private fun row(screen: Activity): View = list(screen).getChildAt(0)

    /** The value of the first row's function of that type as the screen holds it (a pushed status is written there). */
    private fun held(screen: Activity, type: String): String? {
        val adapter = list(screen).adapter!!
        // Reflection on the Kotlin getters getEntities and getDeviceFunctionDto; a renamed
        // property fails here with NoSuchMethodException, and an empty entity list fails on [0].
        val item = (adapter.javaClass.getMethod("getEntities").invoke(adapter) as List<*>)[0]!!
        val dto = item.javaClass.getMethod("getDeviceFunctionDto").invoke(item) as DeviceFunctionDto?
        return dto?.functions?.first { it.type == type }?.data?.value
    }

    /** Runs the main looper until the condition holds (a pushed status reaches the screen on it), then lets the screen's delayed row refresh run. */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        // false is mapped to null, which waitFor takes as "keep waiting".
        AppDriver.waitFor(what) { if (condition()) true else null }
        // 600 ms of looper time covers the delayed row refresh, so the row views read afterwards
        // show the pushed state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    private fun toggleReachesTheDevice(screen: Activity, moduleId: String, deviceId: Int) {
        row(screen).findViewById<ToggleButton>(R.id.toggleButton).performClick()
        // The pushed status must reach the adapter before the cloud is checked; index 1 of the
        // device's values is its on/off state.
        idleUntil("the pushed status") { held(screen, "Switch") == "true" }
        assertEquals("true", cloud.functionValues(moduleId, deviceId)[1])
        assertTrue(row(screen).findViewById<ToggleButton>(R.id.toggleButton).isChecked)
    }

    /** Long press on the first row, then the dialog's item (0 edit, 1 delete). */
    private fun chooseOnRow(screen: Activity, item: Int) {
        row(screen).performLongClick()
        // The chooser shown by the long press is the newest dialog.
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // performItemClick needs a row view, so one is built from the chooser's own adapter.
        choices.performItemClick(choices.adapter.getView(item, null, choices), item, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openEditor(screen: Activity): DeviceEditActivity {
        chooseOnRow(screen, 0)
        // The editor is started for a result; the same intent is opened through the driver.
        return start(shadowOf(screen).nextStartedActivityForResult.intent) as DeviceEditActivity
    }

    @Test
    fun aLightIsSwitchedDimmedAndColouredFromItsRow() {
        val screen = start(LightControlActivity.getOpenIntent(app, zone("z-demo-living"), devices("z-demo-living", "Light")))
        toggleReachesTheDevice(screen, "m-1001", 101)

        val slider = row(screen).findViewById<SeekBar>(R.id.seekbar)
        // Progress is set in code, and then an ACTION_UP touch is dispatched so the slider's touch
        // handling sees a gesture end.
        slider.progress = 40
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idleUntil("the brightness") { held(screen, "Brightness") == "40" }
        assertEquals("40", cloud.functionValues("m-1001", 101)[2])
        // The label is the brightness string, a full-width colon, the value and a percent sign.
        assertEquals(app.getString(R.string.brightness) + "：40%", row(screen).findViewById<TextView>(R.id.tvLight).text)

        row(screen).findViewById<View>(R.id.rgbColor).performClick()
        val adapter = list(screen).adapter as LightControlAdapter
        adapter.rgbPopupWindow!!.contentView.findViewById<View>(R.id.view_2).performClick()
        // parseColor includes an opaque alpha, so the held value is the signed Int 0xFF7F35E2,
        // which is -8440350.
        idleUntil("the colour") { held(screen, "ColorRGBW") == Color.parseColor("#7F35E2").toString() }

        row(screen).findViewById<View>(R.id.colorTemperature).performClick()
        val warmth = adapter.rgbTemperaturePopupWindow!!
        assertTrue(warmth.isShowing)
        // Slider progress 300 is expected to reach both the screen and the cloud as 3000.
        warmth.contentView.findViewById<SeekBar>(R.id.seekbar).progress = 300
        warmth.contentView.findViewById<View>(R.id.action_ok).performClick()
        idleUntil("the colour temperature") { held(screen, "ColorTemperature") == "3000" }
        assertEquals("3000", cloud.functionValues("m-1001", 101)[4])
        // Pressing OK must also dismiss the popup.
        assertFalse(warmth.isShowing)
    }

    @Test
    fun aCurtainOpensFromItsRow() {
        // Device 103 is the living room's curtain; "1" is its open state, held at index 1.
        val screen = start(CurtainControlActivity.getOpenIntent(app, zone("z-demo-living"), devices("z-demo-living", "Curtain")))
        row(screen).findViewById<RadioButton>(R.id.tgOpen).performClick()
        idleUntil("the pushed status") { held(screen, "OpenCloseStop") == "1" }
        assertEquals("1", cloud.functionValues("m-1001", 103)[1])
        assertTrue(row(screen).findViewById<RadioButton>(R.id.tgOpen).isChecked)
    }

    @Test
    fun aCommandWithNoAnswerIsReportedAndTheScreenReloads() {
        val screen = start(CurtainControlActivity.getOpenIntent(app, zone("z-demo-living"), devices("z-demo-living", "Curtain")))
        // removed from the home on another phone: the cloud takes no more commands for it
        DeviceRepository.deleteDevice(DeleteDeviceRequest(103, "m-1001")).blockingGet()
        row(screen).findViewById<RadioButton>(R.id.tgOpen).performClick()
        // Real time passes first for work off the main looper. Then 3 s of looper time let the
        // command's wait run out and the screen reload.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(app.getString(R.string.control_fail), ShadowToast.getTextOfLatestToast())
        // The cloud still holds "0", and the reloaded row shows the stop button checked instead of
        // open.
        assertEquals("0", cloud.functionValues("m-1001", 103)[1])
        assertTrue(row(screen).findViewById<RadioButton>(R.id.tgStop).isChecked)
    }

    @Test
    fun aDoorLockIsLockedFromItsRow() = toggleReachesTheDevice(start(DoorLockControlActivity.getOpenIntent(app, zone("z-demo-home"), devices("z-demo-home", "DoorLock"))), "m-1001", 107)

    @Test
    fun aSceneIsSwitchedOnFromItsRow() = toggleReachesTheDevice(start(SceneControlActivity.getOpenIntent(app, zone("z-demo-living"), devices("z-demo-living", "Scene"))), "m-1001", 106)

    @Test
    fun aSocketIsSwitchedOnFromItsRow() = toggleReachesTheDevice(start(SocketControlActivity.getOpenIntent(app, "Socket", zone("z-demo-living"), devices("z-demo-living", "Socket"))), "m-1001", 104)

    @Test
    fun aWallSwitchIsSwitchedOnFromItsRow() = toggleReachesTheDevice(start(SwitchControlActivity.getOpenIntent(app, zone("z-demo-bedroom"), devices("z-demo-bedroom", "Switch"))), "m-1001", 105)

    @Test
    fun aDeviceIsRenamedAndMovedToAnotherZone() {
        val screen = start(LightControlActivity.getOpenIntent(app, zone("z-demo-living"), devices("z-demo-living", "Light")))
        val editor = openEditor(screen)
        editor.findViewById<EditText>(R.id.et_device_name).setText("Reading Lamp")
        editor.findViewById<View>(R.id.tv_zone_name).performClick()
        val picker = start(shadowOf(editor).nextStartedActivityForResult.intent)
        val zones = list(picker)
        (0 until zones.childCount).map { zones.getChildAt(it).findViewById<Button>(R.id.btnItem) }.first { it.text == "Bedroom" }.performClick()
        // Robolectric does not pass a finished screen's result back by itself, so the picker's
        // result code and intent are delivered to the editor by hand.
        shadowOf(editor).receiveResult(Intent(app, ZoneSelectActivity::class.java), shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("Bedroom", editor.findViewById<TextView>(R.id.tv_zone_name).text)
        editor.findViewById<View>(R.id.tv_save).performClick()
        assertTrue(editor.isFinishing)
        // The editor's result goes to the control screen the same way, which makes that screen
        // reload.
        shadowOf(screen).receiveResult(Intent(app, DeviceEditActivity::class.java), shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        // Light 101 now sits in the bedroom under its new name.
        assertEquals(listOf("Reading Lamp"), devices("z-demo-bedroom", "Light").filter { it.id == 101 }.map { it.name })
        // the screen reloads its zone's lights, which no longer hold it
        assertEquals(0, list(screen).adapter!!.itemCount)
    }

    @Test
    fun anEmptyNameIsRefused() {
        val screen = start(LightControlActivity.getOpenIntent(app, zone("z-demo-living"), devices("z-demo-living", "Light")))
        val editor = openEditor(screen)
        // A name of only spaces counts as empty.
        editor.findViewById<EditText>(R.id.et_device_name).setText("  ")
        editor.findViewById<View>(R.id.tv_save).performClick()
        assertEquals(app.getString(R.string.input_device_name), ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing)
        // The refused save leaves the cloud's living room light under its old name.
        assertEquals(listOf("Ceiling Light"), devices("z-demo-living", "Light").map { it.name })
    }

    @Test
    fun aDeletedDeviceLeavesTheScreenAndTheHome() {
        val screen = start(SwitchControlActivity.getOpenIntent(app, zone("z-demo-bedroom"), devices("z-demo-bedroom", "Switch")))
        // Item 1 of the chooser is delete, and the confirm dialog it opens is the newest dialog.
        chooseOnRow(screen, 1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, list(screen).adapter!!.itemCount)
        // The screen sets RESULT_OK so the screen that opened it can refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(devices("z-demo-bedroom", "Switch").isEmpty())
    }

    /** The screen hears no status push (lost on the way): the command's wait runs out, and the reload shows the device as the cloud has it. */
    private fun aLostPushIsMadeGoodByTheReload(intent: Intent, control: Int, deviceId: Int, value: String) {
        val screen = start(intent)
        // With the screen unregistered from EventBus, no status push reaches it, and only the
        // reload can change the row.
        EventBus.getDefault().unregister(screen)
        row(screen).findViewById<CompoundButton>(control).performClick()
        // The cloud holding the new value shows that the command arrived even though the screen
        // heard nothing.
        AppDriver.waitFor("the command") { if (cloud.functionValues("m-1001", deviceId)[1] == value) true else null }
        // 3 s of looper time let the command's wait expire and the reload run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(row(screen).findViewById<CompoundButton>(control).isChecked)
    }

    @Test
    fun eachScreenShowsTheDeviceAsTheCloudHasItWhenNoPushAnswersACommand() {
        // One zone object serves every living room screen below.
        val living = zone("z-demo-living")
        aLostPushIsMadeGoodByTheReload(LightControlActivity.getOpenIntent(app, living, devices("z-demo-living", "Light")), R.id.toggleButton, 101, "true")
        aLostPushIsMadeGoodByTheReload(SceneControlActivity.getOpenIntent(app, living, devices("z-demo-living", "Scene")), R.id.toggleButton, 106, "true")
        aLostPushIsMadeGoodByTheReload(SocketControlActivity.getOpenIntent(app, "Socket", living, devices("z-demo-living", "Socket")), R.id.toggleButton, 104, "true")
        aLostPushIsMadeGoodByTheReload(SwitchControlActivity.getOpenIntent(app, zone("z-demo-bedroom"), devices("z-demo-bedroom", "Switch")), R.id.toggleButton, 105, "true")
        aLostPushIsMadeGoodByTheReload(DoorLockControlActivity.getOpenIntent(app, zone("z-demo-home"), devices("z-demo-home", "DoorLock")), R.id.toggleButton, 107, "true")
        aLostPushIsMadeGoodByTheReload(CurtainControlActivity.getOpenIntent(app, living, devices("z-demo-living", "Curtain")), R.id.tgOpen, 103, "1")
    }

    @Test
    fun twoCommandsInARowBothAnsweredReportNoFailure() {
        val screen = start(CurtainControlActivity.getOpenIntent(app, zone("z-demo-living"), devices("z-demo-living", "Curtain")))
        row(screen).findViewById<RadioButton>(R.id.tgOpen).performClick()
        // The second command is sent before the first has been answered.
        row(screen).findViewById<RadioButton>(R.id.tgClose).performClick()
        // "2" is the closed state, so the wait ends on the second command's push.
        idleUntil("the pushed status") { held(screen, "OpenCloseStop") == "2" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Robolectric clears toasts between tests, so null means this test raised no failure
        // toast.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFractionalBrightnessReportIsShownTruncated() {
        val screen = start(LightControlActivity.getOpenIntent(app, zone("z-demo-living"), devices("z-demo-living", "Light")))
        // A raw status message is fed straight to the socket listener, with no socket, for
        // brightness (function 2) of light 101.
        WebSocketHelper.listener.onMessage(null, """{"header": {"namespace": "eide.status"}, "result": 200,
            "data": [{"deviceid": 101, "moduleid": "m-1001", "functions": [{"functionid": 2, "value": "55.5"}]}]}""")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // 55.5 shows as 55, not the 56 that rounding would give.
        assertEquals(55, row(screen).findViewById<SeekBar>(R.id.seekbar).progress)
    }

    /** The living room's sockets once a second one (a module the demo user can bind) joins it: 104, then 203. */
    private fun twoSockets(): ArrayList<Device> {
        // Binding the module adds socket 203 on module m-2001 to the living room, after socket
        // 104.
        DeviceRepository.bindModule(BindModuleRequest("A4:C1:38:20:01:01", "z-demo-living")).blockingGet()
        return devices("z-demo-living", "Socket")
    }

    private fun toggle(screen: Activity, index: Int): ToggleButton = list(screen).getChildAt(index).findViewById(R.id.toggleButton)

    @Test
    fun aSocketWhoseStateCannotBeHadLeavesTheNextItsStateAndSaysSo() {
        val sockets = twoSockets()
        // removed from the home on another phone
        DeviceRepository.deleteDevice(DeleteDeviceRequest(104, "m-1001")).blockingGet()
        // The screen opens with both sockets, although the cloud no longer has 104.
        val screen = start(SocketControlActivity.getOpenIntent(app, "Socket", zone("z-demo-living"), sockets))
        shadowOf(Looper.getMainLooper()).idle()
        // The second row (203) keeps its toggle, and a toast reports the failed one.
        assertEquals(View.VISIBLE, toggle(screen, 1).visibility)
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRowWithoutStateShowsNoToggleLeftByTheRowBefore() {
        val sockets = twoSockets()
        // This time socket 203 is the one the cloud lacks.
        DeviceRepository.deleteDevice(DeleteDeviceRequest(203, "m-2001")).blockingGet()
        val screen = start(SocketControlActivity.getOpenIntent(app, "Socket", zone("z-demo-living"), sockets))
        // chooseOnRow always long-presses the first row, so item 1 deletes socket 104 and leaves
        // only 203.
        chooseOnRow(screen, 1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list(screen).adapter!!.itemCount)
        // 203's state cannot be loaded, so its row must hide the toggle rather than keep the one
        // 104's row showed.
        assertEquals(View.GONE, toggle(screen, 0).visibility)
    }
}
