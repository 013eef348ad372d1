/*
 * Renders one row per device-type key, and each row shows an icon, the type's display name and how
 * many shared devices it holds. The owning activity fills entities and keyList together. It also
 * supplies the listener, which receives a row's record list, key and position on click or long
 * click.
 */
package cn.evmerix.eide.ui.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.data.rx.device.ShareData
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.ZoneHelper

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_category_list.view.*

/**
 * 设备分类列表Adapter，按设备种类展示
 */
class ShareToMeDeviceCategoryAdapter : RecyclerView.Adapter<ShareToMeDeviceCategoryAdapter.ViewHolder>() {
    var entities : HashMap<String, ArrayList<ShareData>> ?= null
    // Must be assigned before the first bind. onBindViewHolder indexes it by row position while
    // getItemCount counts entities, so both need the same keys.
    lateinit var keyList: List<String>
    interface Listener{
        fun onClick(beans: ArrayList<ShareData>,type: String, position: Int)
        fun onLongClick(beans: ArrayList<ShareData>,type: String,position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.item_category_list, parent, false))
    }

    override fun getItemCount(): Int = entities?.let { it.size } ?: 0

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
        viewHolder.setData(entities?.get(keyList[index]) as ArrayList<ShareData>,index)
    }

    // Must be set before any row is clicked, since reading an unset lateinit property throws.
    lateinit var listener: Listener
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun setData(bean: ArrayList<ShareData>,position: Int) {
            val v = containerView
            val key = keyList[position]
            ZoneHelper.loadImageIcon(v.findViewById(R.id.ivLabel), key.toLowerCase()?:"movesensor")
            // Example: a Light key holding 3 records shows the Light type name followed by "3" and
            // the R.string.ge suffix.
            v.btnItem.text = "${ZoneHelper.getDeviceTypeName(key)} ${bean.size}${containerView.context.getString(R.string.ge)}"
            v.btnItem.setOnClickListener {  listener.onClick(bean,key,position) }
            v.btnItem.setOnLongClickListener { listener.onLongClick(bean,key,position);true }
            // Rows are recycled, so the divider is reset on every bind and hidden only on the last
            // row.
            if(position == itemCount - 1)v.line.visibility = View.INVISIBLE
            else v.line.visibility = View.VISIBLE
        }

    }
}
