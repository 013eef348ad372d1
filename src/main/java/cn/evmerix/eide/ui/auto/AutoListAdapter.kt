/*
 * Lists AutoDetail entries in a RecyclerView. Each row shows an icon, a name button, and either an
 * on/off switch or a manual marker. Taps, long presses and switch taps are forwarded to the
 * listener together with the item and its bound position. The listener must be assigned before any
 * row is tapped, otherwise accessing the lateinit property throws. The list may be null, in which
 * case it shows no rows.
 */
package cn.evmerix.eide.ui.auto

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.evmerix.data.rx.auto.AutoDetail
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.ZoneHelper
import java.util.ArrayList
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_auto_list.*

class AutoListAdapter : RecyclerView.Adapter<AutoListAdapter.ViewHolder>() {
    lateinit var listener: Listener
    var entities: ArrayList<AutoDetail>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_auto_list, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // A null list reports zero items, so onBindViewHolder is never called and the !! below
        // never runs on null.
        return entities?.run {
            this.size
        } ?: 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
        val bean = entities!![index]
        viewHolder.setData(bean, index)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun setData(bean: AutoDetail, position: Int) {
            // A null or empty icon shows the white colour resource instead of loading an image.
            if (TextUtils.isEmpty(bean.icon)) {
                ivLabel.setImageResource(R.color.white)
            } else {
                ZoneHelper.loadImageIcon(ivLabel, bean.icon)
            }
            btnItem.text = bean.name
            btnItem.setOnClickListener {
                listener.onClick(bean, position)
            }
            btnItem.setOnLongClickListener {
                listener.onLongClick(bean, position)
                // Returning true consumes the long press.
                true
            }
            if (bean.isManualType()) {
                switchButton.visibility = View.INVISIBLE
                icManual.visibility = View.VISIBLE
            } else {
                switchButton.visibility = View.VISIBLE
                icManual.visibility = View.INVISIBLE
                // A null enable flag shows the switch as off.
                switchButton.isChecked = bean.enable ?: false
            }
            switchButton.setOnClickListener {
                listener.enable(bean, position)
            }
            // Only the last row hides its divider; for example, with 3 items, only position 2
            // hides it.
            if (position == itemCount - 1) {
                line.visibility = View.INVISIBLE
            } else {
                line.visibility = View.VISIBLE
            }
        }
    }

    interface Listener {
        fun onClick(bean: AutoDetail, position: Int)
        fun enable(bean: AutoDetail, position: Int)
        fun onLongClick(bean: AutoDetail, position: Int)
    }
}
