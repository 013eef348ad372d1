/*
 * Robolectric tests for repository and API calls against a CloudStandIn server, started once per
 * class on the port given by the cloud.port system property. Before each test the Rx io and
 * main-thread schedulers become trampoline so blockingGet runs each chain inline; storage is then
 * initialized and any signed-in user is cleared. Most tests sign in as the demo user, and several
 * check the server's own records, such as stored feedback or issued codes, not only the responses.
 */
package cn.evmerix.data

import android.os.Parcel
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.data.rx.account.UserAPi
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.data.rx.auto.AutoRepository
import cn.evmerix.data.rx.common.CommonRepository
import cn.evmerix.data.rx.device.BindModuleRequest
import cn.evmerix.data.rx.device.DeviceGatewayModule
import cn.evmerix.data.rx.device.DevicePropertyModifyRequest
import cn.evmerix.data.rx.device.DeviceRepository
import cn.evmerix.data.rx.device.PropertiesModel
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.stub.cloud.CloudStandIn
import com.tencent.mmkv.MMKV
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data calls no screen makes yet, against the cloud stand-in (each test leaves the others' data alone). */
@RunWith(RobolectricTestRunner::class)
class DataCallsTest {
    companion object {
        private lateinit var cloud: CloudStandIn

        @BeforeClass @JvmStatic
        fun startCloud() { cloud = CloudStandIn.start(Integer.getInteger("cloud.port")) }

        @AfterClass @JvmStatic
        fun stopCloud() = cloud.close()
    }

    @Before
    fun setUp() {
        // Trampoline runs scheduled work on the calling thread, so a failure inside a chain
        // surfaces in the test instead of on a background thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        DataInterface.init(app)
        // Clearing user data makes each test begin signed out, so no sign-in or token carries over
        // from the test before.
        AccountRepository.clearUserData()
    }

    @After
    fun tearDown() {
        // Resetting brings back the real schedulers so the overrides do not leak into other test
        // classes in the same process.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Signs in and blocks until done; the result is dropped because the repository keeps the token
     * for the calls that follow.
     */
    private fun signIn() = UserRepository.loginByPassword("DemoUser", "DEMO_PASSWORD_PLACEHOLDER").blockingGet()

    @Test
    fun feedbackUploadsItsImageFirstAndSendsItsAddress() {
        signIn()
        // Three known bytes in the app cache directory let the test compare what the server later
        // serves with what was sent.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The contact argument is an empty string; the stored record below is expected to hold a
        // fixed substitute text in its place.
        CommonRepository.feedback("the lights flicker", "", listOf(image)).blockingGet()
        val stored = cloud.feedbacks().last().asJsonObject
        assertEquals("匿名", stored["contact_way"].asString)
        val url = stored["image_url"].asJsonArray[0].asString
        // Fetches the stored image address with a plain HTTP client, which shows the upload
        // happened and the address serves the same bytes.
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.bytes()
        assertArrayEquals(byteArrayOf(1, 2, 3), served)
    }

    @Test
    fun anAccountMovesToANewPhoneAndItsPasswordCanBeReset() {
        // Uses the guest account, so the phone change does not alter the demo account that the
        // other tests sign in with.
        UserRepository.loginByPassword("GuestUser", "GUEST_PASSWORD_PLACEHOLDER").blockingGet()
        UserRepository.sendSMSCode("13800000000").blockingGet()
        // lastCode reads the SMS code the server recorded for that number, as a user would read it
        // from the message.
        val moved = UserAPi.getInstance().changePhone("13800000000", cloud.lastCode("13800000000")).blockingGet()
        assertEquals("13800000000", moved.data.username)
        UserRepository.sendFindPasswordSms("13800000000").blockingGet()
        assertEquals(0, UserAPi.getInstance().resetPassword("13800000000", "a-new-password", cloud.lastCode("13800000000")).blockingGet().code)
        // Clearing the session and then signing in with the new number and new password shows that
        // both changes took effect on the server.
        AccountRepository.clearUserData()
        UserRepository.loginByPassword("13800000000", "a-new-password").blockingGet()
        assertTrue(AccountRepository.isLogin())
    }

    @Test
    fun aBoundModuleComesWithItsDevices() {
        signIn()
        // Binding this address must return module id m-2001; the load that follows checks that the
        // module comes back with six devices, ids 201 to 206, in category order.
        assertEquals("m-2001", DeviceRepository.bindModule(BindModuleRequest("A4:C1:38:20:01:01", "z-demo-living")).blockingGet().id)
        val module = DeviceRepository.getDeviceModule("m-2001").blockingGet()
        // devices!! makes any category without a device list fail the test with a
        // NullPointerException.
        assertEquals(listOf(201, 202, 203, 204, 205, 206), module.categories.flatMap { it.devices!! }.map { it.id })
    }

    @Test
    fun modifyDeviceInfoRenamesAndMovesTheDevice() {
        signIn()
        // One request both renames device 101 and moves it to the bedroom zone; loading that
        // zone's Light devices shows both changes.
        DeviceRepository.modifyDeviceInfo(DevicePropertyModifyRequest("m-1001", 101, PropertiesModel("Reading Lamp", "z-demo-bedroom"))).blockingGet()
        val lights = ZoneRepository.loadUserZoneDevices("z-demo-bedroom").blockingGet()["Light"]!!
        assertTrue(lights.any { it.id == 101 && it.name == "Reading Lamp" })
    }

    @Test
    fun anAutomationLoadsWithItsConditionsAndActions() {
        signIn()
        val detail = AutoRepository.loadAutoDetail("a-demo-1").blockingGet()
        assertEquals("Welcome Home", detail.name)
        assertTrue(detail.isManualType())
        // actions!! fails the test if the detail comes back with no action list at all.
        assertEquals(3, detail.actions!!.size)
    }

    @Test
    fun withoutAZoneEveryModuleOfTheHomeComes() {
        signIn()
        // Called with no zone argument; containsAll allows extra modules, so only these four must
        // be among them.
        val modules = ZoneRepository.loadUserZoneDevices().blockingGet().modules
        assertTrue(modules.map { it.id }.containsAll(listOf("m-1001", "m-1002", "m-1003", "m-cam-1")))
    }

    @Test
    fun aBoundGatewaysModuleKeepsItsDevicesWhenParcelled() {
        signIn()
        // Takes the first module from the gateway binding's response.
        val module = DeviceRepository.bindGatewayModule(BindModuleRequest("A4:C1:38:30:00:01", "z-demo-living")).blockingGet().modules[0]
        // Writing, rewinding and reading through the creator makes a full parcel round trip;
        // without setDataPosition(0) the read would start past the written data.
        val parcel = Parcel.obtain()
        module.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = DeviceGatewayModule.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(module.categories, restored.categories)
    }
}
