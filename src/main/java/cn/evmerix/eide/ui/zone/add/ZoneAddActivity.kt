/*
 * Builds the screen for adding a zone, or for editing one when the launching intent carries an
 * "editZone" extra. The intent extras hold Gson JSON of the parent zone and, when editing, the
 * zone being edited. initData decodes them into the shared AddZoneRequest and preselects the icon
 * and background adapters. Adapter taps, the zone-picker result and the photo-picker result all
 * write into that same request, and attemptSubmit checks it before sending it to ZoneRepository.
 * The parent zone is kept in a LiveData whose observer copies its id into request.parentid, so
 * parent changes reach the request only through that observer.
 */
package cn.evmerix.eide.ui.zone.add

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
import androidx.recyclerview.widget.LinearLayoutManager

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.zone.AddZoneRequest
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.ui.zone.list.ZoneSelectActivity
import cn.evmerix.libOss.photo.PhotoPickerHelper

import kotlinx.android.synthetic.main.activity_zone_add.*

class ZoneAddActivity : BaseHeadActivity() {

    companion object {

        /**
         * Only the parent zone is serialized, so isEditMode is false for the launched screen.
         */
        fun getAddIntent(context: Context, parentZone: Zone): Intent {
            val intent = Intent(context, ZoneAddActivity::class.java)
            intent.putExtra("parentZone", GsonUtil.objectToJson(parentZone))
            return intent
        }

        /**
         * Having the "editZone" extra is what switches the screen into edit mode.
         */
        fun getEditIntent(context: Context, editZone: Zone, parentZone: Zone): Intent {
            val intent = Intent(context, ZoneAddActivity::class.java)
            intent.putExtra("parentZone", GsonUtil.objectToJson(parentZone))
            intent.putExtra("editZone", GsonUtil.objectToJson(editZone))
            return intent
        }

    }


    val REQUEST_CODE_ZONE = 221
    val REQUEST_CODE_PHOTO = 222


    val parentZone = MutableLiveData<Zone>()
    // One mutable request shared by all listeners. Its fields start null and are filled by
    // initData, by selections and by picker results before submit.
    val request = AddZoneRequest(null, null, null, null, null, null)

