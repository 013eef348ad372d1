/*
 * Binds a list of AutoDetail items to rows that show an icon and a name. A row tap passes the item
 * and its index to a single listener. Callers fill entities and must set listener before any row
 * is tapped. The listener is lateinit and is read only inside the click handler.
 */
package cn.evmerix.eide.ui.main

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
import kotlinx.android.synthetic.main.item_home_auto_icon.view.*

class HomeAutoAdapter : RecyclerView.Adapter<HomeAutoAdapter.ViewHolder>() {

    val entities = ArrayList<AutoDetail>()
    lateinit var listener: HomeAutoAdapter.Listener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_auto_icon, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return entities.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {

        viewHolder.setData(entities[index], index)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun setData(bean: AutoDetail, position: Int) {

            // TextUtils.isEmpty is true for both null and "", so either case leaves the white
            // placeholder in place of an icon.
            if (TextUtils.isEmpty(bean.icon)) {
                containerView.ivImage.setImageResource(R.color.white)
            } else {
                ZoneHelper.loadImageIcon(containerView.ivImage, bean.icon ?: "bufang")
            }
            // The index passed on is the position at bind time, and it is set again on every
            // rebind.
            containerView.setOnClickListener {
                listener.onClick(bean, position)
            }
            // A null name shows as empty text rather than the word "null".
            containerView.tvTitle.text = bean.name ?: ""
        }
    }


    interface Listener {

        fun onClick(bean: AutoDetail, position: Int)

    }
}
