/*
 * Shows a camera scanner that accepts every barcode type and hands the first decoded text back to
 * the activity that started it. The camera opens in onStart, and recognition with the scan frame
 * starts in onResume. The camera closes in onStop, and the view is released in onDestroy. On a
 * successful decode, recognition stops, the text is put in the "code" extra with RESULT_OK, and
 * the screen finishes.
 */
package cn.evmerix.eide.ui.device.add

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.eide.R
import kotlinx.android.synthetic.main.activity_scan_code.*

class ScanCodeActivity : BaseHeadActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_scan_code)

        zxingview.changeToScanQRCodeStyle()
        zxingview.setType(BarcodeType.ALL, null)
        zxingview.setDelegate(object : QRCodeView.Delegate {
            override fun onScanQRCodeSuccess(result: String?) {
                // Halts recognition so the camera is not decoding further frames while the
                // activity finishes.
                zxingview.stopSpot()
                // putExtra returns the launching intent itself, so any extras it already held go
                // back to the caller along with "code", which may be null.
                setResult(Activity.RESULT_OK, intent.putExtra("code", result))
                finish()
            }

            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

            }

            override fun onScanQRCodeOpenCameraError() {

            }
        })

        baseHeadView.showBackButton(View.OnClickListener {
            finish()
        })
        baseHeadView.showTitle(getString(R.string.scan_code))
    }

    override fun onStart() {
        super.onStart()
        // 打开摄像头开始预览，但是并未开始识别
        zxingview.startCamera()
    }

    override fun onResume() {
        super.onResume()
        // 显示扫描框并开始识别
        zxingview.startSpotAndShowRect()
    }

    override fun onStop() {
        super.onStop()

        zxingview.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        zxingview.onDestroy()
    }

}
