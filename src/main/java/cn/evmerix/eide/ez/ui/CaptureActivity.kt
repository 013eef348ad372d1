/*
 * addCamera checks both inputs, writes them into the shared helper and builds the request from the
 * helper's four fields. The home's server call runs first, then the SDK's addDevice on an io
 * thread. Both results return to the main thread to close the progress dialog.
 */
package cn.evmerix.eide.ez.ui

import android.os.Bundle
import android.view.View
import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.data.rx.thirdparty.AddThirdPartyProductRequest
import cn.evmerix.data.rx.thirdparty.AddThirdPartyProductRequestHelper
import cn.evmerix.data.rx.thirdparty.ThirdPartyRepository
import cn.evmerix.eide.EideApplication
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_capture.*
import org.greenrobot.eventbus.EventBus

/**
 * Adds a camera by the serial and verification code on its label: to the home, in the zone
 * AddThirdPartyProductRequestHelper holds, then to the camera SDK's account. The request is then
 * posted, so the zone's device list reloads.
 */
class CaptureActivity : BaseHeadActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capture)
        baseHeadView.showTitle(getString(R.string.add_camera))
        baseHeadView.showBackButton(View.OnClickListener { finish() })
        btn_add_camera.setOnClickListener { addCamera() }
    }

    private fun addCamera() {
        val serial = et_serial.text.toString().trim()
        val code = et_verify_code.text.toString().trim()
        // Both fields must be non-blank after trimming; if either is empty, a prompt is shown and
        // nothing is sent.
        if (serial.isEmpty() || code.isEmpty()) {
            toast(getString(R.string.input_camera_serial_code))
            return
        }
        // The helper is shared state: mac and validateCode are overwritten here, while productType
        // and zoneId are read from it as they stand.
        AddThirdPartyProductRequestHelper.mac = serial
        AddThirdPartyProductRequestHelper.validateCode = code
        val request = with(AddThirdPartyProductRequestHelper) {
            AddThirdPartyProductRequest(mac, productType, validateCode, zoneId)
        }
        // observeOn(io) moves the map off the main thread because getEZOpenSDK sets the SDK's
        // access token only when called off it. On the main thread the first addDevice would run
        // without a token. The map's return value is not used.
        val disposable = ThirdPartyRepository.addThirdPartyProduct(request)
            .observeOn(Schedulers.io())
            .map { EideApplication.getEZOpenSDK().addDevice(serial, code) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissProgressDialog()
                toast(getString(R.string.success))
                // The post happens only when both steps succeed; a failure in either goes to the
                // error branch and nothing is posted.
                EventBus.getDefault().post(request)
                finish()
            }, {
                dismissProgressDialog()
                toast(it.message)
            })
        // The dialog opens after subscribe returns, so it can be handed the disposable of the
        // running call.
        showProgressDialog(disposable, getString(R.string.posting))
        addDisposable(disposable)
    }
}
