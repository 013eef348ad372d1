/*
 * Binds a list of Devices into rows that show each device's name and the people the current user
 * has shared it with. Each time a row is bound, the share records from DataCenter.getShareData()
 * are filtered for that device. The filtered list is stored as the row's tag and handed to the
 * Listener on click and long click. The entities list must be filled and listener assigned before
 * any row is tapped.
 */
package cn.evmerix.eide.ui.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.data.rx.device.ShareData
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_share_device.view.*

class ShareDeviceAdapter : RecyclerView.Adapter<ShareDeviceAdapter.ViewHolder>() {

    var entities = ArrayList<Device>()
    // Because this is lateinit, tapping a row before it is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var listener: Listener

    interface Listener {
        fun onClick(bean: Device, shareList: List<ShareData>, position: Int)
        fun onLongClick(bean: Device, shareList: List<ShareData>, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_share_device, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return entities.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
        viewHolder.setData(index)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun setData(position: Int) {
            val device = entities[position]
            containerView.tvName.text = device.name

            val shareDataList = DataCenter.getShareData().value
            val user = DataCenter.getCurrentUser().value
            var shareString = ""

            // Shares of this device made by the current user
            val shareList = shareDataList?.filter {
                // A record is kept only if its sharer name equals the current user's nickname (an
                // empty string when there is no user) and its module id and device id match this
                // device. If there is no share data at all, shareList is null.
                it.sharerUsername == ("${user?.nickname ?: ""}") &&
                        it.data?.moduleId == device.modulesId &&
                        it.data?.deviceId == device.id
            }
            containerView.tag = shareList
            shareList?.forEach {
                // Joins recipient names with "、". For example, shares to A and B build "A、B、", and
                // the trailing separator is cut off below.
                shareString += "${it.sharerdUsername}、"
            }

            // With no share the label is emptied, so a rebound or recycled row names no one.
            containerView.tvSharePeople.text = if (shareString.isEmpty()) "" else
                "已分享 ${shareString.substring(0, shareString.length - 1)}"

            containerView.setOnClickListener {
                // A null shareList is replaced by an empty list, so listeners always receive a
                // list. The position is the one captured when the row was bound.
                listener.onClick(entities[position], shareList ?: ArrayList(), position)
            }
            containerView.setOnLongClickListener {
                listener.onLongClick(entities[position], shareList ?: ArrayList(), position)
                true
            }
        }
    }
}
