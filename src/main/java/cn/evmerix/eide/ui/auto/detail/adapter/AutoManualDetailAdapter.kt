/*
 * Shows the actions of an AutoDetail as RecyclerView rows. getItemCount and onBindViewHolder read
 * autoDetail.actions, and each ViewHolder fills an icon, a title and a detail line. Delay actions
 * show a formatted duration, and every other type is shown as a device action described by its
 * first function. Clicks and long clicks on the title go to the listener, and the last row hides
 * its divider.
 */
package cn.evmerix.eide.ui.auto.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.base.util.DateUtils
import cn.evmerix.data.rx.auto.AutoAction
import cn.evmerix.data.rx.auto.AutoActionType
import cn.evmerix.data.rx.auto.AutoDetail
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.ZoneHelper

import kotlinx.android.extensions.LayoutContainer

class AutoManualDetailAdapter : RecyclerView.Adapter<AutoManualDetailAdapter.ViewHolder>() {
    var autoDetail: AutoDetail? = null
    lateinit var listener: Listener

    interface Listener {
        fun onClick(bean: AutoAction, position: Int)
        fun onLongClick(bean: AutoAction, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_auto_manual_detail_function, parent, false))
    }

    override fun getItemCount(): Int {
        if (autoDetail == null) {
            return 0
        }

        // A null detail and a null action list both give zero rows.
        return autoDetail?.actions?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
        val bean = autoDetail?.actions?.get(index)

        viewHolder.setData(bean as AutoAction, index)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun setData(bean: AutoAction, position: Int) {
            when {
                // A null type fails this comparison and falls through to the device branch.
                bean.type.equals(AutoActionType.delay.name) -> {
                    containerView.findViewById<TextView>(R.id.btnItem).text = containerView.context.getString(R.string.delay)
                    // delaySecond counts seconds while getShortTime receives milliseconds, so 90
                    // becomes 90000 and a missing value becomes 0.
                    containerView.findViewById<TextView>(R.id.tvDetail).text = DateUtils.getShortTime((bean.data?.delaySecond ?: 0L) * 1000L)
                    containerView.findViewById<ImageView>(R.id.ivLabel).setImageResource(R.drawable.dongzuoyanchi_icon)
                }
                else -> {
                    // The icon is loaded in two steps, first keyed by the action type and then by
                    // the lowercased showType.
                    ZoneHelper.loadImageIcon(containerView.findViewById<ImageView>(R.id.ivLabel), bean.type ?: "")
                    containerView.findViewById<TextView>(R.id.btnItem).text = bean.data?.deviceName
                    ZoneHelper.loadImageIcon(containerView.findViewById<ImageView>(R.id.ivLabel), bean.data?.showType?.toLowerCase() ?: "")
                    // Only the first function is described; an empty or missing function list
                    // leaves the detail blank.
                    containerView.findViewById<TextView>(R.id.tvDetail).text =
                        bean.data?.functions?.firstOrNull()?.let { ZoneHelper.getAutoFunctionText(it) } ?: ""
                }
            }

            // Rebound on every bind so the captured bean and position match the recycled view's
            // current row; listener must be set before the first click.
            containerView.findViewById<TextView>(R.id.btnItem).setOnClickListener { listener.onClick(bean, position) }

            containerView.findViewById<TextView>(R.id.btnItem).setOnLongClickListener {
                listener.onLongClick(bean, position)
                return@setOnLongClickListener true
            }

            // Both visibilities are set because a recycled view may keep INVISIBLE from an earlier
            // last row.
            if (position == itemCount-1)
                containerView.findViewById<View>(R.id.line).visibility = View.INVISIBLE
            else
                containerView.findViewById<View>(R.id.line).visibility = View.VISIBLE
        }
    }
}
