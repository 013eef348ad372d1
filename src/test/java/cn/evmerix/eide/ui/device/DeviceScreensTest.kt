/*
 * Drives the app under Robolectric from a fresh sign-in on the home page through device browsing,
 * the control screens, binding a gateway by typed MAC or scanned QR code, and naming the devices
 * it brings. Each test checks both what the views show and what the cloud then holds, read back
 * through the repositories. signIn runs first in every test and leaves MainActivity showing its
 * two home device buttons. The navigation helpers chain on one another: deviceManagement opens the
 * zone list from the home menu, categories goes one level deeper, add picks a choice in the add
 * dialog, and submit fills and sends the MAC input. A finished child's result is handed to its
 * parent by hand, one level at a time, in the order the screens were stacked.
 */
package cn.evmerix.eide.ui.device

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import cn.bingoogolapple.qrcode.zxing.ZXingView
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.data.rx.device.DeleteDeviceRequest
import cn.evmerix.data.rx.device.DeviceRepository
import cn.evmerix.data.rx.zone.AddZoneRequest
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.AppDriver
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.device.add.DeviceEditActivity
import cn.evmerix.eide.ui.device.add.DeviceEditNameActivity
import cn.evmerix.eide.ui.device.add.InputMacActivity
import cn.evmerix.eide.ui.device.add.ScanCodeActivity
import cn.evmerix.eide.ui.device.control.DoorLockControlActivity
import cn.evmerix.eide.ui.device.control.LightControlActivity
import cn.evmerix.eide.ui.device.control.SwitchControlActivity
import cn.evmerix.eide.ui.device.zonelist.DeviceZoneSelectActivity
import cn.evmerix.eide.ui.main.MainActivity
import cn.evmerix.eide.ui.main.ZoneHomeFragment
import cn.evmerix.eide.ui.view.ClearInputView
import cn.evmerix.eide.ui.zone.list.ZoneSelectActivity
import cn.evmerix.stub.cloud.CloudStandIn
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Device management against the cloud stand-in, from the home page on: browsing, control screens, binding and naming a gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // every row of a list on screen at once
class DeviceScreensTest {
    /**
     * Started in signIn and closed in tearDown; some tests close it early to cut the app off from
     * the network partway through.
     */
    private lateinit var cloud: CloudStandIn
    private lateinit var driver: AppDriver
    /**
     * The home activity reached in signIn; home() and the localized string lookups in the helpers
     * go through it.
     */
    private lateinit var main: MainActivity

    /** Signs in with the try-it button on a fresh copy of the seed and waits for the home page. */
    @Before
    fun signIn() {
        // The port is read from the cloud.port system property.
        cloud = CloudStandIn.start(Integer.getInteger("cloud.port"))
        // Clearing stored user data before the launch gives every test the same signed-out
        // starting state.
        AccountRepository.clearUserData()
        driver = AppDriver()
        driver.launch()
        // The first follow() returns the launched screen that holds the try-it button; the two
        // follow() calls after the click step through the next screen to MainActivity.
        click(driver.follow().findViewById(R.id.btnExperience))
        driver.follow()
        main = driver.follow() as MainActivity
        // The home list fills in asynchronously; waiting for its two device buttons keeps every
        // test from reading a half-filled home page.
        waitUntil { home().view?.findViewById<RecyclerView>(R.id.rvDevices)?.childCount == 2 }
    }

    @After
    fun tearDown() {
        driver.close()
        // Tests that already closed the cloud reach this close a second time.
        cloud.close()
    }

    /**
     * Subscribes with a TestObserver and polls until it holds a value, returning the first one; a
     * Single that errors or never emits never satisfies the wait.
     */
    private fun <T> Single<T>.await(): T = test().let { answer -> AppDriver.waitFor("the answer") { answer.values().firstOrNull() } }

    /**
     * Adapts a boolean check to waitFor, which keeps polling while its lambda returns null: true
     * ends the wait and false becomes null.
     */
    private fun waitUntil(condition: () -> Boolean) = AppDriver.waitFor("the screen") { if (condition()) true else null }

