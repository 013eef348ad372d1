/*
 * Collects a cycle period for an automation and returns it to the caller. The period combines a
 * row selected in AutoTimePeriodAdapter with an execution-count choice from a dialog. The dialog
 * writes times and timesName and refreshes the tvDetail label. The done button requires a selected
 * adapter row before it packs types, times and timesName into the result Intent.
 */
package cn.evmerix.eide.ui.auto.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast

class AutoTimePeriodActivity : BaseHeadActivity() {
    /**
     * 0 means execute once; 1..30 come from the every-N-minutes options.
     */
    var times = 0
    var timesName = ""
    val adapter = AutoTimePeriodAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_time_period)
        // Set before initView, so the label starts at the once option and matches times = 0.
        timesName = getString(R.string.only_execute_once)
        initHead()
        initView()
        initData()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Both callbacks are empty, so the activity itself takes no action on row clicks or long
        // clicks.
        adapter.listener = (object : AutoTimePeriodAdapter.Listener {
            override fun onClick(value: String, position: Int) {

            }

            override fun onLongClick(value: String, position: Int) {

            }
        })

        findViewById<TextView>(R.id.tvDetail).text = timesName
        findViewById<TextView>(R.id.btnTimes).setOnClickListener {
            showPickTimesDialog()
        }

    }

    private fun showPickTimesDialog() {
        // LinkedHashMap keeps insertion order, so the dialog's position i lines up with titles[i]
        // and its value: position 0 is once (0), and position 5 is every 5 minutes (5).
        val items = LinkedHashMap<String, Int>()
        items[getString(R.string.only_execute_once)] = 0
        for(i in 1..30) {
            items[String.format(getString(R.string.every_minute_execute_once), i)] = i
        }
        val titles = items.keys.toTypedArray()

        AlertDialog.Builder(this).setTitle(getString(R.string.please_choose_execution_times))
            .setItems(titles) { d, i ->
                times = items[titles[i]] ?: 0
                timesName = titles[i]
                findViewById<TextView>(R.id.tvDetail).text = timesName
            }.setNegativeButton(getString(R.string.cancel), null).show()
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.cycle_period))
        baseHeadView.showBackButton {
            finish()
        }
        baseHeadView.showHeadRightButton(getString(R.string.done)) {
            // A negative selectIndex means no row is chosen; the toast names the cycle period and
            // the screen stays open.
            if(adapter.selectIndex < 0) {
                toast(String.format(getString(R.string.please_select_some), getString(R.string.cycle_period)))
                return@showHeadRightButton
            }
            val types = adapter.getSelectValue()
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("types", types)
                putExtra("times", times)
                putExtra("timesName", timesName)
            })
            finish()
        }
    }

    private fun initData() {

    }

}
