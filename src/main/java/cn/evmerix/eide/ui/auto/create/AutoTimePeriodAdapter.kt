/*
 * Shows the schedule period choices in a RecyclerView, one row per entry of an insertion-ordered
 * map from displayed label to stored value, and tracks one chosen row by its position. Tapping a
 * fixed row selects it at once. Tapping the custom row opens a weekday multi-choice dialog, and a
 * confirmed answer is written back into the map as a JSON boolean array before that row is
 * selected. Every tap and long press is also passed to the listener, which must be set before any
 * row is touched. getSelectValue turns the current selection into either the stored keyword or the
 * names of the checked weekdays.
 */
package cn.evmerix.eide.ui.auto.create

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.base.util.GsonUtil
import cn.evmerix.base.util.ToastHelper
import cn.evmerix.eide.EideApplication
import cn.evmerix.eide.R

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_auto_time_period.*

class AutoTimePeriodAdapter() : RecyclerView.Adapter<AutoTimePeriodAdapter.ViewHolder>() {
    // Rows and selectIndex use positions in key insertion order, so the order of the entries in
    // init decides which row is which.
    var hashMap: LinkedHashMap<String, String> = LinkedHashMap()
    // -1 means nothing is chosen; any other value is a position in hashMap's keys.
    var selectIndex = -1
    lateinit var listener: Listener
    // Same order as the custom entry's flags, so flag i maps to diyValues[i].
    val diyValues = arrayOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")

    init {
        hashMap[EideApplication.instance.getString(R.string.every_day)] = "everyday"
        hashMap[EideApplication.instance.getString(R.string.Workday)] = "workday"
        hashMap[EideApplication.instance.getString(R.string.Weekend)] = "weekend"
        hashMap[EideApplication.instance.getString(R.string.Holiday)] = "holiday"
        // Custom entry stores one flag per weekday, Monday first, as JSON
        hashMap[EideApplication.instance.getString(R.string.diy)] = "[false,false,false,false,false,false,false]"
    }

    // Walks the keys up to selectIndex to find the label, so the lookup grows with the map size.
    fun getSelectKey(): String {
        return if (selectIndex == -1) {
            ""
        } else {
            hashMap.keys.elementAt(selectIndex)
        }
    }

    // Expects a row to be selected, because with selectIndex at -1 the lookup finds no entry and
    // the non-null assertion throws.
    fun getSelectValue(): ArrayList<String> {
        val key = getSelectKey()
        val selectValue = arrayListOf<String>()
        val value = hashMap[getSelectKey()]!!
        if (key == EideApplication.instance.getString(R.string.diy)) {
            // For example, "[true,false,true,false,false,false,false]" yields ["monday",
            // "wednesday"].
            val data: BooleanArray = GsonUtil.gson.fromJson(value, BooleanArray::class.java)
            data.forEachIndexed { index, b ->
                if (b) {
                    selectValue.add(diyValues[index])
                }
            }
        } else {
            selectValue.add(value)
        }
        return selectValue
    }

    override fun onBindViewHolder(viewHolder: AutoTimePeriodAdapter.ViewHolder, index: Int) {
        viewHolder.setData(index)
    }

    override fun getItemCount(): Int {
        return hashMap?.size ?: 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AutoTimePeriodAdapter.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_auto_time_period, viewGroup, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun setData(position: Int) {
            val key = hashMap.keys.elementAt(position)
            btnItem.text = key
            // Hides the divider under the last row only.
            if (position == itemCount - 1) {
                line.visibility = View.INVISIBLE
            } else {
                line.visibility = View.VISIBLE
            }
            if (position == selectIndex) {
                ivSelect.visibility = View.VISIBLE
            } else {
                ivSelect.visibility = View.INVISIBLE
            }
            btnItem.setOnClickListener {
                // The custom row becomes selected only after its dialog is confirmed, not on the
                // tap itself.
                if (key == EideApplication.instance.getString(R.string.diy)) {
                    showDiyDialog(containerView.context, key, position)
                } else {
                    selectIndex = position
                    notifyDataSetChanged()
                }
                // Runs straight after the tap, so for the custom row the listener gets the value
                // stored before the dialog is answered.
                listener.onClick(hashMap.getValue(key), position)
            }
            btnItem.setOnLongClickListener(View.OnLongClickListener {
                listener.onLongClick(hashMap.getValue(key), position)
                // Returning true consumes the long press.
                return@OnLongClickListener true
            })
        }
    }

    internal fun showDiyDialog(context: Context, key: String, position: Int) {
        val items = arrayOf(context.getString(R.string.Monday), context.getString(R.string.Tuesday), context.getString(R.string.Wednesday), context.getString(R.string.Thursday), context.getString(R.string.Friday), context.getString(R.string.Saturday), context.getString(R.string.Sunday))
        // Parsed anew each time the dialog opens, so the saved flags become the initial checks and
        // toggles from a cancelled dialog are lost.
        val selectRecord = GsonUtil.gson.fromJson(hashMap[key], BooleanArray::class.java)
        AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.diy))
                .setMultiChoiceItems(items, selectRecord) { dialog, which, isChecked ->
                    selectRecord[which] = isChecked
                }
                .setNegativeButton(context.getString(R.string.cancel), null)
                .setPositiveButton(context.getString(R.string.sure), object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // If no day is checked, confirming only shows a hint and leaves the map
                        // and the selection unchanged.
                        var noSelected = true
                        for (b in selectRecord) {
                            if (b) {
                                noSelected = false
                            }
                        }
                        if (noSelected) {
                            ToastHelper.ShowToast(String.format(context.getString(R.string.please_select_some), context.getString(R.string.date)), context)
                        } else {
                            hashMap[key] = GsonUtil.objectToJson(selectRecord)
                            selectIndex = position
                            notifyDataSetChanged()
                        }
                    }
                })
                .show()
    }

    // Both callbacks receive the stored value, either a keyword or the custom JSON, rather than
    // the displayed label.
    interface Listener {
        fun onClick(value: String, position: Int)
        fun onLongClick(value: String, position: Int)
    }
}
