/*
 * Shows menu rows, each with a title and a drawable looked up by its name, and passes taps on a
 * row to the listener. The caller fills entities and sets listener directly. The listener must be
 * assigned before the first tap, because it is lateinit and reading it earlier throws.
 */
package cn.evmerix.eide.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.eide.R

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_zone_menu.*

class ZoneMenuAdapter : RecyclerView.Adapter<ZoneMenuAdapter.ViewHolder>() {

    // Read only inside the click handler, so an unassigned listener fails on the first tap, not
    // while rows are bound.
    lateinit var listener: Listener
    interface Listener {
        fun onClick(bean: ZoneMenuVo)
    }

    // Public and changed directly by callers, who must notify the adapter themselves after editing
    // it.
    val entities: ArrayList<ZoneMenuVo> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_zone_menu, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return entities.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
        viewHolder.setData(entities[index], index)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun setData(bean: ZoneMenuVo, position: Int) {
            tvName.text = bean.title
            // Resolves the drawable by name at bind time. getIdentifier returns 0 when no drawable
            // has that name.
            val resId = ivLabel.getResources().getIdentifier(bean.imageName, "drawable", ivLabel.context.packageName);
            ivLabel.setImageResource(resId)
            clItem.setOnClickListener {
                listener.onClick(bean)
            }
            //最后一条数据不显示line
            if (position == itemCount - 1) {
                line.visibility = View.INVISIBLE
            } else {
                // Both branches are needed because holders are reused. Without this, a holder that
                // was last could keep its divider hidden when it is later bound to a middle row.
                line.visibility = View.VISIBLE
            }
        }
    }

}
