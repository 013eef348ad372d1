/*
 * Change-password screen: the account field is prefilled with the current user's username, one
 * button requests an SMS code for that account, and submit validates the inputs before calling
 * UserRepository.changePassword. Both requests follow one pattern: subscribe, register the
 * subscription with addDisposable, then pass it to showProgressDialog, and each callback dismisses
 * the dialog. A successful change returns RESULT_OK, posts LogoutEvent and closes the screen.
 */
package cn.evmerix.eide.ui.account.password

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.data.event.LogoutEvent
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.data.rx.account.ChangePasswordRequest
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.CommonHelper

import kotlinx.android.synthetic.main.activity_change_password.*

import org.greenrobot.eventbus.EventBus

class ChangePasswordActivity : BaseHeadActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        initHead()
        initView()
        initData()
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.change_password))
        baseHeadView.showBackButton { finish() }
    }

    private fun initView() {
        // The prefill stays editable; every action reads the field again, trimmed, instead of
        // using AccountRepository.user.
        edtUserName.inputView.setText(AccountRepository.getUser().username)
        btnFindPassWord.setOnClickListener { attemptSubmit() }
        btnSendCode.setOnClickListener { attemptSendCode() }
    }

    private fun attemptSendCode() {
        val username = edtUserName.inputView.text.toString().trim()
        if (!TextUtils.isEmpty(username)) {
            val disposable = UserRepository.sendChangePasswordSms(username)
                    .subscribe({
                        // The countdown starts only after the send succeeds, so a failed send
                        // leaves the button without a countdown.
                        btnSendCode.startCountTime()
                        dismissProgressDialog()
                    }, {
                        // Failure shows the throwable's own message.
                        toast(this@ChangePasswordActivity, it.message)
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
        val oldPassword = edtOldPassword.passwordInputView.text.toString().trim()
        val password = edtPassword.passwordInputView.text.toString().trim()
        val passwordRepeat = edtPasswordRepeat.passwordInputView.text.toString().trim()
        // All inputs are trimmed, so "  abc123 " is checked and sent as "abc123", and a field of
        // spaces counts as empty.
        val code = edtCode.text.toString().trim()

        if (TextUtils.isEmpty(username)) {
            toast(this, getString(R.string.account_input_hint))
            return
        }

        // Checks stop at the first failure with a single toast; the password rule lives in
        // CommonHelper.checkPassword, and the old password and code are not checked here.
        if (!CommonHelper.checkPassword(password)) {
            toast(this, getString(R.string.pwd_not_match))
            return
        }

        // The comparison is on trimmed text, so "abc " and "abc" count as the same.
        if (password != passwordRepeat) {
            toast(this, getString(R.string.pwd_not_same))
            return
        }
        // The new password fills the first two request fields; the old password, account and code
        // follow.
        val disposable = UserRepository.changePassword(ChangePasswordRequest(password, password, oldPassword, username, code))
                .subscribe({
                    setResult(Activity.RESULT_OK)
                    dismissProgressDialog()
                    // LogoutEvent is posted after the result is set; the success toast and finish
                    // follow.
                    EventBus.getDefault().post(LogoutEvent())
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
