/*
 * Lets the user pick a start and end time of day and a start and end date through the platform
 * picker dialogs, shows each choice as text, and returns the four texts to the caller as the
 * activity result. The stored fields are only picker seeds. Each dialog first opens at the moment
 * this activity was built and later reopens at the last value chosen. The header's done button
 * reads the displayed texts rather than the fields, so only what is on screen is sent back.
 */
package cn.evmerix.eide.ui.auto.create

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import kotlinx.android.synthetic.main.activity_auto_date_time_condition.*
import java.util.Calendar

class AutoDateTimeConditionActivity : BaseHeadActivity() {
    /**
     * Read once at construction, so every seed below comes from the same moment.
     */
    val calendar: Calendar = Calendar.getInstance()
    var startTimeMinute = calendar.get(Calendar.MINUTE)
    var startTimeHour = calendar.get(Calendar.HOUR_OF_DAY)
    var endTimeMinute = calendar.get(Calendar.MINUTE)
    var endTimeHour = calendar.get(Calendar.HOUR_OF_DAY)

    var startDateYear = calendar.get(Calendar.YEAR)
    /**
     * Calendar months count from zero and stay that way here; only the displayed text adds one.
     */
    var startDateMonth = calendar.get(Calendar.MONTH)
    var startDateDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

    var endDateYear = calendar.get(Calendar.YEAR)
    var endDateMonth = calendar.get(Calendar.MONTH)
    var endDateDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_date_time_condition)
        initData()
        initViews()
        initHead()
    }

    private fun initViews() {
        findViewById<Button>(R.id.btnStartTime).setOnClickListener {
            TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                startTimeHour = hourOfDay
                startTimeMinute = minute
                // The zero padding turns hour 9 and minute 5 into "09:05", with hours on the
                // 24-hour clock because the dialog is built with is24HourView true.
                tvStartTime.text = String.format("%02d:%02d", hourOfDay, minute)
            }, startTimeHour, startTimeMinute, true).show()
        }
        findViewById<Button>(R.id.btnEndTime).setOnClickListener {
            TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                endTimeHour = hourOfDay
                endTimeMinute = minute
                tvEndTime.text = String.format("%02d:%02d", hourOfDay, minute)
            }, endTimeHour, endTimeMinute, true).show()
        }
        findViewById<Button>(R.id.btnStartDate).setOnClickListener {
            DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                startDateYear = year
                startDateMonth = month
                startDateDayOfMonth = dayOfMonth
                // The month comes from the picker zero-based, so month 0 and day 7 show as
                // "-01-07" after the year.
                tvStartDate.text = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)
            }, startDateYear, startDateMonth, startDateDayOfMonth).apply {
                // Setting minDate to now before show greys out every day earlier than today. Each
                // opening takes a fresh reading.
                datePicker.minDate = System.currentTimeMillis()
            }.show()
        }
        findViewById<Button>(R.id.btnEndDate).setOnClickListener {
            DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                endDateYear = year
                endDateMonth = month
                endDateDayOfMonth = dayOfMonth
                tvEndDate.text = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)
            }, endDateYear, endDateMonth, endDateDayOfMonth).apply {
                datePicker.minDate = System.currentTimeMillis()
            }.show()
        }
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.time_condition))
        baseHeadView.showBackButton(View.OnClickListener {
            finish()
        })
        baseHeadView.showHeadRightButton(getString(R.string.done), View.OnClickListener {
            // Done is refused only while all four texts still equal the not_set string; setting
            // any single one is enough to proceed.
            if (tvStartTime.text == getString(R.string.not_set)
                    && tvEndTime.text == getString(R.string.not_set)
                    && tvStartDate.text == getString(R.string.not_set)
                    && tvEndDate.text == getString(R.string.not_set)) {
                toast(getString(R.string.please_set_time))
                return@OnClickListener
            }
            // Fields left unset are returned as empty strings
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("startTime", (tvStartTime.text).let { if (it == getString(R.string.not_set)) "" else it})
                putExtra("endTime", (tvEndTime.text).let { if (it == getString(R.string.not_set)) "" else it})
                putExtra("startDate", (tvStartDate.text).let { if (it == getString(R.string.not_set)) "" else it})
                putExtra("endDate", (tvEndDate.text).let { if (it == getString(R.string.not_set)) "" else it})
            })
            // setResult comes first so the caller receives RESULT_OK with the extras when this
            // activity closes.
            finish()
        })
    }

    private fun initData() {
    }
}
