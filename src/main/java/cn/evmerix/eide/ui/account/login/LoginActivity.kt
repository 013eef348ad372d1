/*
 * Login screen that checks the typed account and password, sends them through
 * UserRepository.loginByPassword and, on success, posts LoginSuccessEvent, opens SplashActivity
 * and closes itself with RESULT_OK. The demo button takes the same success and error path with
 * fixed credentials and no input checks. Each request's subscription is handed to
 * showProgressDialog with the posting text, and both result callbacks dismiss that dialog before
 * doing anything else. The find-password and register buttons open their screens with
 * startActivityForResult.
 */
package cn.evmerix.eide.ui.account.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.evmerix.base.base.BaseActivity
import cn.evmerix.base.util.CommonUtil
import cn.evmerix.base.util.ToastHelper
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.eide.R
import cn.evmerix.eide.event.LoginSuccessEvent
import cn.evmerix.eide.extension.handleError
import cn.evmerix.eide.ui.SplashActivity
import cn.evmerix.eide.ui.account.password.FindPasswordActivity
import cn.evmerix.eide.ui.account.register.RegisterActivity

import kotlinx.android.synthetic.main.activity_login_by_password.*

import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_by_password)
        initViews()
    }

    private fun initViews() {
        // INVISIBLE rather than GONE, so the tip text is hidden but still keeps its space in the
        // layout.
        tvTips.visibility = View.INVISIBLE
        btnLogin.setOnClickListener { attemptLogin() }
        btnExperience.setOnClickListener { experienceLogin() }
        btnFindPassWord.setOnClickListener { startActivityForResult(Intent(this@LoginActivity, FindPasswordActivity::class.java), 124) }
        btnRegister.setOnClickListener { startActivityForResult(Intent(this@LoginActivity, RegisterActivity::class.java), 123) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showError(text: String) {
    }

    private fun attemptLogin() {
        // The && stops at the first false check, so the username is checked first and at most one
        // hint toast appears; with both fields empty only the account hint shows.
        if (checkUsername() && checkPassword()) {
            // Values are read as typed, without trimming, so surrounding spaces are sent with the
            // credentials.
            val strPassword = edtPassword.passwordInputView.text.toString()
            val strAccount = edtUserName.inputView.text.toString()
            // The keyboard is hidden before the progress dialog appears.
            CommonUtil.hideSoftInput(this, edtPassword.passwordInputView)
            showProgressDialog(UserRepository.loginByPassword(strAccount, strPassword)
                    .subscribe({
                        user ->
                        dismissProgressDialog()
                        ToastHelper.ShowToast(getString(R.string.login_success), this)
                        // Other screens learn of the login through this event; SplashActivity is
                        // then started and this screen returns RESULT_OK to whoever opened it
                        // before finishing.
                        EventBus.getDefault().post(LoginSuccessEvent())
                        startActivity(Intent(this, SplashActivity::class.java))
                        setResult(Activity.RESULT_OK)
                        finish()
                    }, {
                        dismissProgressDialog()
                        // On failure the screen stays open with the entered values, so the user
                        // can edit them and try again.
                        handleError(this, it)
                    }), getString(R.string.posting))
        }
    }

    // Logs in with the shared demo account
    private fun experienceLogin() {
        // Unlike attemptLogin, no field checks run and the keyboard is left as it is; success and
        // failure handling are identical.
        showProgressDialog(UserRepository.loginByPassword("DemoUser", "DEMO_PASSWORD_PLACEHOLDER")
                .subscribe({
                    user ->
                    dismissProgressDialog()
                    ToastHelper.ShowToast(getString(R.string.login_success), this)
                    EventBus.getDefault().post(LoginSuccessEvent())
                    startActivity(Intent(this, SplashActivity::class.java))
                    setResult(Activity.RESULT_OK)
                    finish()
                }, {
                    dismissProgressDialog()
                    handleError(this, it)
                }), getString(R.string.posting))
    }

    private fun checkPassword(): Boolean {
        // isEmpty is true for null or zero-length text only, so a password made of spaces passes.
        if (TextUtils.isEmpty(edtPassword.passwordInputView.text)) {
            ToastHelper.ShowToast(getString(R.string.password_input_hint), this)
            return false
        }
        return true
    }

    private fun checkUsername(): Boolean {
        // Same rule as checkPassword, applied to the account field, with the account hint as its
        // toast.
        if (TextUtils.isEmpty(edtUserName.inputView.text.toString())) {
            ToastHelper.ShowToast(getString(R.string.account_input_hint), this)
            return false
        }
        return true
    }
}
