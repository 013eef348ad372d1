/*
 * Fragment for the personal centre: it shows the current user's name and avatar, opens
 * account-related screens, checks for an app update and switches the app language. Profile data
 * comes from observing DataCenter.currentUser, which also decides whether the logout button does
 * anything. The language label is set on view creation and again on every resume, and a language
 * switch replaces the whole task with a fresh MainActivity. Logging out clears stored account data
 * and then posts a LogoutEvent on the default EventBus for other code to handle.
 */
package cn.evmerix.eide.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import cn.evmerix.base.WebActivity
import cn.evmerix.base.base.BaseFragment
import cn.evmerix.base.helper.LanguageHelper
import cn.evmerix.base.util.CommonUtil
import cn.evmerix.data.event.LogoutEvent
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.data.rx.account.User
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.eide.Config
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.ui.account.password.ChangePasswordActivity
import cn.evmerix.eide.ui.share.MyShareCodeActivity
import cn.evmerix.eide.ui.user.UserInfoActivity
import cn.evmerix.libOss.glide.ImageLoaderHelper

import kotlinx.android.synthetic.main.fragment_user_center.*

import org.greenrobot.eventbus.EventBus

/**
 * 个人中心
 */
class UserCenterFragment : BaseFragment() {

    /**
     * Request code used when tapping the avatar opens UserInfoActivity for a result.
     */
    val REQUEST_CODE_INFO = 21

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_center, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()

        showLanguageTips()
    }

    override fun onResume() {
        super.onResume()

        // Refreshing here keeps the label in step with the stored language whenever the fragment
        // becomes visible again.
        showLanguageTips()
    }

    private fun initView() {
        tvVersion.text = CommonUtil.getVersion(context)
        btnVersion.setOnClickListener {
            loadVersion()
        }
        ivAvatar.setOnClickListener {
            startActivityForResult(Intent(context, UserInfoActivity::class.java), REQUEST_CODE_INFO)
        }
        btnChangePassword.setOnClickListener {
            startActivity(Intent(context!!, ChangePasswordActivity::class.java))
        }
        btnAboutUs.setOnClickListener {
            WebActivity.open(context, Config.aboutus)
        }
        btnPrivate.setOnClickListener {
            WebActivity.open(context, getString(R.string.privacy))
        }
        btnMyShareCode.setOnClickListener {
            startActivity(Intent(context!!, MyShareCodeActivity::class.java))
        }
        // Toggles between the two supported languages: English goes to Chinese, and any other
        // setting goes to English.
        btnLanguage.setOnClickListener {
            if (LanguageHelper.isEnglishLanguage(context)) {
                LanguageHelper.changeCn(context)

                showLanguageTips()
                startMain()
            } else {
                LanguageHelper.changeEn(context)

                showLanguageTips()
                startMain()
            }
        }
    }

    /**
     * Finishes the current activity and starts MainActivity with NEW_TASK and CLEAR_TASK, so the
     * old back stack is dropped and every screen is rebuilt under the new language; the extra
     * switchLanguage is set to 1.
     */
    private fun startMain() {
        activity!!.finish()
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("switchLanguage", 1)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun showLanguageTips() {
        if (LanguageHelper.isEnglishLanguage(context)) {
            // Fixed strings rather than resources, so each language is shown by its own name
            // whatever the current locale.
            tvLanguage.text = "English"
        } else {
            tvLanguage.text = "简体中文"
        }
    }

    private fun loadVersion() {
        // Sends the installed version code as a string and shows a "checking" progress dialog
        // while the request runs; both the success and error paths dismiss it.
        showProgressDialog(UserRepository.getVersion(CommonUtil.getVersionCode(context!!).toString())
                .subscribe({ version ->
                    val versionCode = try {
                        // Strips the dots and reads the rest as an integer, so "1.2.3" becomes 123
                        // and is compared with the integer version code; a null or non-numeric
                        // version gives 0, which shows the "newest version" toast.
                        version.version?.replace(".", "")?.toInt() ?: 0
                    } catch (e: NumberFormatException) {
                        0
                    }

                    if (versionCode > CommonUtil.getVersionCode(context)) {
                        AlertDialog.Builder(context!!)
                                .setCancelable(false)
                                .setTitle(version.title)
                                .setMessage(version.summary)
                                .setPositiveButton(getString(R.string.update)) { dialog, which ->
                                    dialog.dismiss()
                                    if (getMarketCount() > 0) {
                                        val uri = Uri.parse("market://details?id=" + context!!.packageName)
                                        val marketIntent = Intent(Intent.ACTION_VIEW, uri)
                                        try {
                                            context!!.startActivity(marketIntent)
                                        } catch (exception: ActivityNotFoundException) {
                                            exception.printStackTrace()
                                        }
                                    } else {
                                        val uri = Uri.parse(version.updateUrl)
                                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                                    }
                                }.apply {
                                    // Cancel is added only when forceUpdate is not true, so null
                                    // or false allow it; because the dialog is not cancelable, a
                                    // forced update can be closed only through the update button.
                                    if (version.forceUpdate != true) {
                                        setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                                            dialog.dismiss()
                                        }
                                    }
                                }
                                .show()
                    } else {
                        toast(getString(R.string.is_new_version))
                    }
                    dismissProgressDialog()
                }) {
                    // On error only the progress dialog is closed, and nothing is shown to the
                    // user.
                    dismissProgressDialog()
                }, getString(R.string.checking))
    }

    private fun getMarketCount(): Int {
        val uri = Uri.parse("market://details?id=" + context!!.packageName)
        val marketIntent = Intent(Intent.ACTION_VIEW, uri)
        val array = context!!.packageManager.queryIntentActivities(marketIntent, 0)
        return array?.size ?: 0
    }

    private fun initData() {
        // The observer is bound to the fragment's lifecycle. The name falls back from nickname to
        // username to the stored account, then to an empty string. With no profileUrl, the divider
        // colour is used as the avatar placeholder. When the user is null, the logout click
        // becomes a no-op.
        DataCenter.currentUser.observe(this, Observer { user: User? ->
            if (user != null) {
                tvName.text = user.nickname ?: user.username ?: AccountRepository.getAccount() ?: ""
                user.profileUrl?.let {
                    ImageLoaderHelper.loadImage(ivAvatar, it)
                } ?: run {
                    ivAvatar.setImageResource(R.color.divide_line)
                }
                btnLogout.setOnClickListener { attemptLogout() }
            } else {
                btnLogout.setOnClickListener { }
            }
        })
    }

    private fun attemptLogout() {
        // Does nothing if the fragment has no context, for example after it is detached.
        context?.let {
            AlertDialog.Builder(it)
                    .setTitle(getString(R.string.prompt))
                    .setMessage(getString(R.string.sure_logout))
                    .setNegativeButton(getString(R.string.cancel), null)
                    .setPositiveButton(getString(R.string.sure)) { _, _ ->
                        AccountRepository.clearUserData()
                        // Local user data is cleared before the event is posted, so handlers
                        // already see the logged-out state.
                        EventBus.getDefault().post(LogoutEvent())
                    }
                    .show()
        }
    }
}
