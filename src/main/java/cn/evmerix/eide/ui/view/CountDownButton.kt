package cn.evmerix.eide.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The send-code button: after a code was sent, startCountTime disables it and shows the seconds
 * left until a new code may be asked for.
 */
class CountDownButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    private var timer: CountDownTimer? = null
    private var label: CharSequence = ""

    fun startCountTime() {
        timer?.cancel()
        label = text
        isEnabled = false
        timer = object : CountDownTimer(COUNT_SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                stop()
            }
        }.start()
    }

    private fun stop() {
        timer?.cancel()
        timer = null
        text = label
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (timer != null) stop()
    }

    companion object {
        const val COUNT_SECONDS = 60
    }
}
