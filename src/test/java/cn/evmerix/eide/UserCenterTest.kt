package cn.evmerix.eide

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import cn.evmerix.base.WebActivity
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.eide.ui.SplashActivity
import cn.evmerix.eide.ui.account.login.LoginActivity
import cn.evmerix.eide.ui.main.MainActivity
import cn.evmerix.eide.ui.main.UserCenterFragment
import cn.evmerix.eide.ui.share.MyShareCodeActivity
import cn.evmerix.eide.ui.user.ChangeNickNameActivity
import cn.evmerix.eide.ui.user.UserInfoActivity
import cn.evmerix.eide.ui.view.ClearInputView
import cn.evmerix.stub.cloud.CloudStandIn
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/** The user centre (the main screen's first page) and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class UserCenterTest {
    companion object {
        private lateinit var cloud: CloudStandIn

        @BeforeClass @JvmStatic
        fun startCloud() { cloud = CloudStandIn.start(Integer.getInteger("cloud.port")) }

        @AfterClass @JvmStatic
        fun stopCloud() = cloud.close()
    }

    /**
     * The Robolectric application, used here for system services, broadcasts, its cache directory
     * and the next started activity.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        // Starts each test signed out, so signIn always passes through the sign-in screen.
        AccountRepository.clearUserData()
        driver = AppDriver()
    }

    @After
    fun tearDown() = driver.close()

    /** Signs in as the demo user and swipes to the user centre. */
    private fun userCentre(): Activity {
        val main = driver.signIn("DemoUser", cloud.user("DemoUser")["password"].asString)
        main.findViewById<ViewPager>(R.id.flContent).currentItem = 0
        // Idles after the page switch so page 0 has settled before its views are used.
        ShadowLooper.idleMainLooper()
        return main
    }

    /** The user centre's own view (the home page beside it has views of the same ids). */
    private fun page(main: Activity) = (main as MainActivity).supportFragmentManager.fragments.first { it is UserCenterFragment }.view!!

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * Read through page, so this is the user centre's tvName and not a home-page view with the
     * same id.
     */
    private fun name(main: Activity) = page(main).findViewById<TextView>(R.id.tvName).text.toString()

    private fun waitForToast(text: String) = AppDriver.waitFor("toast $text") { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    /**
     * Only an AlertDialog ends the wait; a latest dialog of any other type keeps it polling.
     */
    private fun waitForDialog() = AppDriver.waitFor("a dialog") { ShadowDialog.getLatestDialog() as? AlertDialog }

    /** The token the app holds is one the cloud no longer knows (as after it expired). */
    private fun expireToken() {
        AccountRepository.saveToken("expired")
        // Both the saved token and the token inside the saved user are replaced, and copy keeps
        // the rest of auth. The !! assumes the saved user has auth, which holds after signIn.
        AccountRepository.saveUser(AccountRepository.getUser().apply { auth = auth!!.copy(token = "expired") })
    }

    /** The prompt of a forced logout shows over the screen on top; its button leads to sign-in. */
    private fun forcedLogoutOver(top: Class<*>) {
        // Only a showing AlertDialog counts, so an older dismissed one is not taken for the
        // prompt.
        val prompt = AppDriver.waitFor("the prompt") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals("token invalid or expired", prompt.findViewById<TextView>(android.R.id.message)!!.text.toString()) // the cloud's message
        // The prompt must belong to the screen on top when the token was rejected, which the app
        // records in topActivity.
        assertTrue(top.isInstance(EideApplication.topActivity))
        // By the time the prompt shows, the app already counts the user as signed out, before any
        // button is pressed.
        assertFalse(AccountRepository.isLogin())
        // The positive button leads through the splash screen to sign-in.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(driver.follow() is SplashActivity)
        assertTrue(driver.follow() is LoginActivity)
    }

    @Test
    fun loggingOutAfterConfirmingEndsOnTheSignInScreenWithoutTheToken() {
        val main = userCentre()
        // The first press is declined, and the second is confirmed.
        driver.click(main, R.id.btnLogout)
        // declining keeps the user signed in
        waitForDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Declining changes nothing; the user is still signed in.
        assertTrue(AccountRepository.isLogin())
        driver.click(main, R.id.btnLogout)
        val confirm = waitForDialog()
        // The confirm dialog's message is the sure_logout string.
        assertEquals(main.getString(R.string.sure_logout), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(driver.follow() is SplashActivity)
        assertTrue(driver.follow() is LoginActivity)
        assertFalse(AccountRepository.isLogin())
        // After sign-out the stored token is empty. The default of "" also matches if the key was
        // removed.
        assertEquals("", MMKV.defaultMMKV().getString("userToken", ""))
    }

    @Test
    fun aRestCallRejectingTheTokenShowsThePromptOverTheScreenOnTop() {
        val main = userCentre()
        // The token is replaced before the click, so the profile screen's user/info request is the
        // first call to carry it.
        expireToken()
        driver.click(main, R.id.ivAvatar) // the profile screen asks for user/info
        assertTrue(driver.follow() is UserInfoActivity)
        forcedLogoutOver(UserInfoActivity::class.java)
    }

    @Test
    fun theSocketLoginRejectingTheTokenShowsThePrompt() {
        userCentre()
        expireToken()
        // the network drops and comes back: the app reconnects its socket and signs in on it again
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        // Keeps the current network info, so it can be restored later as the reconnect.
        val online = manager.activeNetworkInfo
        // A disconnected Wi-Fi network info. Each change is followed by a CONNECTIVITY_ACTION
        // broadcast so the app hears about it.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The disconnect is handled before the network returns, so the app sees two changes
        // instead of only the final state.
        ShadowLooper.idleMainLooper()
        connectivity.setActiveNetworkInfo(online)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Only the main screen is open here, so the prompt must come over MainActivity.
        forcedLogoutOver(MainActivity::class.java)
    }

    @Test
    fun changingTheAvatarUploadsTheCompressedPictureAndShowsIt() {
        val main = userCentre()
        assertEquals(cloud.user("DemoUser")["nickname"].asString, name(main))
        driver.click(main, R.id.ivAvatar)
        val info = driver.follow()
        driver.click(info, R.id.btnChangeAvatar)
        // The avatar button starts a picker with ACTION_GET_CONTENT. The test answers it itself
        // instead of opening it.
        val pick = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // the user picks a 2000 x 1500 picture
        val picture = File(app.cacheDir, "holiday.png")
        // A black 2000 x 1500 PNG written to the app's cache directory, handed back as the picked
        // file.
        ImageIO.write(BufferedImage(2000, 1500, BufferedImage.TYPE_INT_RGB), "png", picture)
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitForToast(app.getString(R.string.success))
        val url = cloud.user("DemoUser")["profileUrl"].asString
        assertEquals(url, AccountRepository.getUser().profileUrl)
        // what the cloud got is the picker's copy: a JPEG with its longest side cut to 1280
        val uploaded = URL(url).openStream().use { ImageIO.read(it) }
        // Worked size: 2000 x 1500 scaled so the longer side is 1280 is a factor of 0.64, and 1500
        // x 0.64 = 960.
        assertEquals(1280 to 960, uploaded.width to uploaded.height)
        // the user centre shows the new picture
        AppDriver.waitFor("the avatar") { page(main).findViewById<ImageView>(R.id.ivAvatar).drawable as? BitmapDrawable }
    }

    @Test
    fun changingTheNicknameShowsItOnBothScreensAndAnEmptyOneIsRefused() {
        val main = userCentre()
        driver.click(main, R.id.ivAvatar)
        val info = driver.follow()
        val old = cloud.user("DemoUser")["nickname"].asString
        AppDriver.waitFor("the nickname") { text(info, R.id.tvNickName).takeIf { it == old } }
        driver.click(info, R.id.btnChangeNickName)
        val edit = driver.follow()
        assertTrue(edit is ChangeNickNameActivity)
        val name = edit.findViewById<ClearInputView>(R.id.inputName).inputView
        assertEquals(old, name.text.toString())
        name.setText("  ")
        driver.click(edit, R.id.btnSubmit)
        assertEquals(edit.getString(R.string.nickname), ShadowToast.getTextOfLatestToast())
        assertEquals(old, cloud.user("DemoUser")["nickname"].asString)
        name.setText("Kitchen Chef")
        driver.click(edit, R.id.btnSubmit)
        waitForToast(edit.getString(R.string.success))
        // The edit screen finishes after success, with the new name in its result.
        assertTrue(edit.isFinishing)
        // The finished edit screen's result is delivered to info by hand, using the request intent
        // and the code and data the edit screen set.
        shadowOf(info).receiveResult(edit.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertEquals("Kitchen Chef", text(info, R.id.tvNickName))
        assertEquals("Kitchen Chef", cloud.user("DemoUser")["nickname"].asString)
        // Going back from info returns to main, whose user centre updates its name later, so the
        // name is polled.
        info.onBackPressed()
        AppDriver.waitFor("the user centre's name") { name(main).takeIf { it == "Kitchen Chef" } }
    }

    @Test
    fun theVersionRowSaysNewestOrOffersTheUpdate() {
        val main = userCentre()
        driver.click(main, R.id.btnVersion)
        waitForToast(main.getString(R.string.is_new_version))
        // The app asks with its version code (111), which the stand-in answers as its newest;
        // an installed build older than that (110) is offered the update.
        main.findViewById<Button>(R.id.btnVersion).performClick()
        // The lower code is set after the click but before the wait, so the test relies on the
        // comparison being made once the reply arrives.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 110
        val dialog = AppDriver.waitFor("the update dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(main.getString(R.string.update), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Declining closes the update dialog and nothing else happens.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun switchingTheLanguageRestartsOnTheUserCentreInTheOtherLanguageAndKeepsIt() {
        val main = userCentre()
        // The app starts with Chinese labels; the literals below are each language's labels.
        assertEquals("简体中文", text(main, R.id.tvLanguage))
        assertEquals("退出登录", text(main, R.id.btnLogout))
        driver.click(main, R.id.btnLanguage)
        // Switching the language restarts on a new MainActivity, which opens on page 0.
        val english = driver.follow()
        assertTrue(english is MainActivity)
        assertEquals(0, english.findViewById<ViewPager>(R.id.flContent).currentItem)
        assertEquals("English", text(english, R.id.tvLanguage))
        assertEquals("Sign out", text(english, R.id.btnLogout))
        // the next start keeps English
        driver.close()
        driver.launch()
        // The user is still signed in, so the launch reaches MainActivity with a single follow.
        val next = driver.follow()
        assertTrue(next is MainActivity)
        assertEquals("Sign out", text(next, R.id.btnLogout))
        // and back to Chinese
        next.findViewById<ViewPager>(R.id.flContent).currentItem = 0
        driver.click(next, R.id.btnLanguage)
        assertEquals("退出登录", text(driver.follow(), R.id.btnLogout))
    }

    @Test
    fun aboutUsAndThePrivacyPolicyOpenTheirPages() {
        val main = userCentre()
        // About-us must load Config.aboutus and privacy the privacy string; each is checked
        // through the page's only WebView.
        for ((button, address) in listOf(R.id.btnAboutUs to Config.aboutus, R.id.btnPrivate to main.getString(R.string.privacy))) {
            driver.click(main, button)
            val page = driver.follow()
            assertTrue(page is WebActivity)
            assertEquals(address, shadowOf(driver.views(page).filterIsInstance<WebView>().single()).lastLoadedUrl)
        }
    }

    @Test
    fun myShareCodeIsAQrCodeOfMyUserId() {
        val main = userCentre()
        driver.click(main, R.id.btnMyShareCode)
        val screen = driver.follow()
        assertTrue(screen is MyShareCodeActivity)
        // Waits until ivCode shows a bitmap, since the code is drawn after the screen opens.
        val bitmap = AppDriver.waitFor("the code") { (screen.findViewById<ImageView>(R.id.ivCode).drawable as? BitmapDrawable)?.bitmap }
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The bitmap's ARGB pixels are decoded with ZXing's QR reader; decode throws if no code is
        // found.
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertNotNull(decoded)
        assertEquals(cloud.user("DemoUser")["id"].asString, decoded.text)
    }
}
