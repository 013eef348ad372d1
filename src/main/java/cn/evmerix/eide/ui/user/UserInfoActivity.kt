/*
 * Shows the current user's avatar and nickname and opens an editor for each. The display is driven
 * by DataCenter.currentUser. The stored account user is posted first and the network user second,
 * and the observer redraws both views on every value. Nickname edits return through the
 * ChangeNickNameActivity result. Avatar picks are compressed, shown at once, and uploaded, and the
 * server's user is then posted back to currentUser.
 */
package cn.evmerix.eide.ui.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.libOss.glide.ImageLoaderHelper
import cn.evmerix.libOss.photo.PhotoPickerHelper
import kotlinx.android.synthetic.main.activity_user_info.*
import java.io.File

class UserInfoActivity : BaseHeadActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
        initHead()
        initView()
        initData()
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.user_info))
        baseHeadView.showBackButton(View.OnClickListener { finish() })
    }

    private fun initView() {
        btnChangeNickName.setOnClickListener {
            // This passes whatever text is shown, which can be the not_set placeholder.
            val name = tvNickName.text.toString()
            val intent = ChangeNickNameActivity.getOpenIntent(this, name)
            startActivityForResult(intent, REQUEST_CODE_NAME)
        }
        btnChangeAvatar.setOnClickListener {
            // The picker allows 1 image, in single-image mode and without cropping.
            PhotoPickerHelper.chooseMediaWithoutCrop(
                this,
                REQUEST_CODE_AVATAR,
                1,
                PhotoPickerHelper.Mode.SINGLE_IMG
            )
        }
        btnShare.visibility = View.INVISIBLE
    }

    private fun initData() {
        // LiveData hands its latest value to an observer added later, so this stored user still
        // appears even though the observer is registered after it.
        DataCenter.currentUser.postValue(AccountRepository.getUser())
        loadFromNetwork()
        DataCenter.currentUser.observe(this, Observer { user ->
            ImageLoaderHelper.loadImage(ivAvatar, user?.profileUrl)
            // A null user or a null nickname shows the not_set text.
            tvNickName.text = user?.nickname ?: getString(R.string.not_set)
        })
    }

    private fun loadFromNetwork() {
        addDisposable(
            UserRepository.getUserInfo()
                .subscribe({ user ->
                    DataCenter.currentUser.postValue(user)
                }, {

                })
        )
    }

    /**
     * These codes are matched in onActivityResult.
     */
    val REQUEST_CODE_NAME = 120
    val REQUEST_CODE_AVATAR = 220

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_NAME) {
            val newName = data?.getStringExtra("name")
            // The view is set directly. The nickname screen also posted the new user to
            // currentUser, so the observer will set the same text.
            tvNickName.text = newName
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_AVATAR) {
            // Index 0 is the only picked image, since the picker was limited to one.
            val file = PhotoPickerHelper.getCompressImgForList(this, data!!)[0]
            // The local file is shown before the upload finishes. On success the observer loads
            // the avatar again from the returned profileUrl.
            ImageLoaderHelper.loadImage(ivAvatar, File(file))
            // Passing null as the name uploads only the avatar file.
            val disposable = UserRepository.updateUserInfo(null, File(file))
                .subscribe({
                    DataCenter.currentUser.postValue(it)
                    dismissProgressDialog()
                    toast(getString(R.string.success))
                }, {
                    toast(it.message)
                    dismissProgressDialog()
                })
            showProgressDialog(disposable, getString(R.string.posting))
            addDisposable(disposable)
        }
    }
}
