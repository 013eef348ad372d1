package cn.evmerix.eide

import android.app.Activity
import android.widget.TextView
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.eide.ui.SplashActivity
import cn.evmerix.eide.ui.main.MainActivity
import cn.evmerix.eide.ui.view.ClearInputView
import cn.evmerix.eide.ui.view.PasswordInputView
import cn.evmerix.stub.cloud.CloudStandIn
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast

/** Signing in, from the sign-in screen the app starts on to the home page of the user's home. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    companion object {
        private lateinit var cloud: CloudStandIn

        @BeforeClass @JvmStatic
        fun startCloud() { cloud = CloudStandIn.start(Integer.getInteger("cloud.port")) }

        @AfterClass @JvmStatic
        fun stopCloud() = cloud.close()
    }

    /**
     * Created anew for each test, and its screens are closed after it.
     */
    private lateinit var driver: AppDriver
    /**
     * Set in setUp to the screen the first follow opens, which every test acts on.
     */
    private lateinit var login: Activity

    @Before
    fun setUp() {
        AccountRepository.clearUserData()
        driver = AppDriver()
        driver.launch()
        login = driver.follow()
    }

    @After
    fun tearDown() = driver.close()

    /**
     * Writes both fields even when a value is empty, so an empty password replaces anything typed
     * before.
     */
    private fun type(account: String, password: String) {
        login.findViewById<ClearInputView>(R.id.edtUserName).inputView.setText(account)
        login.findViewById<PasswordInputView>(R.id.edtPassword).passwordInputView.setText(password)
    }

    /**
     * Looks the view up on login only. One idle of the main looper lets the click's main-thread
     * work run before the test asserts.
     */
    private fun click(id: Int) {
        login.findViewById<TextView>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Follows the app to the main screen and returns it once the home page shows a zone. */
    private fun home(account: String): Activity {
        // A sign-in starts two screens in turn: splash, then main.
        assertTrue(driver.follow() is SplashActivity)
        val main = driver.follow()
        assertTrue(main is MainActivity)
        // A non-empty userToken in the default MMKV store shows that the sign-in saved its token.
        assertTrue(MMKV.defaultMMKV().getString("userToken", "")!!.isNotEmpty())
        val root = cloud.user(account)["rootZoneId"].asString
        val rootName = cloud.zones(account).map { it.asJsonObject }.first { it["id"].asString == root }["name"].asString
        // tvZoneName stays empty until the home loads, so empty text maps to null and the wait
        // goes on.
        assertEquals(rootName, AppDriver.waitFor("the home page") {
            main.findViewById<TextView>(R.id.tvZoneName).text.toString().ifEmpty { null }
        })
        return main
    }

    @Test
    fun signingInStoresTheTokenAndShowsTheRootZoneWithItsWeather() {
        type("GuestUser", "GUEST_PASSWORD_PLACEHOLDER")
        click(R.id.btnLogin)
        val main = home("GuestUser")
        // the weather of the guest's home, asked for at this machine's location
        assertEquals("Hangzhou", AppDriver.waitFor("the weather") {
            // Same pattern: empty city text means the weather has not arrived yet.
            main.findViewById<TextView>(R.id.tvCity).text.toString().ifEmpty { null }
        })
    }

    @Test
    fun theTryItButtonSignsInWithTheDemoAccount() {
        click(R.id.btnExperience)
        home("DemoUser")
        assertEquals(cloud.user("DemoUser")["id"].asString, AccountRepository.getUser().id)
    }

    @Test
    fun anEmptyAccountOrPasswordShowsItsMessageAndSendsNothing() {
        // The checks go in order: an empty account is reported before an empty password.
        click(R.id.btnLogin)
        assertEquals(login.getString(R.string.account_input_hint), ShadowToast.getTextOfLatestToast())
        type("GuestUser", "")
        click(R.id.btnLogin)
        // The account is set this time and the password is empty, so the second check shows.
        assertEquals(login.getString(R.string.password_input_hint), ShadowToast.getTextOfLatestToast())
        // no request went out: no progress dialog, no token, no next screen
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(AccountRepository.isLogin())
        // No screen was started from the sign-in screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        type("GuestUser", "not-the-password")
        click(R.id.btnLogin)
        assertEquals("wrong account or password", AppDriver.waitFor("the error") { ShadowToast.getTextOfLatestToast() })
        assertFalse(AccountRepository.isLogin())
    }
}
