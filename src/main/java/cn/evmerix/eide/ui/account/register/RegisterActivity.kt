/*
 * Runs the sign-up screen: it collects the username, password, repeated password and SMS code from
 * the layout views and sends them through UserRepository. Both the SMS-code request and the
 * register request follow the same pattern. The subscription is created first, passed to
 * addDisposable, and then given to showProgressDialog. Both the success and the error callbacks
 * dismiss that dialog. A successful registration sets RESULT_OK and closes the screen. The back
 * button and the login button only finish the activity.
 */
package cn.evmerix.eide.ui.account.register

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.evmerix.base.WebActivity
import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.StringUtils
import cn.evmerix.data.rx.account.RegisterRequest
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.CommonHelper
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : BaseHeadActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        initHead()
        initView()
        initData()
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.register))
        baseHeadView.showBackButton(View.OnClickListener {
            finish()
        })
    }

    private fun initView() {
        btnToLogin.setOnClickListener {
            finish()
        }
        tvTips.visibility = View.INVISIBLE
        btnRegister.setOnClickListener { attemptSubmit() }
        btnSendCode.setOnClickListener {
            attemptSendCode()
        }
        tvAgreement.setOnClickListener { WebActivity.open(this, getString(R.string.agreementUrl)) }
        tvPrivate.setOnClickListener { WebActivity.open(this, getString(R.string.privacy)) }
    }

    private fun initData() {

    }

    // Only checks that the username is non-empty before asking for a code; on success the send
    // button starts its countdown, and on failure the error message is toasted.
    private fun attemptSendCode() {
        val username = edtUserName.inputView.text.toString().trim()
        if (StringUtils.isEmpty(username)) {
            toast(this, getString(R.string.account_input_hint))
            return
        }
        val disposable = UserRepository.sendSMSCode(username).subscribe({
            btnSendCode.startCountTime()
            dismissProgressDialog()
        }, {
            toast(this, it.message)
            dismissProgressDialog()
        })
        addDisposable(disposable)
        // The dialog is shown after subscribing because it needs the disposable as its argument.
        showProgressDialog(disposable, getString(R.string.posting))
    }

    // Checks run in a fixed order (username, password rule, repeat match, agreement box), and only
    // the first failure is toasted before returning; the SMS code is not checked here.
    private fun attemptSubmit() {
        // 提交注册
        val name = edtUserName.inputView.text.toString().trim()
        val pwd = edtPassword.passwordInputView.text.toString().trim()
        val pwdRepeat = edtPasswordRepeat.passwordInputView.text.toString().trim()
        val code = edtCode.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            toast(this, getString(R.string.account_input_hint))
            return
        }
        if (!CommonHelper.checkPassword(pwd)) {
            toast(this, getString(R.string.pwd_not_match))
            return
        }
        if (pwd != pwdRepeat) {
            toast(this, getString(R.string.pwd_not_same))
            return
        }
        if (!chkAgree.isChecked) {
            toast(this, getString(R.string.please_read_and_agree))
            return
        }
        // RegisterRequest takes the password first, then the username, then the code.
        val disposable = UserRepository.register(RegisterRequest(pwd, name, code)).subscribe({
            // The result is set before finish() so that it is delivered to the activity that
            // opened this screen.
            setResult(Activity.RESULT_OK)
            dismissProgressDialog()
            toast(this, getString(R.string.register_success))
            finish()
        }, {
            toast(this, it.message)
            dismissProgressDialog()
        })
        addDisposable(disposable)
        showProgressDialog(disposable, getString(R.string.posting))
    }


}