    private fun click(view: View) {
        view.performClick()
        // Idling the main looper after each click lets posted work, such as shown dialogs, started
        // activities and adapter updates, happen before the next line looks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Zone and category screens share the recyclerView id; the overload taking a View reads a
     * naming page instead.
     */
    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Only attached children are read, which is why the class is configured with a 1200dp-tall
     * screen: a row scrolled off screen would be missing from childCount.
     */
    private fun names(activity: Activity) = list(activity).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<Button>(R.id.btnItem).text.toString() }
    }

    /** A category row as the screen shows it: the type's name and its count. */
    private fun category(type: String, count: Int) = ZoneHelper.getDeviceTypeName(type) + " $count" + main.getString(R.string.ge)

    /**
     * The wait comes first so the row exists before it is looked up by exact text; first throws if
     * the row has left the list in between.
     */
    private fun row(activity: Activity, name: String): Button {
        waitUntil { name in names(activity) }
        return (0 until list(activity).childCount).map { list(activity).getChildAt(it).findViewById<Button>(R.id.btnItem) }.first { it.text == name }
    }

    /** Hands the finished [child]'s result to [parent], which asked for it with [requestCode]. */
    private fun returnResult(child: Activity, parent: Activity, requestCode: Int) {
        // A child that has not finished has no result to pass back, so the hand-off asserts it
        // first.
        assertTrue(child.isFinishing)
        // Calls the parent's onActivityResult directly, with the request code the parent used and
        // the child's result code and intent.
        shadowOf(parent).callOnActivityResult(requestCode, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        // Idling lets whatever the parent does with the result, such as reloading or starting the
        // next screen, take place before the caller continues.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The home page is the first ZoneHomeFragment among MainActivity's fragments; first throws if
     * none is attached.
     */
    private fun home() = main.supportFragmentManager.fragments.filterIsInstance<ZoneHomeFragment>().first()

    /** The home menu's "my devices" entry. */
    private fun deviceManagement(): DeviceZoneSelectActivity {
        click(home().requireView().findViewById(R.id.btnMenu))
        // The menu is a DialogFragment in the home fragment's child manager under the tag
        // "dialog"; its entries sit in a RecyclerView.
        val menu = (home().childFragmentManager.findFragmentByTag("dialog") as DialogFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The entry is matched by its localized label, so the lookup holds in whatever language
        // the resources provide.
        val entry = (0 until menu.childCount).map { menu.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvName).text == main.getString(R.string.my_device) }
        click(entry.findViewById(R.id.clItem))
        // The entry's click started DeviceZoneSelectActivity; follow() hands it back.
        return driver.follow() as DeviceZoneSelectActivity
    }

    /** Device management, then the zone's categories. */
    private fun categories(zone: String): DeviceCategoryActivity {
        val zones = deviceManagement()
        // row() waits for the zone to be listed before the click.
        click(row(zones, zone))
        return driver.follow() as DeviceCategoryActivity
    }

    /** The add button, then the add dialog's choice (0 scan, 1 MAC). */
    private fun add(screen: Activity, choice: Int) {
        // The add button shows an AlertDialog whose items are the add choices.
        click(screen.findViewById(R.id.ibtAdd))
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // performItemClick needs an item view, so one is built from the dialog's own adapter for
        // the chosen position.
        choices.performItemClick(choices.adapter.getView(choice, null, choices), choice, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun submit(mac: String?): InputMacActivity {
        val input = driver.follow() as InputMacActivity
        // A null mac leaves the field as it is, for a MAC already filled in by a scan; any other
        // string, blanks included, is typed as given.
        mac?.let { input.findViewById<ClearInputView>(R.id.inputMac).inputView.setText(it) }
        click(input.findViewById(R.id.btnSubmit))
        return input
    }

    /** The naming screen's page (one per module), once the pager has made it. */
    private fun page(naming: DeviceEditNameActivity, index: Int): View = AppDriver.waitFor("naming page $index") {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position; a page counts only once its list has rows, and until then null keeps waitFor
        // polling.
        naming.supportFragmentManager.findFragmentByTag("f$index")?.view?.takeIf { list(it).childCount > 0 }
    }

    private fun list(page: View) = page.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * All bedroom device names across types, flattened from the type-keyed map the repository
     * returns.
     */
    private fun bedroomDevices() = ZoneRepository.loadUserZoneDevices("z-demo-bedroom").await().values.flatten().map { it.name }

    @Test
    fun aZoneIsBrowsedToItsCategoriesWhichOpenTheControlScreensAndReloadAfterThem() {
        val zones = deviceManagement()
        // The zone list opens on the account's top zone, My Home; its children are read only after
        // that header is set.
        waitUntil { zones.findViewById<TextView>(R.id.tvCurrent).text == "My Home" }
        assertEquals(listOf("Living Room", "Bedroom"), names(zones))
        click(row(zones, "Bedroom"))
        val bedroom = driver.follow() as DeviceCategoryActivity
        // Each expected row is built as the screen builds it: category("Light", 1) is the
        // localized type name, " 1" and the ge string. Comparing as sets ignores the order the
        // types arrive in.
        val before = listOf(category("Light", 1), category("kaiguan3", 1), category("FloorHeat", 1), category("HumiditySensor", 1))
        waitUntil { names(bedroom).toSet() == before.toSet() }

        click(row(bedroom, category("kaiguan3", 1)))
        val switches = driver.follow() as SwitchControlActivity
        waitUntil { list(switches).childCount == 1 }
        // the switch is deleted there: the categories reload without it
        list(switches).getChildAt(0).performLongClick()
        // Item 1 of the long-press menu is delete; the positive button of the confirm dialog after
        // it sends the deletion.
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        choices.performItemClick(choices.adapter.getView(1, null, choices), 1, 0)
        shadowOf(Looper.getMainLooper()).idle()
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // The switch screen sets RESULT_OK once the deletion is answered; only then is the result
        // handed back.
        waitUntil { shadowOf(switches).resultCode == Activity.RESULT_OK }
        // The result goes to the category screen under its own device request code, and the screen
        // reloads; the expected set is the first one minus the switch's row.
        shadowOf(bedroom).callOnActivityResult(bedroom.REQUEST_CODE_DEVICE, Activity.RESULT_OK, null)
        waitUntil { names(bedroom).toSet() == (before - category("kaiguan3", 1)).toSet() }
    }

    @Test
    fun theHomesDeviceButtonsOpenTheControlScreenOfTheirType() {
        val buttons = home().requireView().findViewById<RecyclerView>(R.id.rvDevices)
        // The first home button is the door lock type, matched by its localized type name.
        assertEquals(ZoneHelper.getDeviceTypeName("DoorLock"), buttons.getChildAt(0).findViewById<TextView>(R.id.tvName).text)
        // Its icon button opens DoorLockControlActivity, listing the account's single lock.
        click(buttons.getChildAt(0).findViewById(R.id.ibtDevice))
        val locks = driver.follow() as DoorLockControlActivity
        waitUntil { list(locks).childCount == 1 }
        assertEquals("Front Door Lock", list(locks).getChildAt(0).findViewById<TextView>(R.id.tvName).text)
    }

    @Test
    fun aGatewayBoundByMacHasItsDevicesNamedAndShownInTheZone() {
        val bedroom = categories("Bedroom")
        // Waiting for the four categories makes sure the screen's own load is done before the add
        // flow starts.
        waitUntil { names(bedroom).size == 4 }
        // Choice 1 is the MAC entry.
        add(bedroom, 1)
        // A MAC not bound yet: its one module, m-2001, brings six devices, all on a single naming
        // page.
        val input = submit("A4:C1:38:20:00:01")
        val naming = driver.follow() as DeviceEditNameActivity
        val rows = list(page(naming, 0))
        assertEquals(6, rows.childCount)
        rows.getChildAt(0).findViewById<ClearInputView>(R.id.inputName).inputView.setText("Reading Lamp")
        rows.getChildAt(3).findViewById<ClearInputView>(R.id.inputName).inputView.setText("Bed Switch")
        // A row not yet named shows its type as hint, and its label is the input_some_device_name
        // string formatted with the type's localized name.
        assertEquals("Light", rows.getChildAt(0).findViewById<ClearInputView>(R.id.inputName).inputView.hint)
        assertEquals(naming.getString(R.string.input_some_device_name, ZoneHelper.getDeviceTypeName("Light")),
            rows.getChildAt(0).findViewById<TextView>(R.id.tvLabelName).text)
        // the curtain's row is placed in the living room through the zone picker
        click(rows.getChildAt(1).findViewById(R.id.btnSelectZone))
        val picker = driver.follow() as ZoneSelectActivity
        click(row(picker, "Living Room"))
        // receiveResult passes the picker's result against the intent that started it, so the
        // naming screen matches it to its pending request.
        shadowOf(naming).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // The curtain row's zone button now shows the picked zone's name.
        assertEquals("Living Room", list(page(naming, 0)).getChildAt(1).findViewById<Button>(R.id.btnSelectZone).text)
        // one module, one page: its button finishes
        click(page(naming, 0).findViewById(R.id.btnNext))
        // After the save, device 202 is module m-2001's only device in the living room: the
        // curtain row moved through the picker.
        waitUntil { ZoneRepository.loadUserZoneDevices("z-demo-living").await().values.flatten().filter { it.modulesId == "m-2001" }.map { it.id } == listOf(202) }
        waitUntil { naming.isFinishing } // once the save is answered
        // Results go back one level at a time: naming to MAC input, then MAC input to the category
        // screen, which reloads.
        returnResult(naming, input, input.REQUEST_CODE_EDIT_NAME)
        returnResult(input, bedroom, bedroom.REQUEST_CODE_MAC)

        waitUntil { category("Light", 2) in names(bedroom) }
        // The bedroom holds 4 devices plus the 5 new ones that stayed (6 minus the curtain): 9,
        // matching the counts 2+2+1+1+1+1+1; the curtain's type shows no row here.
        assertEquals(setOf(category("Light", 2), category("kaiguan3", 2), category("FloorHeat", 1), category("HumiditySensor", 1),
            category("Socket", 1), category("AirConditioner", 1), category("TemperatureSensor", 1)), names(bedroom).toSet())
        // The two named rows keep their typed names, and the socket row, left blank, is found
        // under the name Socket.
        waitUntil { bedroomDevices().containsAll(listOf("Reading Lamp", "Bed Switch", "Socket")) }
    }

    @Test
    fun aScannedGatewayCodeIsBoundAsItsMac() {
        val zones = deviceManagement()
        waitUntil { zones.findViewById<TextView>(R.id.tvCurrent).text == "My Home" }
        // Choice 0 is the scanner.
        add(zones, 0)
        val scanner = driver.follow() as ScanCodeActivity
        // The decoder gets a 300-pixel QR image of the MAC in place of a camera frame.
        scanner.findViewById<ZXingView>(R.id.zxingview).decodeQRCode(QRCodeEncoder.syncEncodeQRCode("A4:C1:38:30:00:01", 300))
        // The scanner finishes with the decoded text, and the zone screen then opens the MAC
        // input.
        returnResult(scanner, zones, zones.REQUEST_CODE_SCAN)
        // null leaves the field as the scan filled it; the assert below checks that.
        val input = submit(null)
        assertEquals("A4:C1:38:30:00:01", input.findViewById<ClearInputView>(R.id.inputMac).inputView.text.toString())
        // two modules, two pages: Next saves the first, Finish the second
        val naming = driver.follow() as DeviceEditNameActivity
        // 7 rows for the first module; Next's label is the next_step string because another page
        // follows.
        assertEquals(7, list(page(naming, 0)).childCount)
        assertEquals(naming.getString(R.string.next_step), page(naming, 0).findViewById<Button>(R.id.btnNext).text)
        click(page(naming, 0).findViewById(R.id.btnNext))
        assertEquals(5, list(page(naming, 1)).childCount)
        // Saving the first page leaves the screen open for the second.
        assertFalse(naming.isFinishing)
        click(page(naming, 1).findViewById(R.id.btnNext))
        waitUntil { naming.isFinishing } // once the save is answered
        // 7 + 5 = 12 devices of modules m-3001 and m-3002, all saved into the top zone where the
        // add began.
        assertEquals(12, ZoneRepository.loadUserZoneDevices("z-demo-home").await().values.flatten().count { it.modulesId in setOf("m-3001", "m-3002") })
    }

    @Test
    fun anEmptyOrAlreadyBoundMacIsRefused() {
        val zones = deviceManagement()
        waitUntil { zones.findViewById<TextView>(R.id.tvCurrent).text == "My Home" }
        add(zones, 1)
        // Two spaces are refused like an empty field, with the enter_mac toast.
        val input = submit("  ")
        assertEquals(input.getString(R.string.enter_mac), ShadowToast.getTextOfLatestToast())

        // A MAC already bound to the account.
        input.findViewById<ClearInputView>(R.id.inputMac).inputView.setText("A4:C1:38:10:00:01")
        click(input.findViewById(R.id.btnSubmit))
        // The refusal comes back from the cloud, so the toast is waited for.
        waitUntil { ShadowToast.getTextOfLatestToast() == input.getString(R.string.has_bind_module) }
        assertFalse(input.isFinishing)
        // No naming screen was started.
        assertEquals(null, shadowOf(main.application).nextStartedActivity)
    }

    @Test
    fun aRenameTheCloudRefusesClosesItsProgressDialog() {
        val bedroom = categories("Bedroom")
        click(row(bedroom, category("Light", 1)))
        val lights = driver.follow() as LightControlActivity
        waitUntil { list(lights).childCount == 1 }
        list(lights).getChildAt(0).performLongClick()
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        choices.performItemClick(choices.adapter.getView(0, null, choices), 0, 0) // edit
        shadowOf(Looper.getMainLooper()).idle()
        val editor = driver.follow() as DeviceEditActivity
        // Deleting device 102 behind the open editor makes the rename fail.
        DeviceRepository.deleteDevice(DeleteDeviceRequest(102, "m-1001")).await() // removed on another phone
        editor.findViewById<EditText>(R.id.et_device_name).setText("Reading Lamp")
        click(editor.findViewById(R.id.tv_save))
        // The cloud's refusal reaches the user as the network_430 toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.network_430) }
        // The progress dialog is dismissed and the editor stays open for another try.
        assertFalse(editor.dialog.isShowing)
        assertFalse(editor.isFinishing)
    }

    @Test
    fun theNamingScreenStaysOpenWhenItsLastSaveFails() {
        val bedroom = categories("Bedroom")
        add(bedroom, 1)
        submit("A4:C1:38:20:00:01")
        val naming = driver.follow() as DeviceEditNameActivity
        // The page is read before the deletion, so the click hits the already built last page.
        val last = page(naming, 0)
        // Device 202 belongs to module m-2001, so saving this page fails.
        DeviceRepository.deleteDevice(DeleteDeviceRequest(202, "m-2001")).await() // removed on another phone
        click(last.findViewById(R.id.btnNext))
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.network_430) }
        // A failed last save leaves the naming screen open.
        assertFalse(naming.isFinishing)
    }

    @Test
    fun aSecondMacSubmittedAfterBackingOutOfNamingBringsOnlyItsOwnModules() {
        val bedroom = categories("Bedroom")
        add(bedroom, 1)
        val input = submit("A4:C1:38:20:00:01")
        val first = driver.follow() as DeviceEditNameActivity
        // Waiting for the first page makes sure the first module's devices are loaded before
        // backing out.
        page(first, 0)
        first.onBackPressed()
        returnResult(first, input, input.REQUEST_CODE_EDIT_NAME)
        input.findViewById<ClearInputView>(R.id.inputMac).inputView.setText("A4:C1:38:30:00:01")
        click(input.findViewById(R.id.btnSubmit))
        val second = driver.follow() as DeviceEditNameActivity
        // Two pages from the second MAC's two modules, none carried over from the first MAC's
        // single page.
        assertEquals(2, second.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
        // 7 rows, as the first page of this MAC shows when it is scanned.
        assertEquals(7, list(page(second, 0)).childCount)
    }

    @Test
    fun categoriesThatCouldNotLoadHideTheirSpinnerAgainOnResume() {
        val zones = deviceManagement()
        // The row is fetched while the cloud is up, so the list is loaded before the network goes.
        row(zones, "Bedroom")
        cloud.close() // the network is gone
        click(row(zones, "Bedroom"))
        val bedroom = driver.follow() as DeviceCategoryActivity
        val spinner = bedroom.findViewById<View>(R.id.base_loading_area)
        // The failed load still hides the spinner.
        waitUntil { spinner.visibility == View.GONE }
        // back from a screen that gave no OK result
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(bedroom); callActivityOnResume(bedroom) }
        assertEquals(View.VISIBLE, spinner.visibility)
        waitUntil { spinner.visibility == View.GONE }
    }

    @Test
    fun aZoneThatCouldNotLoadIgnoresItsCurrentRowAndTheAddChoices() {
        // Adding Bathroom under the bedroom gives it a child zone, so tapping Bedroom opens
        // another zone list, not categories.
        ZoneRepository.addZone(AddZoneRequest(null, "yushi_icon", null, "bg_1", "Bathroom", "z-demo-bedroom")).await()
        val zones = deviceManagement()
        // Waits on the adapter's data, not just its rows, until the bedroom's child count is in.
        waitUntil { zones.adapter.entities.any { it.name == "Bedroom" && it.childZonesSize > 0 } }
        cloud.close() // the network is gone
        click(row(zones, "Bedroom"))
        val bedroom = driver.follow() as DeviceZoneSelectActivity
        // With nothing loaded for this zone, the current row, the MAC choice and the scan result
        // must each start nothing; only the scanner itself opens.
        click(bedroom.findViewById(R.id.llCurrent))
        add(bedroom, 1)
        add(bedroom, 0)
        val scanner = driver.follow() as ScanCodeActivity
        scanner.findViewById<ZXingView>(R.id.zxingview).decodeQRCode(QRCodeEncoder.syncEncodeQRCode("A4:C1:38:30:00:01", 300))
        returnResult(scanner, bedroom, bedroom.REQUEST_CODE_SCAN)
        // No screen was started by any of those steps.
        assertEquals(null, shadowOf(main.application).nextStartedActivity)
    }

    @Test
    fun theNamingScreenOpenedWithADeviceListSurvivesARotation() {
        // The bedroom's lights and its zone, read straight from the repository.
        val lights = ZoneRepository.loadUserZoneDevices("z-demo-bedroom").await()["Light"]!!
        val zone = ZoneRepository.loadUserZone("z-demo-bedroom").await().zone
        // Opened directly through getOpenIntent with a device list, outside the bind flow.
        val naming = Robolectric.buildActivity(DeviceEditNameActivity::class.java, DeviceEditNameActivity.getOpenIntent(main, zone, lights)).setup()
        // recreate destroys and rebuilds the activity as a rotation does; the screen must not
        // finish afterwards.
        naming.recreate()
        assertFalse(naming.get().isFinishing)
        // This controller was built here rather than by AppDriver, so it is torn down here.
        naming.pause().stop().destroy()
    }
}
