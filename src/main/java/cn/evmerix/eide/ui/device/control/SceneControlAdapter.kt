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
import cn.evmerix.eide.helper.DeviceControlHelp
import cn.evmerix.eide.helper.DeviceControlWaitInterface

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_device_scene.view.*

/**
 * Lists scene devices, each with an online state and a switch toggle.
 */
class SceneControlAdapter : RecyclerView.Adapter<SceneControlAdapter.ViewHolder>() {

    // Each row's name, online state and functions are read from this list by adapter position, and
    // its size is the item count.
    var entities = ArrayList<SceneItemVo>()
    // Must be assigned before any row is clicked or long-pressed, or the lateinit access throws.
    lateinit var listener: OnSceneListener
    var context: Context? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        context = viewGroup.context
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_device_scene, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return entities.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.setData(position)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {


        /**
         * The click and long-click lambdas capture this bind-time position, so they index entities
         * with whatever position the row was last bound at.
         */
        fun setData(position: Int) {
            val deviceFunctionDto = entities[position].deviceFunctionDto
            containerView!!.tvName.text = entities[position].device.name
            containerView.iv_scene_online.isEnabled = entities[position].device.online
            containerView.toggleButton.isEnabled = entities[position].device.online
            // An offline device gets a disabled online icon and toggle, and a visible mask over
            // the row.
            containerView.view_mask.visibility = if (entities[position].device.online) View.GONE else View.VISIBLE
            // The toggle is hidden until a "Switch" function shows it with this row's tags. With no
            // deviceFunctionDto, the divider visibility is not set here, so a recycled view keeps
            // the value from its previous row.
            containerView.toggleButton.visibility = View.GONE
            deviceFunctionDto?.let {
                // If several functions have type "Switch", each overwrites the toggle's tags and
                // checked state, so the last one wins.
                for (datum in it.functions) {
                    when (datum.type) {
                        "Switch" -> {
                            containerView.toggleButton.tag = datum
                            // The toggle carries the module id, device id and function id as tags,
                            // so its click handler reads them from the view instead of from
                            // entities.
                            containerView.toggleButton.setTag(R.id.tag_1, deviceFunctionDto.moduleid)
                            containerView.toggleButton.setTag(R.id.tag_2, deviceFunctionDto.deviceid)
                            containerView.toggleButton.setTag(R.id.tag_3, datum.id)
                            containerView.toggleButton.visibility = View.VISIBLE
                            // toBoolean gives true only for "true" in any letter case, and a
                            // missing data or value leaves the toggle unchecked.
                            containerView.toggleButton.isChecked = datum?.data?.value?.toBoolean() ?: false
                        }
                    }
                }

                // INVISIBLE hides the last row's divider but keeps its space in the layout.
                if (position == itemCount - 1) {
                    containerView!!.line.visibility = View.INVISIBLE
                } else {
                    containerView!!.line.visibility = View.VISIBLE
                }

            }
            containerView!!.setOnClickListener {
                listener.onClick(entities[position], position)
            }

            containerView!!.setOnLongClickListener {
                listener.onLongClick(entities[position], position)
                // Returning true consumes the long press.
                true
            }

            // By the time this runs the toggle has already flipped, so isChecked is the requested
            // new state; a device id that isn't numeric makes parseInt throw, and a context that
            // doesn't implement DeviceControlWaitInterface makes the cast throw.
            containerView.toggleButton.setOnClickListener { v ->
                DeviceControlHelp.switch(v.getTag(R.id.tag_1).toString(), v.getTag(R.id.tag_2).toString(), v.getTag(R.id.tag_3).toString(), containerView.toggleButton.isChecked)
                (v.context as DeviceControlWaitInterface).addControlCountDown(Integer.parseInt(v.getTag(R.id.tag_2).toString()), v.getTag(R.id.tag_1).toString())
            }
        }
    }


    public interface OnSceneListener {
        fun onClick(
            bean: SceneItemVo,
            position: Int
        )
        fun onLongClick(
            bean: SceneItemVo,
            position: Int
        )
    }

    // zone and device must be set before the row is bound; only device and deviceFunctionDto are
    // read by this adapter.
    class SceneItemVo {
        lateinit var zone: Zone
        lateinit var device: Device
        var deviceFunctionDto: DeviceFunctionDto? = null
    }
}
