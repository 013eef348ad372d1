/*
 * Fills in an AutoDetail's name, icon and zone, then sends it to AutoRepository. It creates the
 * detail when it has no id and updates it otherwise. The detail and its parent zone arrive as JSON
 * strings in the launching Intent, and initData decodes them before initViews and initHead read
 * them. The chosen zone lives in the parentZone LiveData, whose observer mirrors its name onto
 * btnSelectZone, and a zone picked in ZoneSelectActivity comes back through onActivityResult.
 * attemptSubmit checks the three fields, copies the name and zone id into autoDetail, and shows a
 * progress dialog until the request finishes.
 */
package cn.evmerix.eide.ui.auto.create

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.auto.AutoDetail
import cn.evmerix.data.rx.auto.AutoRepository
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.ui.zone.list.ZoneSelectActivity
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_create_auto.*

class CreateAutoActivity : BaseHeadActivity() {

    companion object {
        /**
         * Both extras are Gson JSON strings under the keys "parentZone" and "autoDetail", and
         * initData reads them back under the same keys, so renaming a key on one side alone breaks
         * decoding.
         */
        fun getAddIntent(context: Context, autoDetail: AutoDetail, parentZone: Zone): Intent {
            val intent = Intent(context, CreateAutoActivity::class.java)
            intent.putExtra("parentZone", GsonUtil.objectToJson(parentZone))
            intent.putExtra("autoDetail", GsonUtil.objectToJson(autoDetail))
            return intent
        }

        fun getEditIntent(context: Context, autoDetail: AutoDetail, parentZone: Zone): Intent {
            val intent = Intent(context, CreateAutoActivity::class.java)
            intent.putExtra("parentZone", GsonUtil.objectToJson(parentZone))
            intent.putExtra("autoDetail", GsonUtil.objectToJson(autoDetail))
            return intent
        }
    }

    // Matched in onActivityResult to recognise the zone picker's reply.
    val REQUEST_CODE_ZONE = 0xdd
    // Holds the chosen zone; the observer set in initData keeps btnSelectZone's text in step, and
    // its id becomes autoDetail.zoneId on submit.
    val parentZone = MutableLiveData<Zone>()
    val iconAdapter = AutoIconAdapter()
    lateinit var autoDetail: AutoDetail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_auto)
        // initData must run first because initViews and initHead read the lateinit autoDetail,
        // which throws if read before it is assigned.
        initData()
        initViews()
        initHead()
    }

    private fun initHead() {
        getBaseHeadView().showBackButton(View.OnClickListener { finish() })
        if (isEditMode()) {
            getBaseHeadView().showTitle(getString(R.string.edit_auto))
        } else {
            getBaseHeadView().showTitle(getString(R.string.add_auto))
        }
    }

    private fun initViews() {
        inputName.inputView.gravity = Gravity.CENTER
        btnSubmit.setOnClickListener { attemptSubmit() }
        // A null name shows as an empty field, so a new detail starts blank and an existing one
        // starts with its stored name.
        inputName.inputView.setText(autoDetail.name ?: "")
        btnSelectZone.setOnClickListener {
            if (isEditMode()) {
                startActivityForResult(ZoneSelectActivity.getOpenIntent(this, DataCenter.getMainZone().id!!), REQUEST_CODE_ZONE)
            } else {
                startActivityForResult(ZoneSelectActivity.getOpenIntent(this, DataCenter.getMainZone().id!!), REQUEST_CODE_ZONE)
            }
        }

        ryIcon.layoutManager = GridLayoutManager(this, 4)
        ryIcon.adapter = iconAdapter
        iconAdapter.listener = (object : AutoIconAdapter.Listener {
            override fun onClick(icon: String, position: Int) {
                // The clicked icon is written straight into autoDetail and marked in the adapter,
                // and the full refresh rebinds every cell after the selection changes.
                autoDetail.icon = icon
                iconAdapter.selectName = icon
                iconAdapter.notifyDataSetChanged()
            }
        })

    }

    private fun attemptSubmit() {
        val name = inputName.inputView.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            toast(this, getString(R.string.please_input_auto_name))
            return
        }
        if (TextUtils.isEmpty(autoDetail.icon)) {
            toast(this, getString(R.string.pelease_select_icon))
            return
        }

        // This check reads the button text set by the parentZone observer, so a zone with a null
        // or empty name also blocks submit.
        if (TextUtils.isEmpty(btnSelectZone.text)) {
            toast(this, getString(R.string.please_select_area))
            return
        }
        autoDetail.name = name
        // The id comes from parentZone rather than the button text, and it is null if parentZone
        // holds no zone.
        autoDetail.zoneId =  parentZone.value?.id

        val observable = if (isEditMode()) {
            AutoRepository.updateAutoDetail(autoDetail)
        } else {
            AutoRepository.createAutoDetail(autoDetail)
        }

        // The subscription and the "posting" text go to showProgressDialog. On success the server
        // message is shown, RESULT_OK is set and the screen closes; on error only the dialog
        // closes, so the user can try again.
        showProgressDialog(observable
                .subscribe(Consumer {
                    dismissProgressDialog()
                    toast(this, it.message)
                    setResult(RESULT_OK)
                    finish()
                }, Consumer {
                    toast(this, it.message)
                    dismissProgressDialog()
                }), getString(R.string.posting))
    }

    private fun initData() {
        // The casts to non-null types throw if either extra is missing or decodes to null, so
        // launch this screen through the companion's intent builders.
        autoDetail = GsonUtil.jsonToBean(intent.getStringExtra("autoDetail"), AutoDetail::class.java) as AutoDetail
        parentZone.value = GsonUtil.jsonToBean(intent.getStringExtra("parentZone"), Zone::class.java) as Zone

        // With this activity as owner, the value set just above is delivered once the activity
        // starts, which fills the button text.
        parentZone.observe(this, Observer {
            btnSelectZone.text = it?.name
        })

        // A null icon is passed as an empty string so the adapter always gets a non-null
        // selection.
        iconAdapter.selectName = autoDetail.icon ?: ""
        if (isEditMode()) {
            iconAdapter.entities.addAll(arrayListOf("bufang", "chefang", "chenguang", "huanying", "huijia", "lijia", "quanguan", "quankai", "shuimian"))
        } else {
            iconAdapter.entities.addAll(arrayListOf("bufang", "chefang", "chenguang", "huanying", "huijia", "lijia", "quanguan", "quankai", "shuimian"))
        }
        iconAdapter.notifyDataSetChanged()

    }

    private fun isEditMode(): Boolean {
        // A detail with an id is edited and one without is created, and this choice picks both the
        // title and the repository call.
        return autoDetail.id != null
    }

    private fun isManualType(): Boolean {
        return autoDetail.isManualType()
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ZONE && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns the zone as JSON in the "data" extra; postValue hands it to the
            // main thread, where the observer updates the button text.
            val zone = GsonUtil.jsonToBean(data.getStringExtra("data"), Zone::class.java) as Zone
            parentZone.postValue(zone)
        }
    }


}
