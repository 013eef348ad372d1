/*
 * Hosts a two-page pager: the user center at index 0 and the zone home at index 1. It opens on the
 * zone home unless the launching intent carries switchLanguage. It stays subscribed to the event
 * bus for its whole life to handle logout, forced logout and login events. It also publishes
 * window insets and a one-shot location into DataCenter. A back press moves from the user center
 * to the zone home, then walks back through DataCenter.zoneStack, and only then leaves the
 * activity.
 */
package cn.evmerix.eide.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import cn.evmerix.base.base.BaseActivity
import cn.evmerix.data.event.ForceLogoutEvent
import cn.evmerix.data.event.LogoutEvent
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.EideApplication
import cn.evmerix.eide.R
import cn.evmerix.eide.event.LoginSuccessEvent
import cn.evmerix.eide.helper.LocationHelper
import cn.evmerix.eide.ui.SplashActivity
import com.amap.api.location.AMapLocationListener
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {

    /**
     * The flag lets onResume skip the refresh on the first resume, which follows creation.
     */
    var isFirstCreate = true

    lateinit var locationHelper: LocationHelper
    lateinit var zoneHomeFragment: ZoneHomeFragment

    val cutoutTop = MutableLiveData<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration lasts until onDestroy unregisters it.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Each inset dispatch is posted to DataCenter, and the insets are returned unchanged so
        // the views still apply them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, _insets ->
            DataCenter.windowInsetsCompat.postValue(_insets)
            _insets
        }

        initViews()
        initLocation()
    }

    private fun initLocation() {
        locationHelper = LocationHelper(AMapLocationListener { location ->
            if (location != null) {
                // Only a result with error code 0 is posted; null or failed results are dropped.
                if (location.errorCode == 0) {
                    //解析定位结果
                    println(location.latitude)
                    println(location.longitude)
                    DataCenter.location.postValue(location)
                }
            }
        })
        // startOnce requests a single fix, and onDestroy releases the helper.
        locationHelper.startOnce()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        locationHelper.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(logoutEvent: LogoutEvent) {
        // User data is cleared before the activity finishes. SplashActivity then opens in a new
        // task with the old task cleared, so back cannot return here.
        AccountRepository.clearUserData()
        finish()
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ForceLogoutEvent) {
        AccountRepository.clearUserData()
        // The dialog is built on EideApplication.topActivity so it appears over whichever screen
        // is on top. It cannot be cancelled, so the user must confirm before the restart to
        // SplashActivity.
        AlertDialog.Builder(EideApplication.topActivity, R.style.AlertDialogCustom)
            .setTitle(getString(R.string.prompt))
            .setMessage(event.message)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.sure)) { di, i ->
                AccountRepository.clearUserData()
                val intent = Intent(this, SplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
                di.dismiss()
            }
            .show()
    }

    override fun onBackPressed() {
        // Page 0 is the user center, and back from it returns to the zone home instead of leaving.
        if (flContent.currentItem == 0) {
            flContent.currentItem = 1
        } else {
            if (DataCenter.zoneStack.size > 0) {
                // The last zone is popped and loaded: a stack of A, B goes back to B and leaves A.
                // The zone's id must be non-null.
                val zone = DataCenter.zoneStack.removeLast()
                zoneHomeFragment.changeZone(zone.id!!)
            } else {
                super.onBackPressed()
            }
        }
    }



    override fun onResume() {
        super.onResume()
        if (isFirstCreate) {
            isFirstCreate = false
        } else {
            // Because the first resume is skipped, the refresh runs only when returning to an
            // activity that was already created.
            DataCenter.refreshCurrentZone()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginSuccessEvent) {

    }

    private fun initViews() {
        flContent.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                if (position == 0) {
                    return UserCenterFragment()
                } else {
                    // Each getItem call for page 1 replaces the field with the new fragment.
                    zoneHomeFragment = ZoneHomeFragment()
                    return zoneHomeFragment
                }
            }

            // A rebuilt activity's pager reuses the saved page without getItem, so the field is
            // taken from whatever the pager hands out.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position)
                if (fragment is ZoneHomeFragment) zoneHomeFragment = fragment
                return fragment
            }

            override fun getCount(): Int {
                // The count is fixed at two, so positions are only 0 and 1.
                return 2
            }

        }
        // ViewPager clamps an index past the last page to the last page, so 2 selects page 1, the
        // zone home.
        flContent.setCurrentItem(2, false)
        // A limit of 2 keeps both pages alive while the other one is shown.
        flContent.offscreenPageLimit = 2
        if (intent.hasExtra("switchLanguage")) {
            flContent.setCurrentItem(0, false)
        }
    }
}
