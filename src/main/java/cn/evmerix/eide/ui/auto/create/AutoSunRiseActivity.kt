/*
 * Sets up a sunrise or sunset automation from a chosen province and city plus a signed minute
 * offset, then returns these values to the caller. getOpenIntent sets the "type" extra. initHead
 * reads that extra to pick the title and copies it into the result. The city picker and the delay
 * dialog write cityName, provinceName and delay into fields and refresh their labels. The header's
 * done button reads those fields, will not finish until a city is chosen, and packs them into the
 * result Intent.
 */
package cn.evmerix.eide.ui.auto.create

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.NumberPicker
import android.widget.TextView

import androidx.core.content.ContextCompat

import biz.kasual.materialnumberpicker.MaterialNumberPicker

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast

import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker

class AutoSunRiseActivity : BaseHeadActivity() {
    var cityName = ""
    var provinceName = ""
    /**
     * Signed offset in minutes: negative means advance, positive means delay, 0 means none; it
     * stays 0 if the delay dialog is never confirmed.
     */
    var delay: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_sun_rise)
        initHead()
        initView()
        initData()
    }

    private fun initView() {

        findViewById<TextView>(R.id.btnCity).setOnClickListener {
            val cityPicker = JDCityPicker()
            val cfg = JDCityConfig.Builder().build()
            cfg.showType = JDCityConfig.ShowType.PRO_CITY
            cityPicker.init(this@AutoSunRiseActivity)
            cityPicker.setConfig(cfg)
            // Only onSelected changes state; cancelling keeps the previous choice and label.
            cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                    cityName = city.name
                    provinceName = province.name
                    // The label joins province and city with no separator.
                    findViewById<TextView>(R.id.tvCity).text = provinceName + cityName
                }

                override fun onCancel() {

                }
            })
            cityPicker.showCityPicker();
        }

        findViewById<TextView>(R.id.btnDelay).setOnClickListener {
            showDelayPick()
        }
    }

    private fun showDelayPick() {
        // The wheel runs 1..20 with 10 as default, and the formatter shows value v as offset v -
        // 10: 10 reads as none, 3 as advance 7 minutes, 20 as delay 10 minutes;
        // wrapSelectorWheel(false) stops scrolling past either end.
        val numberPicker =
            MaterialNumberPicker.Builder(this).minValue(1).maxValue(20).defaultValue(10)
                .backgroundColor(Color.WHITE)
                .separatorColor(ContextCompat.getColor(this, R.color.colorAccent)).textColor(Color.BLACK)
                .textSize(18f).enableFocusability(false).wrapSelectorWheel(false)
                .formatter(NumberPicker.Formatter {
                    when {
                        it == 10 -> getTextByDelay(0)
                        it < 10 -> getTextByDelay(-(10 - it))
                        else -> getTextByDelay(it - 10)
                    }
                }).build()

        AlertDialog.Builder(this).setView(numberPicker).setTitle(getString(R.string.please_choose))
            .setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(getString(R.string.sure)) { di, i ->
                delay = numberPicker.value * 60
                // Uses the same mapping as the formatter, so the stored offset matches what the
                // wheel showed: value 7 gives -3.
                delay = when {
                    numberPicker.value == 10 -> 0
                    numberPicker.value < 10 -> -(10 - numberPicker.value)
                    else -> numberPicker.value - 10
                }
                findViewById<TextView>(R.id.tvDelay).text = getTextByDelay(delay)
            }.show()
    }

    /**
     * Negative offsets are negated for display, so -3 becomes the advance text followed by 3 and
     * the minute string.
     */
    fun getTextByDelay(delay: Int) : String {
        return when {
            delay == 0 -> getString(R.string.none)
            delay < 0 -> "${getString(R.string.advance)} ${-delay} ${getString(R.string.minute)}"
            else -> "${getString(R.string.delay)} $delay ${getString(R.string.minute)}"
        }
    }

    private fun initHead() {
        // Any other type, including a missing extra, gets the sunset title.
        if(intent.getStringExtra("type") == "sunrise") {
            baseHeadView.showTitle(getString(R.string.sunrise))
        } else {
            baseHeadView.showTitle(getString(R.string.sunset))
        }
        baseHeadView.showBackButton {
            finish()
        }
        baseHeadView.showHeadRightButton(getString(R.string.done)) {
            // A city is required, but the delay may stay at its initial 0.
            if(TextUtils.isEmpty(cityName)) {
                toast(getString(R.string.please_choose))
                return@showHeadRightButton
            }
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("cityName", cityName)
                putExtra("provinceName", provinceName)
                // The minute offset is multiplied by 60 here, so an advance of 3 minutes is
                // returned as -180.
                putExtra("delay", delay * 60)
                putExtra("type", intent.getStringExtra("type"))
                // delayName is copied from the tvDelay label as displayed, not rebuilt from delay.
                putExtra("delayName", findViewById<TextView>(R.id.tvDelay).text)
            })
            finish()
        }
    }

    private fun initData() {

    }

    companion object {

        /**
         * Opening the screen through this Intent ensures the type extra is present, because that
         * extra drives both the title and the result.
         */
        fun getOpenIntent(context: Context, type: String): Intent {
            val intent = Intent(context, AutoSunRiseActivity::class.java)
            intent.putExtra("type", type)
            return intent
        }
    }

}
