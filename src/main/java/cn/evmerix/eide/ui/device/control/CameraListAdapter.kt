/*
 * Binds a list of camera items into rows. Each row shows the device name and either an offline
 * overlay or a play button, depending on the device's online flag. The thumbnail comes from a
 * local capture file named after the device MAC, or else from the cover URL in EZDeviceInfo. Taps
 * on the play button, the icon area and the settings button are forwarded to listener, which is
 * lateinit and must be assigned before any row is tapped. The context captured in
 * onCreateViewHolder is what Glide uses while binding.
 */
package cn.evmerix.eide.ui.device.control

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.evmerix.data.rx.device.DeviceFunctionDto
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.R
import cn.evmerix.eide.ez.util.DemoConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.videogo.openapi.bean.EZDeviceInfo
import java.io.File
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_camera.view.*

class CameraListAdapter : RecyclerView.Adapter<CameraListAdapter.ViewHolder>() {

    // Assigned from the parent in onCreateViewHolder, so it is available by the time any row is
    // bound.
    lateinit var context: Context

    // Read by position on every bind and every click, so callers that change it must notify the
    // adapter themselves.
    var entities = arrayListOf<CameraItemVo>()
    lateinit var listener: OnCameraItemListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_camera, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = entities.size

    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {
        viewHolder.setData(pos)
    }


    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun setData(position: Int) {
            // The online flag drives three views together: the offline label and background appear
            // only when offline, and the play button appears only when online.
            containerView.item_offline.visibility = if (entities[position].device.online) View.GONE else View.VISIBLE
            containerView.offline_bg.visibility = if (entities[position].device.online) View.GONE else View.VISIBLE
            containerView.ib_play.visibility = if (entities[position].device.online) View.VISIBLE else View.GONE
            // The divider is hidden on the last row; with 3 items, only position 2 has no line.
            containerView.v_line.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            containerView.tv_camera_name.text = entities[position].device.name

            containerView.ib_play.setOnClickListener {
                listener.onClickPlay(entities[position], position)
            }

            // Tapping the icon area triggers the same play callback as the play button.
            containerView.item_icon_area.setOnClickListener {
                listener.onClickPlay(entities[position], position)
            }

            containerView.ib_set_device.setOnClickListener {
                listener.onClickSetting(entities[position], position)
            }

            // The local capture path is the captures folder plus "/<mac>.jpg"; when that file
            // exists, it takes priority over the remote cover.
            val imgFile = File(DemoConfig.getCapturesFolder() + "/" + entities[position].device.mac + ".jpg")
            val imagePath: String = if (imgFile.exists()) {
                // 图片缓存地址在本地路径里
                DemoConfig.getCapturesFolder() + "/" + entities[position].device.mac + ".jpg"
            } else {
                // Falls back to the device cover, or to an empty string when there is no
                // EZDeviceInfo or no cover, which hides the icon below.
                entities[position].eZDeviceInfo?.deviceCover ?: ""
            }
            if (imagePath.isNotEmpty()) {
                containerView.item_icon.visibility = View.VISIBLE
                // Memory and disk caching are skipped so that a capture file rewritten at the same
                // path shows its new content instead of a cached bitmap.
                Glide.with(context).load(imagePath).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.device_other)
                        .into(containerView.item_icon)
            } else
                containerView.item_icon.visibility = View.GONE
        }
    }

    // Receives the tapped row's item together with the position it was bound at.
    interface OnCameraItemListener {
        fun onClickPlay(bean: CameraItemVo, position: Int)
        fun onClickSetting(bean: CameraItemVo, position: Int)
    }

    // Row model whose device must be set before binding; eZDeviceInfo is optional and only
    // supplies the fallback cover.
    class CameraItemVo {
        lateinit var device: Device
        lateinit var zone: Zone
        var image: String = ""

        var eZDeviceInfo: EZDeviceInfo? = null
        var deviceFunctionDto: DeviceFunctionDto? = null
    }

}
