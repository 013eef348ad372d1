/*
 * Robolectric tests drive the camera list, the live view, the device settings and the add-camera
 * capture screen through AppDriver, against a CloudStandIn server started fresh for each test.
 * Before each test the user data is cleared, the account signs in, and the test registers itself
 * on the default EventBus, so onAdded collects each AddThirdPartyProductRequest posted during that
 * test. The helpers open the intent a screen last started, click and then drain the main looper,
 * and hand a finished child's result back to its parent through the shadows. Waits go through
 * AppDriver.waitFor, with a block that yields null until its condition holds.
 */
package cn.evmerix.eide.ez

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.data.rx.thirdparty.AddThirdPartyProductRequest
import cn.evmerix.data.rx.thirdparty.AddThirdPartyProductRequestHelper
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.AppDriver
import cn.evmerix.eide.R
import cn.evmerix.eide.ez.ui.CaptureActivity
import cn.evmerix.eide.ez.ui.EZDeviceSettingActivity
import cn.evmerix.eide.ez.ui.EZRealPlayActivity
import cn.evmerix.eide.ez.util.DemoConfig
import cn.evmerix.eide.ui.device.add.DeviceEditActivity
import cn.evmerix.eide.ui.device.control.CameraListActivity
import cn.evmerix.eide.ui.device.control.CameraListAdapter
import cn.evmerix.stub.cloud.CloudStandIn
import com.videogo.openapi.EZOpenSDK
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The camera screens against the cloud stand-in and the camera SDK stand-in (whose account has the seed's camera E12345678). */
@RunWith(RobolectricTestRunner::class)
class CameraScreensTest {
    /**
     * The Robolectric application, used to build intents and read resource strings.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var cloud: CloudStandIn
    private lateinit var driver: AppDriver
    /**
     * Filled only between register in signIn and unregister in tearDown, so it holds just the
     * current test's requests; the add-camera tests expect it to be empty or to hold exactly one.
     */
    private val posted = ArrayList<AddThirdPartyProductRequest>()

    /**
     * With no thread mode given, EventBus calls this on the thread that posts the event.
     */
    @Subscribe
    fun onAdded(request: AddThirdPartyProductRequest) { posted += request }

    @Before
    fun signIn() {
        // The port is read from the cloud.port system property.
        cloud = CloudStandIn.start(Integer.getInteger("cloud.port"))
        // Clearing before the sign-in keeps an earlier test's account data from reaching this one.
        AccountRepository.clearUserData()
        UserRepository.loginByPassword("DemoUser", "DEMO_PASSWORD_PLACEHOLDER").await()
        driver = AppDriver()
        // Registered last, and unregistered first in tearDown, so the subscriber never outlives
        // the test.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        // The finally block closes the cloud server even when closing the driver throws.
        try { driver.close() } finally { cloud.close() }
    }

    /**
     * test() subscribes a TestObserver, and the block returns the first emitted value or null; a
     * Single that fails emits no value, so the block never becomes non-null.
     */
    private fun <T> Single<T>.await(): T = test().let { answer -> AppDriver.waitFor("the answer") { answer.values().firstOrNull() } }

    /**
     * Turns a Boolean condition into the true-or-null form that waitFor waits on.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) = AppDriver.waitFor(what) { if (condition()) true else null }

    private fun click(view: View) {
        view.performClick()
        // Runs the tasks the click posted to the main looper, so the assertions that follow see
        // their effect.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The living room's camera list, as the zone's device categories open it. */
    private fun openList(): CameraListActivity {
        val zone = ZoneRepository.loadUserZone("z-demo-living").await().zone
        // The !! is needed because loadUserZoneDevices returns a nullable Single.
        val devices = ZoneRepository.loadUserZoneDevices("z-demo-living", "YsCamera")!!.await()
        return driver.open(CameraListActivity.getOpenIntent(app, zone, devices)) as CameraListActivity
    }

    /** The list's rows once each is matched to the SDK's camera. */
    private fun rows(list: CameraListActivity): List<View> {
        val view = list.findViewById<RecyclerView>(R.id.rv_camera)
        // Three things must hold: the adapter has items, every entity is matched to its SDK device
        // info, and the RecyclerView has laid out one child per item, so getChildAt below reaches
        // every row.
        waitUntil("the cameras") { list.adapter.itemCount > 0 && list.adapter.entities.all { it.eZDeviceInfo != null } && view.childCount == list.adapter.itemCount }
        return (0 until view.childCount).map { view.getChildAt(it) }
    }

    private fun name(row: View) = row.findViewById<TextView>(R.id.tv_camera_name).text.toString()

    /**
     * Opens the intent that from last started for a result; a screen of the wrong type fails with
     * a ClassCastException at the caller's assignment.
     */
    private fun <T : Activity> next(from: Activity): T {
        @Suppress("UNCHECKED_CAST")
        return driver.open(shadowOf(from).nextStartedActivityForResult.intent) as T
    }

    /** Hands the finished child's result to the parent, which asked for it with requestCode. */
    private fun returnResult(child: Activity, parent: Activity, requestCode: Int) {
        assertTrue(child.isFinishing)
        // Replays the child's result code and intent on the parent, as though the child had
        // returned them.
        shadowOf(parent).callOnActivityResult(requestCode, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun choose(item: Int) {
        // The latest dialog must be an androidx AlertDialog with a list; item is the position that
        // gets clicked.
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        choices.performItemClick(choices.adapter.getView(item, null, choices), item, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theZonesCameraShowsWithItsNameStateAndLastPicture() {
        // The 16-byte file only has to exist under the serial's name before the list opens; the
        // row's picture visibility depends on it.
        File(DemoConfig.getCapturesFolder(), "E12345678.jpg").writeBytes(ByteArray(16))
        val row = rows(openList()).single()
        assertEquals("Living Room Camera", name(row))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ib_play).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.item_offline).visibility)
        assertEquals(View.VISIBLE, row.findViewById<ImageView>(R.id.item_icon).visibility)
    }

    @Test
    fun theLiveViewPlaysAndLeavesItsLastFrameAndVideoLevelToTheList() {
        val list = openList()
        val row = rows(list).single()
        // No capture file exists yet in this test, so the row's picture starts out hidden.
        assertEquals(View.GONE, row.findViewById<ImageView>(R.id.item_icon).visibility)
        click(row.findViewById(R.id.ib_play))
        val play = next<EZRealPlayActivity>(list)
        assertTrue("Living Room Camera" in driver.visibleTexts(play))
        assertTrue(play.findViewById<ImageView>(R.id.iv_realplay).drawable is BitmapDrawable)

        val level = play.findViewById<Button>(R.id.btn_video_level)
        click(level)
        // A single click is expected to move the label to entry 1 of video_levels, and the same
        // level 1 is then checked in the list entity and in the SDK.
        waitUntil("the balanced level") { level.text == app.resources.getStringArray(R.array.video_levels)[1] }
        play.finish()
        // Request code 124 is the one under which the list takes the live view's result here.
        returnResult(play, list, 124)

        // The capture file that the list's picture depends on has been written by the live view.
        assertTrue(File(DemoConfig.getCapturesFolder(), "E12345678.jpg").exists())
        assertEquals(View.VISIBLE, rows(list).single().findViewById<ImageView>(R.id.item_icon).visibility)
        assertEquals(1, list.adapter.entities.single().eZDeviceInfo!!.cameraInfoList[0].videoLevel)
        // The SDK's device list is fetched on the io scheduler, off the main thread, to confirm
        // that the level was stored by the SDK and not just in the list.
        assertEquals(1, Single.fromCallable { EZOpenSDK.getInstance().getDeviceList(0, 50) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).await().single { it.deviceSerial == "E12345678" }.cameraInfoList[0].videoLevel)
    }

    @Test
    fun aCameraIsRenamedThenDeletedFromItsSettings() {
        val list = openList()
        click(rows(list).single().findViewById(R.id.ib_set_device))
        var settings = next<EZDeviceSettingActivity>(list)
        assertTrue(driver.visibleTexts(settings).containsAll(listOf("Living Room Camera", "E12345678", "Living Room")))

        click(settings.findViewById(R.id.btn_edit_device))
        // Item 0 of the edit dialog opens DeviceEditActivity; item 1 is used later to delete.
        choose(0)
        val edit = next<DeviceEditActivity>(settings)
        edit.findViewById<EditText>(R.id.et_device_name).setText("Porch Camera")
        click(edit.findViewById(R.id.tv_save))
        // The edit screen finishes only once the save has gone through, so this wait covers the
        // cloud call.
        waitUntil("the saved name") { edit.isFinishing }
        // The result goes first to settings and then, after settings finishes, to the list, in the
        // order the screens were opened.
        returnResult(edit, settings, 123)
        assertTrue("Porch Camera" in driver.visibleTexts(settings))
        settings.finish()
        returnResult(settings, list, 123)
        // Each call to rows() waits again for the re-matched rows before their names are compared.
        waitUntil("the new name") { rows(list).map(::name) == listOf("Porch Camera") }

        click(rows(list).single().findViewById(R.id.ib_set_device))
        settings = next(list)
        click(settings.findViewById(R.id.btn_edit_device))
        choose(1)
        // Confirms the deletion in the dialog that item 1 opened.
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        waitUntil("the deletion") { settings.isFinishing }
        returnResult(settings, list, 123)
        // Waits on itemCount directly, because rows() waits for at least one item and would never
        // return here.
        waitUntil("the empty list") { list.adapter.itemCount == 0 }
        // The deletion must also be gone from the zone's devices on the cloud side.
        assertTrue(ZoneRepository.loadUserZoneDevices("z-demo-living", "YsCamera")!!.await().isEmpty())
    }

    private fun addCamera(serial: String, code: String): CaptureActivity {
        // The zone is set on the helper before the capture screen opens, so the new camera lands
        // in the living room.
        AddThirdPartyProductRequestHelper.zoneId = "z-demo-living"
        val capture = driver.open(Intent(app, CaptureActivity::class.java)) as CaptureActivity
        capture.findViewById<EditText>(R.id.et_serial).setText(serial)
        capture.findViewById<EditText>(R.id.et_verify_code).setText(code)
        click(capture.findViewById(R.id.btn_add_camera))
        return capture
    }

    @Test
    fun aCameraAddedByItsLabelShowsInTheList() {
        val capture = addCamera("C87654321", "ABCDEF")
        waitUntil("the added camera") { capture.isFinishing }
        // Exactly one request is posted, and its mac holds the entered serial.
        assertEquals(listOf("C87654321"), posted.map { it.mac })
        // The seeded camera is still in the list, so the new row is found by its serial instead of
        // with single().
        val added = rows(openList()).first { name(it).contains("C87654321") }
        assertEquals(View.VISIBLE, added.findViewById<View>(R.id.ib_play).visibility)
    }

    @Test
    fun aCameraTheHomeHasAlreadyIsRefusedWithTheMessage() {
        val capture = addCamera("E12345678", "ABCDEF")
        // A refused add shows the fail toast, keeps the capture screen open and posts no request.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.fail) }
        assertFalse(capture.isFinishing)
        assertTrue(posted.isEmpty())
    }
}
