/*
 * Shows the current user's id as a QR code image. onCreate sets the layout and the header, then
 * initCode encodes the id on the io scheduler and puts the bitmap into ivCode on the main thread.
 * The subscription is kept in disposable so that onDestroy can cancel it.
 */
package cn.evmerix.eide.ui.share

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.CommonUtil
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MyShareCodeActivity : BaseHeadActivity() {

    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_share_code)
        initHead()
        initCode()
    }

    private fun initCode() {
        val user = DataCenter.getCurrentUser().value
        // If there is no current user, an empty string is encoded instead.
        val code = user?.id ?: ""
        disposable = Observable.create<Bitmap> {
            // The requested side length is 240 dp, passed through CommonUtil.convertDpToPixel for
            // this activity.
            val bitmap = QRCodeEncoder.syncEncodeQRCode(code, CommonUtil.convertDpToPixel(240f, this).toInt())
            // Only one value is emitted. A failure while encoding goes to the empty error handler,
            // so the ImageView is left unchanged.
            it.onNext(bitmap)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                findViewById<ImageView>(R.id.ivCode).setImageBitmap(it)
            }, { })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a bitmap that arrives late from being set on a destroyed activity.
        disposable?.dispose()
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.share))
        baseHeadView.showBackButton {
            finish()
        }
    }
}