    val iconAdapter = ZoneAddIconAdapter()
    val bgAdapter = ZoneAddBgAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zone_add)
        initHead()
        initView()
        initData()
    }


    private fun initHead() {
        baseHeadView.showBackButton(View.OnClickListener { finish() })
        if (isEditMode()) {
            baseHeadView.showTitle(getString(R.string.edit_area))
        } else {
            baseHeadView.showTitle(getString(R.string.add_area))
        }

    }


    private fun initView() {
        inputName.inputView.gravity = Gravity.CENTER
        btnSubmit.setOnClickListener { attemptSubmit() }

        ryIcon.layoutManager = GridLayoutManager(this, 4)
        ryIcon.adapter = iconAdapter
        // The icon choice goes straight into request.icon. selectName drives the check mark, and
        // the full refresh redraws both the old and the new selection.
        iconAdapter.listener = object : ZoneAddIconAdapter.Listener {
            override fun onClick(bean: String, position: Int) {
                request.icon = bean
                iconAdapter.selectName = bean
                iconAdapter.notifyDataSetChanged()
            }
        }
        ryBg.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        ryBg.adapter = bgAdapter
        bgAdapter.listener = object : ZoneAddBgAdapter.Listener {
            override fun onClick(bean: String, position: Int) {
                // The first entry is the user's own photo slot
                if (position == 0) {
                    PhotoPickerHelper.chooseMediaWithoutCrop(this@ZoneAddActivity, REQUEST_CODE_PHOTO, 1, PhotoPickerHelper.Mode.SINGLE_IMG)
                } else {
                    // Choosing a preset clears request.image, so a photo picked earlier is not
                    // sent with it; image and defaultImageUrl are kept so that at most one is set.
                    request.image = null
                    request.defaultImageUrl = bean
                    bgAdapter.selectName = bean
                    bgAdapter.notifyDataSetChanged()
                }
            }
        }




        // Both branches open the same picker rooted at DataCenter.mainZone's id. Its result comes
        // back in onActivityResult under REQUEST_CODE_ZONE.
        btnSelectZone.setOnClickListener {
            if (isEditMode()) {
                startActivityForResult(ZoneSelectActivity.getOpenIntent(this, DataCenter.mainZone.id!!), REQUEST_CODE_ZONE)
            } else {
                startActivityForResult(ZoneSelectActivity.getOpenIntent(this, DataCenter.mainZone.id!!), REQUEST_CODE_ZONE)
            }
        }


    }


    // Checks name, icon, background and parent in that order and stops at the first missing one
    // with a toast. The name is trimmed, so input that is only whitespace counts as empty.
    private fun attemptSubmit() {
        val name = inputName.inputView.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            toast(getString(R.string.input_area_name))
            return
        }
        request.name = name
        if (TextUtils.isEmpty(request.icon)) {
            toast(getString(R.string.pelease_select_icon))
            return
        }

        // Either a picked photo path or a preset name satisfies the background check.
        if (TextUtils.isEmpty(request.image) && TextUtils.isEmpty(request.defaultImageUrl)) {
            toast(getString(R.string.please_select_wallpaper))
            return
        }
        if (TextUtils.isEmpty(request.parentid)) {
            toast(getString(R.string.please_select_area))
            return
        }
        val save = if (isEditMode()) ZoneRepository.editZone(request) else ZoneRepository.addZone(request)
        save.subscribe({
            // On success the parent's user zones are reloaded without waiting and with errors
            // ignored, then the screen returns RESULT_OK.
            ZoneRepository.loadUserZone(request.parentid!!).subscribe({}, {})
            dismissProgressDialog()
            setResult(RESULT_OK)
            finish()
        }, {
            this@ZoneAddActivity.toast(it.message)
            dismissProgressDialog()
        }).let {
            showProgressDialog(it, getString(R.string.posting))
        }
    }


    private fun initData() {
        // The cast needs "parentZone" in the intent, which both companion builders always put
        // there.
        parentZone.value = GsonUtil.jsonToBean(intent.getStringExtra("parentZone"), Zone::class.java) as Zone

        // Runs for each value while the activity is started, so both the initial parent and any
        // later picker result update the button label and request.parentid. A null id becomes "",
        // which then fails the parent check in attemptSubmit.
        parentZone.observe(this, Observer<Zone> {
            btnSelectZone.text = it?.name
            request.parentid = parentZone.value?.id ?: ""
        })

        // Copies the edited zone into request, including its id, so submitting unchanged values
        // passes the checks.
        if (isEditMode()) {
            val editZone = GsonUtil.jsonToBean(intent.getStringExtra("editZone"), Zone::class.java) as Zone
            inputName.inputView.setText(editZone.name ?: "")
            request.id = editZone.id
            request.name = editZone.name
            request.icon = editZone.icon
            request.image = editZone.image
            request.defaultImageUrl = editZone.defaultImageUrl

            iconAdapter.selectName = editZone.icon?:""

        }

        iconAdapter.entities.addAll(arrayListOf("keting_icon", "canting_icon", "chufang_icon", "woshi_icon", "cesuo_icon", "shufang_icon", "ertongfang_icon", "dianyingyuan_icon",
                "yushi_icon"))
        iconAdapter.notifyDataSetChanged()


        // Slot 0 holds the zone's own image, or "" when there is none; the background listener
        // treats position 0 as the photo slot. In add mode the list is ["", "bg_1", "bg_2"].
        bgAdapter.entities.addAll(arrayListOf(request.image?:"", "bg_1", "bg_2"))
        // Prefers a custom image over the preset name, matching the request's rule of keeping only
        // one of them.
        bgAdapter.selectName = request.image ?: request.defaultImageUrl ?: ""
        bgAdapter.notifyDataSetChanged()



    }


    private fun isEditMode(): Boolean {
        return intent.hasExtra("editZone")
    }


    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker returns the zone as JSON under "data". postValue hands it to the parentZone
        // observer, which updates the request.
        if (requestCode == REQUEST_CODE_ZONE && resultCode == Activity.RESULT_OK && data != null) {
            val zone = GsonUtil.jsonToBean(data.getStringExtra("data"), Zone::class.java) as Zone
            parentZone.postValue(zone)
        } else if (requestCode == REQUEST_CODE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Takes the first compressed image path and puts it into slot 0, so the photo appears
            // first and is selected. defaultImageUrl is cleared so only the image is sent.
            val file = PhotoPickerHelper.getCompressImgForList(this, data!!)[0]
            request.defaultImageUrl = null
            request.image = file
            bgAdapter.entities.removeAt(0)
            bgAdapter.entities.add(0, file)
            bgAdapter.selectName = file
            bgAdapter.notifyDataSetChanged()
        }

    }

}
