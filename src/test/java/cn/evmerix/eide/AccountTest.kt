package cn.evmerix.eide

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.webkit.WebView
import cn.evmerix.base.WebActivity
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.eide.ui.SplashActivity
import cn.evmerix.eide.ui.account.login.LoginActivity
import cn.evmerix.eide.ui.account.password.ChangePasswordActivity
import cn.evmerix.eide.ui.account.password.FindPasswordActivity
import cn.evmerix.eide.ui.account.register.RegisterActivity
import cn.evmerix.eide.ui.main.MainActivity
import cn.evmerix.eide.ui.view.ClearInputView
import cn.evmerix.eide.ui.view.CountDownButton
import cn.evmerix.eide.ui.view.PasswordInputView
import cn.evmerix.stub.cloud.CloudStandIn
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account's jobs: register, recover a forgotten password, change the password. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        private lateinit var cloud: CloudStandIn

        /**
         * The port comes from the cloud.port system property, which Integer.getInteger reads as an
         * Integer.
         */
        @BeforeClass @JvmStatic
        fun startCloud() { cloud = CloudStandIn.start(Integer.getInteger("cloud.port")) }

        @AfterClass @JvmStatic
        fun stopCloud() = cloud.close()
    }

    /**
     * A new AppDriver for each test, so no screen one test opened is driven by the next.
     */
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        // Clears the saved user and token first, so the launch inside each test starts signed out
        // and reaches the sign-in screen.
        AccountRepository.clearUserData()
        driver = AppDriver()
    }

    @After
    fun tearDown() = driver.close()

    private fun password(account: String) = cloud.user(account)["password"].asString

    /** Opens the sign-in screen of a fresh start, presses one of its buttons and follows it. */
    private fun fromLogin(button: Int): Pair<Activity, Activity> {
        // launch starts the launcher screen, and the first follow opens the sign-in screen it
        // starts.
        driver.launch()
        val login = driver.follow()
        driver.click(login, button)
        // The sign-in screen is returned too, so a test can sign in on that same activity once the
        // second screen has finished, without a new launch.
        return login to driver.follow()
    }

    /** Fills the form's fields that are given (the ids the three screens share). */
    private fun fill(screen: Activity, account: String? = null, code: String? = null, old: String? = null,
                     pwd: String? = null, repeat: String? = null) {
        // Only non-null arguments are written. A later call can change one field, such as the
        // repeat, and leave the others as typed; an empty string is still written.
        account?.let { screen.findViewById<ClearInputView>(R.id.edtUserName).inputView.setText(it) }
        code?.let { screen.findViewById<EditText>(R.id.edtCode).setText(it) }
        old?.let { screen.findViewById<PasswordInputView>(R.id.edtOldPassword).passwordInputView.setText(it) }
        pwd?.let { screen.findViewById<PasswordInputView>(R.id.edtPassword).passwordInputView.setText(it) }
        repeat?.let { screen.findViewById<PasswordInputView>(R.id.edtPasswordRepeat).passwordInputView.setText(it) }
    }

    /** Presses the send-code button and returns the code the stand-in "sent" once the button counts down. */
    private fun sendCode(screen: Activity, account: String): String {
        // click idles the main looper only once, and the reply to the send can come later, so the
        // wait below polls.
        driver.click(screen, R.id.btnSendCode)
        val button = screen.findViewById<CountDownButton>(R.id.btnSendCode)
        AppDriver.waitFor("the countdown") { button.takeIf { !it.isEnabled && it.text.endsWith("s") } }
        return cloud.lastCode(account)
    }

    /**
     * Looks only at the latest toast and keeps polling, so an earlier toast with other text does
     * not end the wait.
     */
    private fun waitForToast(text: String) = AppDriver.waitFor("toast $text") { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    /**
     * Types and presses on a sign-in screen that is already open, unlike AppDriver.signIn, which
     * launches the app again.
     */
    private fun signInOn(login: Activity, account: String, pwd: String) {
        login.findViewById<ClearInputView>(R.id.edtUserName).inputView.setText(account)
        login.findViewById<PasswordInputView>(R.id.edtPassword).passwordInputView.setText(pwd)
        driver.click(login, R.id.btnLogin)
    }

    @Test
    fun registeringWithTheSentCodeMakesAnAccountThatSignsIn() {
        val (login, register) = fromLogin(R.id.btnRegister)
        assertTrue(register is RegisterActivity)
        fill(register, account = "NewUser5")
        // The account is filled before the send, so the code is requested for NewUser5, the same
        // account lastCode reads.
        val code = sendCode(register, "NewUser5")
        fill(register, code = code, pwd = "new-pass-5", repeat = "new-pass-5")
        // Without the ticked box, submit stops with the please_read_and_agree toast, as the next
        // test shows.
        register.findViewById<CheckBox>(R.id.chkAgree).performClick()
        driver.click(register, R.id.btnRegister)
        // Waits for the toast instead of asserting at once, since the register reply arrives after
        // the click's single looper pass.
        waitForToast(register.getString(R.string.register_success))
        assertTrue(register.isFinishing)
        assertEquals("new-pass-5", password("NewUser5"))
        // back on the sign-in screen, the new account signs in to its own (new) home
        signInOn(login, "NewUser5", "new-pass-5")
        // A successful sign-in passes through the splash screen before the main screen, so two
        // follows are needed.
        assertTrue(driver.follow() is SplashActivity)
        assertTrue(driver.follow() is MainActivity)
        assertEquals(cloud.user("NewUser5")["id"].asString, AccountRepository.getUser().id)
    }

    @Test
    fun registerChecksEachFieldInTurnAndSendsNothingUntilTheyPass() {
        val (_, register) = fromLogin(R.id.btnRegister)
        // Reads the latest toast with no wait, because each of these checks ends before any
        // request is made.
        fun submitShows(message: Int) {
            driver.click(register, R.id.btnRegister)
            assertEquals(register.getString(message), ShadowToast.getTextOfLatestToast())
        }
        // Traced in order: all fields empty gives account_input_hint; an account with a matching
        // 5-character pair gives pwd_not_match (the change-password test gets the same toast for
        // "short"); 123456 against 1234567 gives pwd_not_same; a matching pair with the box
        // unticked gives please_read_and_agree.
        submitShows(R.string.account_input_hint)
        fill(register, account = "NewUser6", pwd = "12345", repeat = "12345")
        submitShows(R.string.pwd_not_match)
        fill(register, pwd = "123456", repeat = "1234567")
        submitShows(R.string.pwd_not_same)
        fill(register, repeat = "123456")
        submitShows(R.string.please_read_and_agree)
        assertFalse(register.isFinishing)
        assertNull(cloud.user("NewUser6"))
    }

    @Test
    fun theAgreementAndPrivacyLinksOpenTheirPages() {
        val (_, register) = fromLogin(R.id.btnRegister)
        // Each link pairs a clickable view with the string resource holding the address its page
        // must load.
        for ((link, address) in listOf(R.id.tvAgreement to R.string.agreementUrl, R.id.tvPrivate to R.string.privacy)) {
            driver.click(register, link)
            val page = driver.follow()
            assertTrue(page is WebActivity)
            // views walks the whole view tree, and single() fails if the page has no WebView or
            // more than one.
            assertEquals(register.getString(address), shadowOf(driver.views(page).filterIsInstance<WebView>().single()).lastLoadedUrl)
        }
    }

    @Test
    fun recoveringAForgottenPasswordReplacesTheOldOne() {
        // The old password is read first, so the test can show later that it no longer signs in.
        val old = password("GuestUser")
        val (login, find) = fromLogin(R.id.btnFindPassWord)
        assertTrue(find is FindPasswordActivity)
        fill(find, account = "GuestUser")
        val code = sendCode(find, "GuestUser")
        // a mistake first: the repeat differs, nothing is sent
        fill(find, code = code, pwd = "guest-new-1", repeat = "guest-new-2")
        // The submit button on this screen has the id btnFindPassWord, the same as the sign-in
        // screen's button that opened it.
        driver.click(find, R.id.btnFindPassWord)
        assertEquals(find.getString(R.string.pwd_not_same), ShadowToast.getTextOfLatestToast())
        assertEquals(old, password("GuestUser"))
        // Only the repeat changes; the code and the new password stay as typed.
        fill(find, repeat = "guest-new-1")
        driver.click(find, R.id.btnFindPassWord)
        waitForToast(find.getString(R.string.success))
        assertTrue(find.isFinishing)
        assertEquals("guest-new-1", password("GuestUser"))
        // the old password no longer signs in; the new one does
        signInOn(login, "GuestUser", old)
        waitForToast("wrong account or password")
        signInOn(login, "GuestUser", "guest-new-1")
        assertTrue(driver.follow() is SplashActivity)
        assertTrue(driver.follow() is MainActivity)
    }

    @Test
    fun changingThePasswordSendsTheUserBackToSignInWhereTheNewOneWorks() {
        val old = password("DemoUser")
        val main = driver.signIn("DemoUser", old)
        // Page 0 of the main screen's pager is the user centre, where btnChangePassword lives.
        main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.flContent).currentItem = 0
        driver.click(main, R.id.btnChangePassword)
        val change = driver.follow()
        assertTrue(change is ChangePasswordActivity)
        // The screen opens with the signed-in account already in its field, so no account is
        // filled.
        assertEquals("DemoUser", change.findViewById<ClearInputView>(R.id.edtUserName).inputView.text.toString())
        val code = sendCode(change, "DemoUser")
        // a mistake first: a new password under 6 characters
        fill(change, code = code, old = old, pwd = "short", repeat = "short")
        // This screen also submits through a view with the id btnFindPassWord.
        driver.click(change, R.id.btnFindPassWord)
        assertEquals(change.getString(R.string.pwd_not_match), ShadowToast.getTextOfLatestToast())
        fill(change, pwd = "demo-new-1", repeat = "demo-new-1")
        driver.click(change, R.id.btnFindPassWord)
        // After the change the user is signed out (isLogin is false below), and the app goes
        // through the splash screen back to sign-in.
        assertTrue(driver.follow() is SplashActivity)
        val login = driver.follow()
        assertTrue(login is LoginActivity)
        // The success toast is checked after both screens have opened; it is still the latest
        // toast then.
        assertEquals(change.getString(R.string.success), ShadowToast.getTextOfLatestToast())
        assertFalse(AccountRepository.isLogin())
        assertEquals("demo-new-1", password("DemoUser"))
        signInOn(login, "DemoUser", "demo-new-1")
        assertTrue(driver.follow() is SplashActivity)
        assertTrue(driver.follow() is MainActivity)
    }
}
