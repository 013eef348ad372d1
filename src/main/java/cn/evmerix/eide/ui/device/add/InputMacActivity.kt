/*
 * Asks for a gateway MAC address and binds that gateway's modules to a zone. The MAC field is
 * prefilled from a "code" extra when one is given. Both the submit button and the keyboard's Done
 * action call attemptSubmit. It runs the bind request under a progress dialog, keeps the modules
 * that have devices and opens DeviceEditNameActivity with them. When that screen returns
 * RESULT_OK, this activity returns RESULT_OK and finishes, so the result reaches its own caller.
 */
package cn.evmerix.eide.ui.device.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.CommonUtil
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.device.BindGatewayModuleDto
import cn.evmerix.data.rx.device.BindModuleRequest
import cn.evmerix.data.rx.device.DeviceGatewayModule
import cn.evmerix.data.rx.device.DeviceRepository
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_input_mac.*

class InputMacActivity : BaseHeadActivity() {
    // Request code that onActivityResult matches for the device-naming screen.
    val REQUEST_CODE_EDIT_NAME = 123
    // Used only to count the kept modules; bindGatewayData is what is passed on to the naming
    // screen.
    var gatewayData = mutableListOf<DeviceGatewayModule>()
    var bindGatewayData: BindGatewayModuleDto = BindGatewayModuleDto()


    companion object {
        // "id" and "name" carry the zone's fields for the bind request; "data" holds the whole
        // zone as JSON for the naming screen.
        fun getOpenIntent(context: Context, zone: Zone): Intent {
            val intent = Intent(context, InputMacActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("data", GsonUtil.objectToJson(zone))
            return intent
        }

        // Adds "code", which initView puts into the MAC field.
        fun getOpenIntent(context: Context, code: String, zone: Zone): Intent {
            val intent = Intent(context, InputMacActivity::class.java)
            intent.putExtra("code", code)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("data", GsonUtil.objectToJson(zone))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_mac)
        initHead()
        initView()
        initData()
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.enter_mac))
        baseHeadView.showBackButton(View.OnClickListener {
            finish()
        })
    }

    private fun initView() {
        inputMac.inputView.gravity = Gravity.CENTER
        inputMac.inputView.maxLines = 1
        inputMac.inputView.imeOptions = EditorInfo.IME_ACTION_DONE
        // Done hides the keyboard and submits, and returns true to consume the action; other
        // actions return false so default handling goes on.
        inputMac.inputView.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    CommonUtil.hideSoftInput(this@InputMacActivity, inputMac.inputView)
                    attemptSubmit()
                    return true
                }
                return false
            }
        })

        btnSubmit.setOnClickListener {
            attemptSubmit()
        }
        if (intent.hasExtra("code")){
            inputMac.inputView.setText(intent.getStringExtra("code"))
        }
    }

    private fun attemptSubmit() {
        // The text is trimmed, so blank input shows the prompt and sends no request.
        val mac = inputMac.inputView.text.toString().trim()
        if (TextUtils.isEmpty(mac)) {
            toast(this, getString(R.string.enter_mac))
            return
        }

        // showProgressDialog gets the subscription and a message, and both callbacks dismiss the
        // dialog themselves.
        showProgressDialog(
                DeviceRepository.bindGatewayModule(BindModuleRequest(mac, intent.getStringExtra("id")))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Consumer<BindGatewayModuleDto> { data ->
                                    // Only this answer's modules are kept and counted.
                                    bindGatewayData.modules?.clear()
                                    gatewayData.clear()
                                    data.modules.forEach { gatewayModule ->
                                        for (category in gatewayModule.categories) {
                                            // Skips categories whose device list is empty; a null
                                            // list is not skipped, because null?.size is not equal
                                            // to 0. The first other category keeps the module, once.
                                            if (category.devices?.size == 0) {
                                                continue
                                            }
                                            bindGatewayData.modules?.add(gatewayModule)
                                            gatewayData.add(gatewayModule)
                                            break
                                        }
                                    }

                                    // If nothing was kept, the screen stays open and a toast says
                                    // the module is already bound.
                                    if (gatewayData.size < 1) {
                                        toast(this@InputMacActivity, getString(R.string.has_bind_module))
                                    } else {
                                        // The zone is rebuilt from the "data" extra before being
                                        // handed to DeviceEditNameActivity.
                                        startActivityForResult(DeviceEditNameActivity.getOpenIntent(this, GsonUtil.jsonToBean(intent.getStringExtra("data"), Zone::class.java) as Zone, bindGatewayData), REQUEST_CODE_EDIT_NAME)
                                        toast(this, "绑定成功")
                                    }
                                    dismissProgressDialog()
                                },
                                Consumer<Throwable> { e ->
                                    toast(this@InputMacActivity, e.message)
                                    dismissProgressDialog()
                                }
                        ), getString(R.string.binding_module)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The naming screen returns RESULT_OK after its last module, so this screen closes with
        // the same result.
        if (requestCode == REQUEST_CODE_EDIT_NAME && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun initData() {

    }
}
