/*
 * Shows the conditions of an AutoDetail as RecyclerView rows. getItemCount and onBindViewHolder
 * both read autoDetail.conditions, and each bound ViewHolder fills an icon, a title and a detail
 * line by the condition's type. Condition payloads are JSON objects read by key, and timePeriod,
 * status and sunriseOrSunset each format them differently. Taps and long taps on the title go to
 * the shared listener with the row's condition and index, and the final row hides its divider.
 */
package cn.evmerix.eide.ui.auto.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.data.rx.auto.AutoCondition
import cn.evmerix.data.rx.auto.AutoConditionType
import cn.evmerix.data.rx.auto.AutoDetail
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.ZoneHelper

import kotlinx.android.extensions.LayoutContainer

class AutoDetailConditionAdapter : RecyclerView.Adapter<AutoDetailConditionAdapter.ViewHolder>() {
    /**
     * Read on every count and bind; assigning it sends no change notification from this adapter,
     * so the owner must notify it after a change.
     */
    var autoDetail: AutoDetail? = null
    /**
     * Must be assigned before a title is clicked, since the click handlers read it and an unset
     * lateinit property throws.
     */
    lateinit var listener: Listener

    interface Listener {
        fun onClick(bean: AutoCondition, position: Int)
        fun onLongClick(bean: AutoCondition, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_auto_detail_condition, parent, false)
        )
    }

    override fun getItemCount(): Int {
        if (autoDetail == null) {
            return 0
        }

        // A null detail and a null condition list both give zero rows.
        return autoDetail?.conditions?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
        val bean = autoDetail?.conditions?.get(index)

        viewHolder.setData(bean as AutoCondition, index)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun setData(bean: AutoCondition, position: Int) {
            // Every condition type needs a non-null data object; a null bean.data throws here
            // before any view is touched.
            val data = bean.data!!

            // bean.type must spell an AutoConditionType constant exactly, since valueOf throws for
            // any other string.
            when (AutoConditionType.valueOf(bean.type ?: "")) {
                AutoConditionType.timePeriod -> {
                    containerView.findViewById<ImageView>(R.id.ivLabel).visibility = View.VISIBLE
                    containerView.findViewById<ImageView>(R.id.ivLabel)
                        .setImageResource(R.drawable.shijian_icon)
                    containerView.findViewById<TextView>(R.id.btnItem).text = containerView.context.getString(R.string.time)
                    // Missing keys become empty strings, so with only startTime 08:00 and endTime
                    // 18:00 present the text reads " 08:00 —  18:00".
                    containerView.findViewById<TextView>(R.id.tvDetail).text =
                        "${if (data.has("startDate")) data["startDate"].asString else ""} ${if (data.has(
                                "startTime"
                            )
                        ) data["startTime"].asString else ""} — ${if (data.has("endDate")) data["endDate"].asString else ""} ${if (data.has(
                                "endTime"
                            )
                        ) data["endTime"].asString else ""}"
                }
                AutoConditionType.status -> {
                    containerView.findViewById<ImageView>(R.id.ivLabel).visibility = View.VISIBLE
                    ZoneHelper.loadImageIcon(
                        containerView.findViewById<ImageView>(R.id.ivLabel), bean.type ?: ""
                    )
                    // A missing deviceName leaves the title empty.
                    containerView.findViewById<TextView>(R.id.btnItem).text =
                        if (bean.data?.get("deviceName") == null) null else bean.data?.get("deviceName")?.asString
                    // The icon is loaded a second time, keyed by the lowercased showType, or by an
                    // empty string when showType is absent.
                    ZoneHelper.loadImageIcon(
                        containerView.findViewById<ImageView>(R.id.ivLabel),
                        bean.data?.get("showType")?.asString?.toLowerCase() ?: ""
                    )
                    containerView.findViewById<TextView>(R.id.tvDetail).text =
                        ZoneHelper.getAutoFunctionText(data)
                }
                AutoConditionType.sunriseOrSunset -> {

                    containerView.findViewById<ImageView>(R.id.ivLabel).visibility = View.VISIBLE
                    containerView.findViewById<ImageView>(R.id.ivLabel)
                        .setImageResource(R.drawable.shijian_icon)
                    containerView.findViewById<TextView>(R.id.btnItem).text = containerView.context.getString(R.string.time)
                    // Unlike the timePeriod branch, provinceName and cityName are read without
                    // has() checks, so the payload is expected to carry both.
                    var tempContent = "${data["provinceName"].asString} ${data["cityName"].asString}"
                    tempContent += if (data["type"].asString == "sunrise") {
                        " ${containerView.context.getString(R.string.sunrise)}"
                    } else if (data["type"].asString == "sunset") {
                        " ${containerView.context.getString(R.string.sunset)}"
                    } else {
                        ""
                    }

                    // The offset is shown in whole minutes; negative means before the event
                    tempContent += if (data["value"].asInt == 0) "" else (if (data["value"].asInt / 60 == 0) {
                        // Integer division truncates toward zero, so a nonzero value from -59 to
                        // 59, such as 30, gives 0 and shows the none string instead of an offset.
                        containerView.context.getString(R.string.none)
                    } else if (data["value"].asInt / 60 < 0) {
                        // For value -600, value / 60 is -10, so the text gets the advance string,
                        // 10 and the minute string.
                        containerView.context.getString(R.string.advance)+" ${-(data["value"].asInt / 60)} "+containerView.context.getString(R.string.minute)
                    } else {
                        // For value 300, value / 60 is 5, so the text gets the delay string, 5 and
                        // the minute string.
                        containerView.context.getString(R.string.delay)+" ${data["value"].asInt / 60} "+containerView.context.getString(R.string.minute)
                    })
                    containerView.findViewById<TextView>(R.id.tvDetail).text = tempContent
                }
            }

            // Listeners are reattached on every bind, so the captured bean and position follow
            // whichever row a recycled view now shows.
            containerView.findViewById<TextView>(R.id.btnItem)
                .setOnClickListener { listener.onClick(bean, position) }
            containerView.findViewById<TextView>(R.id.btnItem)
                .setOnLongClickListener {
                    listener.onLongClick(bean, position)
                    // Returning true consumes the long press, so no plain click fires after it.
                    return@setOnLongClickListener true
                }
            // Compared against the current itemCount; both branches are needed because a recycled
            // view may keep INVISIBLE from an earlier last row.
            if (position == itemCount - 1)
                containerView.findViewById<View>(R.id.line).visibility = View.INVISIBLE
            else
                containerView.findViewById<View>(R.id.line).visibility = View.VISIBLE
        }
    }
}
