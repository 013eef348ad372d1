/*
 * Collects another user's account name and shares one device module with that account. On submit,
 * the typed name and the deviceId and modulesId extras from the starting intent are packed into a
 * ShareAdd of kind "device" and sent through DeviceRepository.addShare. A progress dialog holding
 * the subscription stays up until a callback dismisses it. Success refreshes DataCenter's share
 * list and closes the screen; failure shows the error text and leaves the form open for another
 * try.
 */
package cn.evmerix.eide.ui.share

import android.os.Bundle

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.data.rx.device.DeviceRepository
import cn.evmerix.data.rx.device.ShareAdd
import cn.evmerix.data.rx.device.ShareAddData
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.base.util.ToastHelper

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_share_input_account.*

/**
 * Description : 手动输入分享账号
 */
class ShareInputAccountActivity: BaseHeadActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_input_account)
        initHead()
        initView()
    }

    private fun initView() {
        btnSubmit.setOnClickListener {
            val input = inputName.inputView.text.toString()
            // An empty name is rejected with a hint before any request is built.
            if (input.isEmpty()){
                toast(getString(R.string.input_other_account))
                return@setOnClickListener
            }
            val modulesId = intent!!.getStringExtra("modulesId")
            // Both extras come from the caller; a missing deviceId reads as 0.
            val deviceId = intent!!.getIntExtra("deviceId",0)
            val shareAdd = ShareAdd(ShareAddData(deviceId,modulesId),input,"device")
            val disposable:Disposable = DeviceRepository.addShare(shareAdd)
                    .subscribe({
                        DataCenter.refreshShareData()
                        dismissProgressDialog()
                        toast(getString(R.string.share_success))
                        DataCenter.refreshShareData()
                        finish()
                    }, { throwable ->
                        ToastHelper.ShowToast(throwable.message, this)
                        dismissProgressDialog()
                    })
            showProgressDialog(disposable,getString(R.string.posting))
        }
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.share))
        baseHeadView.showBackButton { finish() }
    }
}
