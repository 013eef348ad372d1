package cn.evmerix.eide

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.eide.ui.account.login.LoginActivity
import cn.evmerix.stub.cloud.CloudStandIn
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launcher: the version check, then the sign-in screen for a user with no token. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    companion object {
        private lateinit var cloud: CloudStandIn

        @BeforeClass @JvmStatic
        fun startCloud() { cloud = CloudStandIn.start(Integer.getInteger("cloud.port")) }

        @AfterClass @JvmStatic
        fun stopCloud() = cloud.close()
    }

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        AccountRepository.clearUserData()
        driver = AppDriver()
    }

    @After
    fun tearDown() {
        driver.close()
        RxJavaPlugins.reset()
    }

    @Test
    fun aColdStartWithoutATokenEndsOnTheSignInScreen() {
        driver.launch()
        assertTrue(driver.follow() is LoginActivity)
    }

    @Test
    fun theVersionCheckOffersTheUpdateWhenTheServersVersionIsNewer() {
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io }
        val app = RuntimeEnvironment.getApplication()
        // The app asks with its version code (111), which the stand-in answers as its version;
        // the installed build is then an older one, so the server's version is the newer.
        driver.launch()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 110
        io.triggerActions()
        val dialog = AppDriver.waitFor("the update dialog") { ShadowDialog.getLatestDialog() as AlertDialog? }
        assertEquals("升级", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        // not a forced update: it can be declined, and the start goes on
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(driver.follow() is LoginActivity)
    }

    @Test
    fun aPermissionDeniedForGoodIsAskedForOnceAndTheStartGoesOn() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val splash = driver.launch()
        val asked = AppDriver.waitFor("the permission request") { shadowOf(splash).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // the user once chose not to be asked again: the system answers at once, and would each time
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(splash).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, answer)
        assertTrue(driver.follow() is LoginActivity)
    }
}
