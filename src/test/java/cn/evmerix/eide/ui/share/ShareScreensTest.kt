/*
 * Robolectric tests on a tall screen sign in through the real sign-in screen with AppDriver, open
 * the share screens from the home page's menu, and check both the screens and the cloud's share
 * records. Each test starts its own CloudStandIn. signIn closes any earlier driver and clears user
 * data, so a second sign-in in the same test starts fresh. The schedulers are left as they are, so
 * answers arrive asynchronously. That is why every check either idles the main looper after a
 * click or waits with AppDriver.waitFor.
 */
package cn.evmerix.eide.ui.share

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.data.rx.device.DeviceRepository
import cn.evmerix.data.rx.device.ShareAdd
import cn.evmerix.data.rx.device.ShareAddData
import cn.evmerix.eide.AppDriver
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.device.add.ScanCodeActivity
import cn.evmerix.eide.ui.device.control.LightControlActivity
import cn.evmerix.eide.ui.main.MainActivity
import cn.evmerix.eide.ui.main.UserCenterFragment
import cn.evmerix.eide.ui.main.ZoneHomeFragment
import cn.evmerix.eide.ui.view.ClearInputView
import cn.evmerix.eide.ui.view.PasswordInputView
import cn.evmerix.stub.cloud.CloudStandIn
import com.tencent.mmkv.MMKV
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast

