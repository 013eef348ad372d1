/*
 * Startup screen that checks for a newer app version, asks for a fixed set of runtime permissions
 * and then routes to MainActivity or LoginActivity. Control runs loadVersion, then
 * requestPermission, which may loop through onRequestPermissionsResult, then openMain. An upgrade
 * dialog can cut this chain short by finishing the activity. While the activity lives it is also
 * registered on EventBus for ForceLogoutEvent. That handler clears account data and then re-enters
 * openMain once the user confirms.
 */
package cn.evmerix.eide.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import cn.evmerix.base.base.BaseActivity
import cn.evmerix.base.util.CommonUtil
import cn.evmerix.data.event.ForceLogoutEvent
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.data.rx.websocket.WebSocketHelper
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.EideApplication
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.ui.account.login.LoginActivity
import cn.evmerix.eide.ui.main.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : BaseActivity() {

    /**
     * Permissions asked for on every start; any not yet granted are collected into
     * unGetPermissions.
     */
    val permissions = arrayListOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.RECORD_AUDIO)

    val unGetPermissions = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration here is paired with unregistering in onDestroy.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        loadVersion()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ForceLogoutEvent) {
        AccountRepository.clearUserData()
        AlertDialog.Builder(EideApplication.topActivity, R.style.AlertDialogCustom)
                .setTitle(getString(R.string.prompt))
                .setMessage(event.message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.sure)) {
                    _, _ ->
                    openMain()
                }
                .show()
    }


    fun getMarketCount(): Int {
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val array = packageManager.queryIntentActivities(intent, 0)
        return array?.size ?: 0
    }

    /**
     * 加载版本号
     */
    private fun loadVersion() {
        addDisposable(UserRepository.getVersion(CommonUtil.getVersionCode(this).toString())
                .subscribe({
                    var versionNo = 0
                    try {
                        // Dots are removed before parsing, so "2.1.0" becomes 210 and is compared
                        // with the integer versionCode. A null or unparsable version stays 0,
                        // which never triggers the dialog.
                        versionNo = it.version?.replace(".", "")?.toInt() ?: 0
                    } catch (e: NumberFormatException) {
                    }

                    // Example: server 2.1.0 gives 210, so an installed versionCode of 209 shows
                    // the dialog and 210 skips it.
                    if (versionNo > CommonUtil.getVersionCode(this)) {
                        val dialog = AlertDialog.Builder(this)
                                .setCancelable(false)
                                .setTitle(it.title)
                                .setMessage(it.summary)
                                .setPositiveButton("升级") { di, _ ->
                                    di.dismiss()
                                    if (getMarketCount() > 0) {
                                        var uri = Uri.parse("market://details?id=" + packageName)
                                        var goToMarket = Intent(Intent.ACTION_VIEW, uri)
                                        try {
                                            startActivity(goToMarket)
                                        } catch (e: ActivityNotFoundException) {
                                            e.printStackTrace()
                                        }
                                    } else {
                                        val uri = Uri.parse(it.updateUrl)
                                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                                    }
                                    // After either upgrade path the splash finishes, so neither
                                    // the permission request nor openMain runs.
                                    finish()
                                }
                        // The cancel button is added only when forceUpdate is null or false;
                        // otherwise the non-cancelable dialog offers only the upgrade.
                        if (it.forceUpdate == null || it.forceUpdate == false) {
                            dialog.setNegativeButton(getString(R.string.cancel)) { di, _ ->
                                di.dismiss()
                                requestPermission()
                            }
                        }
                        dialog.show()
                    } else
                        requestPermission()

                }) {
                    // If the version request fails, startup continues to the permission step.
                    requestPermission()
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    fun requestPermission() {
        // Emptied first, so a retry asks only for what is still missing.
        unGetPermissions.clear()
        permissions.forEach {
            if (ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                unGetPermissions.add(it)
            }
        }
        if (unGetPermissions.size > 0) {
            // Request code 102 is the one onRequestPermissionsResult matches; results with other
            // codes are ignored.
            ActivityCompat.requestPermissions(this, unGetPermissions.toTypedArray(), 102)
        } else {
            openMain()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 102) {
            var isAllow = true
            grantResults.forEach {
                // Any single denial triggers a toast and a new request, so startup keeps asking
                // while the system may still ask; a permission denied for good is let go.
                if (it == PackageManager.PERMISSION_DENIED) {
                    toast(this, getString(R.string.need_authorization))
                    isAllow = false
                }
            }
            if (isAllow || permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
                openMain()
            } else
                requestPermission()
        }
    }

    private fun openMain() {
        // User info is fetched on the IO scheduler before the zone; results are applied on the
        // main thread. The main zone and the live data are set before MainActivity starts and the
        // websocket logs in.
        if (AccountRepository.isLogin()) {
            addDisposable(UserRepository.getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .flatMap {
                        ZoneRepository.loadUserZone()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ zoneDto ->
                        DataCenter.setMainZone(zoneDto.zone)
                        DataCenter.currentZone.postValue(zoneDto.zone)
                        DataCenter.currentUser.postValue(AccountRepository.getUser())
                        startActivity(Intent(this, MainActivity::class.java))
                        WebSocketHelper.login()
                        finish()
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }) {
                        // On error only a toast is shown and the splash stays open.
                        toast(this, it.message)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    })
        } else {
            // The websocket is closed before the login screen opens.
            WebSocketHelper.disconnect()
            val intent = Intent(this@SplashActivity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK

            startActivity(intent)
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
