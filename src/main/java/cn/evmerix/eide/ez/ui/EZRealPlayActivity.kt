/*
 * Playback follows the screen's life: onCreate builds one player drawn into iv_realplay, onResume
 * starts live play, onPause stops it, and onDestroy releases it and cancels the coroutine scope. A
 * level change makes the SDK call on the IO dispatcher, then back on the main thread stores the
 * level in cameraInfo, relabels the button and starts play again. finish captures the frame and
 * builds the result before super.finish, while the player is still alive, since release only comes
 * in onDestroy.
 */
package cn.evmerix.eide.ez.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.data.event.UpdateCameraPictureEvent
import cn.evmerix.eide.EideApplication
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.ez.util.DateTimeUtil
import cn.evmerix.eide.ez.util.DemoConfig
import com.videogo.openapi.EZPlayer
import com.videogo.openapi.bean.EZCameraInfo
import com.videogo.openapi.bean.EZDeviceInfo
import java.io.File
import java.io.FileOutputStream
import kotlinx.android.synthetic.main.activity_ez_realplay.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Live view of one camera, playing while the screen is in front. The video level button switches
 * smooth, balanced and high. On leaving, the last frame becomes the camera's picture
 * (<captures>/<serial>.jpg, announced with UpdateCameraPictureEvent) and the caller gets the device
 * serial, the camera number and the video level back.
 */
class EZRealPlayActivity : BaseHeadActivity(), CoroutineScope by MainScope() {
    /**
     * All three are set in onCreate and used by every later callback; the two infos come from the
     * caller's intent.
     */
    private lateinit var deviceInfo: EZDeviceInfo
    private lateinit var cameraInfo: EZCameraInfo
    private lateinit var player: EZPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ez_realplay)
        // The !! ends the screen at once when the caller leaves out either extra, since the player
        // and the result both need them.
        cameraInfo = intent.getParcelableExtra("com.videogo.EXTRA_CAMERA_INFO")!!
        deviceInfo = intent.getParcelableExtra("com.videogo.EXTRA_DEVICE_INFO")!!
        // Without a "name" extra the title is the device serial.
        baseHeadView.showTitle(intent.getStringExtra("name") ?: deviceInfo.deviceSerial)
        baseHeadView.showBackButton(View.OnClickListener { finish() })

        player = EideApplication.getEZOpenSDK().createPlayer(deviceInfo.deviceSerial, cameraInfo.cameraNo)
        player.setPlayView(iv_realplay)
        showVideoLevel()
        // The level wraps over three values, e.g. 2 -> (2 + 1) % 3 = 0.
        btn_video_level.setOnClickListener { changeVideoLevel((cameraInfo.videoLevel + 1) % 3) }
    }

    override fun onResume() {
        super.onResume()
        // A false start only shows a toast; play is tried again on the next resume or level
        // change.
        if (!player.startRealPlay()) {
            toast(getString(R.string.realplay_fail))
        }
    }

    override fun onPause() {
        super.onPause()
        player.stopRealPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
        // Cancelling the MainScope drops a level change still waiting on the SDK, so its
        // main-thread steps never touch views after destroy.
        cancel()
    }

    private fun changeVideoLevel(level: Int) {
        launch {
            withContext(Dispatchers.IO) {
                EideApplication.getEZOpenSDK().setVideoLevel(deviceInfo.deviceSerial, cameraInfo.cameraNo, level)
            }
            // Reached only when setVideoLevel returned without throwing, so the shown level
            // follows the device.
            cameraInfo.videoLevel = level
            showVideoLevel()
            player.startRealPlay()
        }
    }

    private fun showVideoLevel() {
        // The level is the index into video_levels.
        btn_video_level.text = resources.getStringArray(R.array.video_levels)[cameraInfo.videoLevel]
    }

    override fun finish() {
        // A null capture keeps no picture, but the result is still set.
        player.capturePicture()?.let { keepPicture(it) }
        setResult(Activity.RESULT_OK, Intent()
            .putExtra("com.videogo.EXTRA_DEVICE_ID", deviceInfo.deviceSerial)
            .putExtra("com.videogo.EXTRA_CAMERA_NO", cameraInfo.cameraNo)
            .putExtra("video_level", cameraInfo.videoLevel))
        // The result must be set before super.finish for the caller to receive it.
        super.finish()
    }

    /** Written aside first, so the list never reads a half-written picture. */
    private fun keepPicture(frame: Bitmap) {
        val folder = DemoConfig.getCapturesFolder()
        val written = File(folder, DateTimeUtil.getSimpleTimeInfoForTmpFile() + ".tmp")
        // use closes the stream before the rename, so the renamed file is complete; JPEG quality
        // is 90.
        FileOutputStream(written).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picture = File(folder, deviceInfo.deviceSerial + ".jpg")
        // Renaming over <serial>.jpg replaces the camera's earlier picture.
        written.renameTo(picture)
        EventBus.getDefault().post(UpdateCameraPictureEvent(deviceInfo.deviceSerial, picture.path))
    }
}
