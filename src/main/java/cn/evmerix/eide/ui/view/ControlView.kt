package cn.evmerix.eide.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * A row of selectable steps (the air conditioner's fan speed: auto, low, middle, high). Each step
 * is a bar, taller to the right; the selected one is coloured. A tap on a step selects it and
 * reports the step and the device value linked to it by setLocalValueRelateDeviceValue. Disabled,
 * the row turns grey and ignores taps.
 */
class ControlView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface Listener {
        /** [state] is the step tapped, [item] the device value linked to it (the step itself if none). */
        fun onValueChange(state: Int, item: Int)
    }

    private var value = 0
    private var listener: Listener? = null
    private val deviceValues = HashMap<Int, Int>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
    }

    fun setCount(count: Int) {
        if (count == childCount) return
        removeAllViews()
        val unit = (8 * resources.displayMetrics.density).toInt()
        for (i in 0 until count) {
            addView(View(context).apply {
                setOnClickListener {
                    if (!this@ControlView.isEnabled) return@setOnClickListener
                    setValue(i)
                    listener?.onValueChange(i, deviceValues[i] ?: i)
                }
            }, LayoutParams(0, unit * (i + 2), 1f).apply { setMargins(unit / 2, 0, unit / 2, 0) })
        }
        refresh()
    }

    fun setValue(value: Int) {
        this.value = value
        refresh()
    }

    fun setLocalValueRelateDeviceValue(local: Int, device: Int) {
        deviceValues[local] = device
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        refresh()
    }

    private fun refresh() {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == value
            getChildAt(i).setBackgroundColor(when {
                i != value -> Color.rgb(0xDD, 0xDD, 0xDD)
                isEnabled -> Color.rgb(0xFF, 0x98, 0x00)
                else -> Color.GRAY
            })
        }
    }
}
