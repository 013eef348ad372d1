/*
 * Password-reset screen: the account typed here receives an SMS code, and submit sends the
 * account, code and new password through UserRepository.findPassword. Inputs are trimmed and
 * checked in a fixed order (account, then password rule, then repeat match), stopping with a toast
 * at the first failure. Each request is subscribed, registered with addDisposable and then shown
 * with showProgressDialog, and both callbacks dismiss the dialog. Success returns RESULT_OK to the
 * opener and closes the screen, with no event posted.
 */
package cn.evmerix.eide.ui.account.password

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.data.rx.account.FindPasswordRequest
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.CommonHelper

import kotlinx.android.synthetic.main.activity_find_password.*

class FindPasswordActivity : BaseHeadActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_password)
        initHead()
        initView()
        initData()
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.find_password))
        baseHeadView.showBackButton { finish() }
    }

    private fun initView() {
        btnFindPassWord.setOnClickListener { attemptSubmit() }
        btnSendCode.setOnClickListener { attemptSendCode() }
    }

    private fun attemptSendCode() {
        // Nothing is prefilled, so the account must be typed before a code can be requested; blank
        // or space-only input shows the account hint instead.
        val username = edtUserName.inputView.text.toString().trim()
        if (!TextUtils.isEmpty(username)) {
            val disposable = UserRepository.sendFindPasswordSms(username)
                    .subscribe({
                        // The countdown runs only after the send succeeds.
                        btnSendCode.startCountTime()
                        dismissProgressDialog()
                    }, {
                        toast(this@FindPasswordActivity, it.message)
                        dismissProgressDialog()
                    })
            addDisposable(disposable)
            showProgressDialog(disposable, "正在发送验证码")
        } else {
            toast(this, getString(R.string.account_input_hint))
        }
    }

    private fun attemptSubmit() {
        val username = edtUserName.inputView.text.toString().trim()
        val password = edtPassword.passwordInputView.text.toString().trim()
        val passwordRepeat = edtPasswordRepeat.passwordInputView.text.toString().trim()
        // The code is read from the field itself, not from an inner inputView, and it is not
        // checked locally.
        val code = edtCode.text.toString().trim()

        if (TextUtils.isEmpty(username)) {
            toast(this, getString(R.string.account_input_hint))
            return
        }

        // A password that passes CommonHelper.checkPassword but differs from its repeat still
        // stops at the next check with the mismatch toast.
        if (!CommonHelper.checkPassword(password)) {
            toast(this, getString(R.string.pwd_not_match))
            return
        }

        if (password != passwordRepeat) {
            toast(this, getString(R.string.pwd_not_same))
            return
        }
        // Unlike ChangePasswordActivity, no old password is sent and no LogoutEvent follows
        // success.
        val disposable = UserRepository.findPassword(FindPasswordRequest(password, username, code))
                .subscribe({
                    setResult(Activity.RESULT_OK)
                    dismissProgressDialog()
                    toast(this, getString(R.string.success))
                    finish()
                }, {
                    toast(this, it.message)
                    dismissProgressDialog()
                })
        addDisposable(disposable)
        showProgressDialog(disposable, getString(R.string.posting))
    }

    private fun initData() {

    }

}
