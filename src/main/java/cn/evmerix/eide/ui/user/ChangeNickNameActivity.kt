/*
 * Lets the user edit their nickname and send it to the server. The current name arrives as the
 * "name" extra and fills the field. The keyboard Done action and the submit button both go through
 * attemptSubmit. attemptSubmit trims the text, rejects a blank name, and updates only the name. On
 * success it posts the returned user to DataCenter.currentUser and sends the new name back as the
 * "name" result extra, which UserInfoActivity reads.
 */
package cn.evmerix.eide.ui.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.CommonUtil
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_change_nick_name.*

class ChangeNickNameActivity : BaseHeadActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_nick_name)
        initHead()
        initView()
        initData()
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.change_nickname))
        baseHeadView.showBackButton(View.OnClickListener { finish() })
    }

    private fun initView() {
        inputName.inputView.gravity = Gravity.CENTER
        inputName.inputView.setMaxLines(1)
        // The IME option makes the keyboard show Done, and the listener below reacts to it.
        inputName.inputView.imeOptions = EditorInfo.IME_ACTION_DONE
        inputName.inputView.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    CommonUtil.hideSoftInput(this, inputName.inputView)
                    attemptSubmit()
                    // Returning true consumes the Done action; other actions return false so their
                    // default handling still runs.
                    true
                }
                else -> {
                    false
                }
            }
        }
        btnSubmit.setOnClickListener {
            attemptSubmit()
        }
    }

    private fun attemptSubmit() {
        // Trimming turns "  Bob " into "Bob", and turns whitespace-only input into an empty
        // string, which is then rejected.
        val newName = inputName.inputView.text.toString().trim()
        if (TextUtils.isEmpty(newName)) {
            this.toast(getString(R.string.nickname))
            return
        }
        // Passing null for the second argument sends only the name, leaving the avatar alone.
        val disposable = UserRepository.updateUserInfo(newName, null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissProgressDialog()
                // Posting to the shared LiveData refreshes every observer, such as the profile
                // views in UserInfoActivity.
                DataCenter.currentUser.postValue(it)
                val intent = Intent()
                intent.putExtra("name", newName)
                setResult(Activity.RESULT_OK, intent)
                this.toast(getString(R.string.success))
                finish()
            }, {
                this.toast(it.message)
                dismissProgressDialog()
            })
        // The dialog is tied to the disposable, and both callbacks dismiss it, so it closes on
        // success or failure.
        showProgressDialog(disposable, getString(R.string.posting))
        addDisposable(disposable)
    }

    private fun initData() {
        // A missing extra leaves the field empty.
        val oldName = intent?.getStringExtra("name") ?: ""
        inputName.inputView.setText(oldName)
    }

    companion object {
        fun getOpenIntent(context: Context, name: String): Intent {
            val intent = Intent(context, ChangeNickNameActivity::class.java)
            intent.putExtra("name", name)
            return intent
        }
    }

}