/** Sharing between DemoUser and GuestUser on the cloud stand-in, from the home page's menu on (a tall screen shows every device type). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class ShareScreensTest {
    private lateinit var cloud: CloudStandIn
    /**
     * Nullable so that tearDown also works for a test that never signed in.
     */
    private var driver: AppDriver? = null
    private lateinit var main: MainActivity

    @Before
    fun startCloud() {
        cloud = CloudStandIn.start(Integer.getInteger("cloud.port"))
    }

    @After
    fun tearDown() {
        driver?.close()
        cloud.close()
    }

    /**
     * test() subscribes and collects values. An error leaves values empty, so the wait never
     * succeeds.
     */
    private fun <T> Single<T>.await(): T = test().let { answer -> AppDriver.waitFor("the answer") { answer.values().firstOrNull() } }

    private fun waitUntil(what: String, condition: () -> Boolean) = AppDriver.waitFor(what) { if (condition()) true else null }

    private fun click(view: View) {
        view.performClick()
        // Idling runs whatever the click posted to the main looper before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types the account and password on the sign-in screen of a fresh start and waits for the home page. */
    private fun signIn(account: String, password: String) {
        driver?.close()
        // Clearing user data and the queued start intents keeps follow() from picking up screens
        // left by an earlier sign-in.
        AccountRepository.clearUserData()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val driver = AppDriver().also { driver = it }
        driver.launch()
        // The first screen the launch starts is the sign-in screen.
        val login = driver.follow()
        login.findViewById<ClearInputView>(R.id.edtUserName).inputView.setText(account)
        login.findViewById<PasswordInputView>(R.id.edtPassword).passwordInputView.setText(password)
        click(login.findViewById(R.id.btnLogin))
        // Sign-in starts one screen, and the screen that one starts must be MainActivity.
        driver.follow()
        main = driver.follow() as MainActivity
        // The zone name "My Home" shows that the home page has loaded its zone.
        waitUntil("the home") { home().view?.findViewById<TextView>(R.id.tvZoneName)?.text == "My Home" }
    }

    private fun home() = main.supportFragmentManager.fragments.filterIsInstance<ZoneHomeFragment>().first()

    /** The share screen from the home's menu. */
    private fun shareZones(): ShareZoneListActivity {
        click(home().requireView().findViewById(R.id.btnMenu))
        // The menu is a DialogFragment under the tag "dialog" in the home fragment's child
        // manager.
        val menu = (home().childFragmentManager.findFragmentByTag("dialog") as DialogFragment).requireView()
        val list = menu.findViewById<RecyclerView>(R.id.recyclerView)
        val entry = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName).text == main.getString(R.string.share) }
        click(entry.findViewById(R.id.clItem))
        return driver!!.follow() as ShareZoneListActivity
    }

    /** Presses the list's row whose button text starts with [label] and opens the screen it starts. */
    private fun pick(screen: Activity, label: String): Activity {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The rows are read again on each poll because the list fills asynchronously.
        val rows = { (0 until list.childCount).map { list.getChildAt(it).findViewById<Button>(R.id.btnItem) } }
        // The label may be followed by more text, as with the " 1" in the shared-with-me test.
        click(AppDriver.waitFor("the row $label") { rows().firstOrNull { it.text.startsWith(label) } })
        return driver!!.follow()
    }

    /** The living room's lights, offered for sharing. */
    private fun livingRoomLights() = pick(pick(shareZones(), "Living Room"), ZoneHelper.getDeviceTypeName("Light")) as ShareDeviceListActivity

    private fun lightRow(screen: ShareDeviceListActivity): View =
        AppDriver.waitFor("the device row") { screen.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) }

    private fun sharedWith(screen: ShareDeviceListActivity) = lightRow(screen).findViewById<TextView>(R.id.tvSharePeople).text.toString()

    /** Picks the item of the dialog the screen shows last. */
    private fun choose(item: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, item, item.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The recipients of the shares the account made. */
    private fun sharesBy(account: String) = cloud.shares(account).map { it.asJsonObject }
        .filter { it.get("sharer").asString == account }.map { it.get("recipient").asString to it.get("deviceId").asInt }

    /** DemoUser shares the living room's ceiling light with GuestUser, as the app's data layer does. */
    private fun shareTheLightWithGuest() {
        // The sign-in goes through the repository, not the screens; a later signIn clears this
        // session.
        UserRepository.loginByPassword("DemoUser", "DEMO_PASSWORD_PLACEHOLDER").await()
        DeviceRepository.addShare(ShareAdd(ShareAddData(101, "m-1001"), "GuestUser", "device")).await()
    }

    @Test
    fun aDeviceSharedByTypedAccountNamesItsRecipientOnItsRow() {
        signIn("DemoUser", "DEMO_PASSWORD_PLACEHOLDER")
        val lights = livingRoomLights()
        click(lightRow(lights))
        choose(0) // account_share
        val input = driver!!.follow() as ShareInputAccountActivity
        // Submitting with an empty account is refused with a prompt.
        click(input.findViewById(R.id.btnSubmit))
        assertEquals(input.getString(R.string.input_other_account), ShadowToast.getTextOfLatestToast())

        input.findViewById<ClearInputView>(R.id.inputName).inputView.setText("NoSuchUser")
        click(input.findViewById(R.id.btnSubmit))
        // An unknown account fails and creates no share.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == input.getString(R.string.fail) }
        assertEquals(emptyList<Any>(), sharesBy("DemoUser"))

        input.findViewById<ClearInputView>(R.id.inputName).inputView.setText("GuestUser")
        click(input.findViewById(R.id.btnSubmit))
        waitUntil("the share") { input.isFinishing }
        // The row names the recipient by its shown name, while the cloud records the account
        // GuestUser for device 101.
        waitUntil("the row's recipient") { sharedWith(lights) == "已分享 Guest" }
        assertEquals(listOf("GuestUser" to 101), sharesBy("DemoUser"))
    }

    @Test
    fun aDeviceSharedByScanningTheOtherUsersShareCode() {
        signIn("GuestUser", "GUEST_PASSWORD_PLACEHOLDER")
        val centre = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().first()
        click(centre.requireView().findViewById(R.id.btnMyShareCode))
        val myCode = driver!!.follow()
        // Waits until the guest's code screen shows a bitmap, which is kept for the scan after
        // signing in as DemoUser.
        val code: Bitmap = AppDriver.waitFor("the share code") { (myCode.findViewById<ImageView>(R.id.ivCode).drawable as? BitmapDrawable)?.bitmap }

        signIn("DemoUser", "DEMO_PASSWORD_PLACEHOLDER")
        val lights = livingRoomLights()
        click(lightRow(lights))
        choose(1) // scan_code
        val scan = driver!!.follow() as ScanCodeActivity
        // The captured bitmap is decoded directly, in place of a camera frame.
        scan.findViewById<ZXingView>(R.id.zxingview).decodeQRCode(code)
        assertTrue(scan.isFinishing)
        // The scan screen's result is delivered by hand under the request code the device list
        // uses for scanning.
        shadowOf(lights).callOnActivityResult(lights.REQUEST_CODE_SCAN, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        waitUntil("the row's recipient") { sharedWith(lights) == "已分享 Guest" }
        assertEquals(listOf("GuestUser" to 101), sharesBy("DemoUser"))
    }

    @Test
    fun stoppingAShareRemovesItForBothUsers() {
        shareTheLightWithGuest()
        signIn("DemoUser", "DEMO_PASSWORD_PLACEHOLDER")
        val lights = livingRoomLights()
        waitUntil("the row's recipient") { sharedWith(lights) == "已分享 Guest" }
        click(lightRow(lights))
        choose(1) // delete_share
        val recipients = ShadowDialog.getLatestDialog() as AlertDialog
        // The stop-share dialog lists the recipient by its shown name.
        assertEquals("Guest", recipients.listView.adapter.getItem(0))
        click(recipients.getButton(DialogInterface.BUTTON_POSITIVE))
        // The share is gone from the guest's side as well as from DemoUser's.
        waitUntil("the share to go") { cloud.shares("GuestUser").size() == 0 }
        assertEquals(emptyList<Any>(), sharesBy("DemoUser"))
        waitUntil("the row to clear") { sharedWith(lights) == "" }
    }

    @Test
    fun aLightSharedWithMeOpensFromTheShareScreenAndObeysMe() {
        shareTheLightWithGuest()
        signIn("GuestUser", "GUEST_PASSWORD_PLACEHOLDER")
        val zones = shareZones()
        // The first item button on the guest's share screen is the shared-with-me entry, which
        // must be visible.
        val toMe = zones.findViewById<Button>(R.id.btnItem)
        assertTrue(toMe.isShown)
        click(toMe)
        // The shared light's category is labelled with the type name followed by " 1".
        val light = pick(driver!!.follow(), ZoneHelper.getDeviceTypeName("Light") + " 1") as LightControlActivity
        val row = AppDriver.waitFor("the light") { light.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) }
        val before = ShadowDialog.getLatestDialog()
        row.performLongClick() // a shared device can be neither edited nor deleted: no chooser
        shadowOf(Looper.getMainLooper()).idle()
        // The same latest dialog before and after the long press means no chooser opened.
        assertSame(before, ShadowDialog.getLatestDialog())
        // The click waits until the toggle is enabled, and the cloud then records the light as on.
        click(AppDriver.waitFor("the switch") { row.findViewById<ToggleButton>(R.id.toggleButton).takeIf { it.isEnabled } })
        waitUntil("the light to switch on") { cloud.functionValues("m-1001", 101)[1] == "true" }
    }

    @Test
    fun aCategoryScreenThatCouldNotLoadAsksAgainWhenItComesBack() {
        signIn("DemoUser", "DEMO_PASSWORD_PLACEHOLDER")
        // Clearing the cached entry forces the category screen to ask the cloud.
        MMKV.defaultMMKV().encode("zone_device" + "z-demo-living", null) // the living room's devices are not cached
        val zones = shareZones()
        val list = zones.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the zones") { (0 until list.childCount).any { list.getChildAt(it).findViewById<Button>(R.id.btnItem).text.startsWith("Living Room") } }
        // The zones have loaded, so closing the cloud makes only the category load fail.
        cloud.close()
        val categories = pick(zones, "Living Room")
        val loading = categories.findViewById<View>(cn.evmerix.base.R.id.base_loading_area)
        waitUntil("the failed load") { loading.visibility == View.GONE }
        // A pause and resume of a screen whose load failed must show the loading area again and
        // ask once more.
        ShadowInstrumentation.getInstrumentation().run { callActivityOnPause(categories); callActivityOnResume(categories) }
        assertEquals(View.VISIBLE, loading.visibility)
        // The wait ends when the second attempt finishes.
        waitUntil("the second answer") { loading.visibility == View.GONE }
    }
}
