/*
 * Robolectric tests of sign-in, token handling, error mapping and the device web socket against
 * CloudStandIn. Setup forces trampoline schedulers, initializes storage, clears the user and
 * registers the test on the default EventBus so that ForceLogoutEvents collect in forced. Teardown
 * unregisters the test and resets the schedulers. Socket work runs on other threads, so the socket
 * tests poll with waitUntil instead of blocking.
 */
package cn.evmerix.data

import cn.evmerix.data.event.ForceLogoutEvent
import cn.evmerix.data.rx.ApiException
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.data.rx.websocket.BoolFunction
import cn.evmerix.data.rx.websocket.DeviceFunctionWs
import cn.evmerix.data.rx.websocket.Function
import cn.evmerix.data.rx.websocket.WebSocketHelper
import cn.evmerix.stub.cloud.CloudStandIn
import com.tencent.mmkv.MMKV
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data layer against the cloud stand-in: sign-in, the token on each request, and how failures reach the user. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    companion object {
        private lateinit var cloud: CloudStandIn

        @BeforeClass @JvmStatic
        fun startCloud() { cloud = CloudStandIn.start(Integer.getInteger("cloud.port")) }

        @AfterClass @JvmStatic
        fun stopCloud() = cloud.close()
    }

    /**
     * Fresh for each test, since JUnit makes a new instance per test method; it gathers every
     * forced sign-out posted while this instance is registered.
     */
    private val forced = ArrayList<ForceLogoutEvent>()

    /**
     * EventBus finds this handler by its annotation. With no thread mode given, it runs on the
     * posting thread, so each event is in the list before the call that posted it returns.
     */
    @Subscribe
    fun onForceLogout(event: ForceLogoutEvent) { forced += event }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        DataInterface.init(app)
        AccountRepository.clearUserData()
        // Registered after the user data is cleared, so clearing the user during setup adds
        // nothing to forced.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun signInWithTheDemoAccountKeepsTheTokenAndTheProfile() {
        val user = UserRepository.loginByPassword("DemoUser", "DEMO_PASSWORD_PLACEHOLDER").blockingGet()
        assertTrue(AccountRepository.isLogin())
        // The repository must keep exactly the token that the sign-in response returned.
        assertEquals(user.auth?.token, AccountRepository.getToken())
        // user/info answers only to the token sent as the Authorization header
        assertEquals(cloud.user("DemoUser").get("nickname").asString, AccountRepository.getUser().nickname)
    }

    @Test
    fun aWrongPasswordShowsTheServerMessageAndKeepsNoToken() {
        // test() subscribes without throwing, so the failure is read from the observer's error
        // list.
        val error = UserRepository.loginByPassword("DemoUser", "not-the-password").test().errors()[0]
        assertNotEquals("", error.message)
        assertFalse(AccountRepository.isLogin())
        // A wrong password is a failed sign-in, not a rejected session, so no forced sign-out may
        // be posted.
        assertTrue(forced.isEmpty())
    }

    @Test
    fun aRejectedTokenSignsTheUserOut() {
        // Stores a token the server does not accept, giving an expired session without any
        // sign-in.
        AccountRepository.saveToken("stale-token")
        val error = UserRepository.getUserInfo().test().errors()[0]
        val text = RuntimeEnvironment.getApplication().getString(R.string.network_401)
        // Expects the app's own 401 text instead of the server's message, a code of 401 on the
        // exception, the token dropped, and exactly one ForceLogoutEvent with that code.
        assertEquals(text, error.message)
        assertEquals(401, (error as ApiException).code)
        assertFalse(AccountRepository.isLogin())
        assertEquals(listOf(401), forced.map { it.code })
    }

    @Test
    fun failureCodesTurnIntoTheAppsOwnMessages() {
        val app = RuntimeEnvironment.getApplication()
        // 430 has its own string, while 499 falls back to the generic failure text; in both cases
        // the server's text is replaced.
        assertEquals(app.getString(R.string.network_430), ApiException.create("server text", 430).message)
        assertEquals(app.getString(R.string.fail), ApiException.create("server text", 499).message)
    }

    /**
     * Polls every 20 ms for at most 5 s and returns either way. The assertions after it decide the
     * outcome, so a timeout shows up as a failed assertion, not an exception.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun anOpenedSocketLogsNoToken() {
        UserRepository.loginByPassword("DemoUser", "DEMO_PASSWORD_PLACEHOLDER").blockingGet()
        val log = ByteArrayOutputStream()
        val out = System.out
        // Redirects standard output with autoflush so logging from socket threads lands in log as
        // it is written; the finally block restores the old stream even if the wait throws.
        System.setOut(PrintStream(log, true))
        try {
            WebSocketHelper.getWebSocket()
            waitUntil { log.toString().contains("server response:") }
        } finally {
            System.setOut(out)
            WebSocketHelper.disconnect()
        }
        assertTrue(log.toString().contains("server response:"))
        // The token from this sign-in must appear nowhere in the captured output.
        assertFalse(log.toString().contains(AccountRepository.getToken()))
    }

    @Test
    fun aFailedSocketGivesWayToANewOneForTheNextControl() {
        UserRepository.loginByPassword("DemoUser", "DEMO_PASSWORD_PLACEHOLDER").blockingGet()
        try {
            val lost = WebSocketHelper.getWebSocket()
            // Cancelling the live socket sends it down its failure path; the helper is then
            // expected to drop it, so webSocket no longer refers to it.
            lost.cancel() // the connection fails, as on a network loss
            waitUntil { WebSocketHelper.webSocket !== lost }
            // This control must go out through a new socket; the server's stored value for
            // function 1 of device 101 on module m-1001 turns "true" once the command arrives.
            WebSocketHelper.controlDevice(DeviceFunctionWs("101", arrayListOf<Function>(BoolFunction(1, "bool", true)), "m-1001"))
            waitUntil { cloud.functionValues("m-1001", 101)[1] == "true" }
            assertEquals("true", cloud.functionValues("m-1001", 101)[1])
        } finally {
            // Disconnecting in finally stops a live socket from outliving the test when an
            // assertion fails.
            WebSocketHelper.disconnect()
        }
    }
}
