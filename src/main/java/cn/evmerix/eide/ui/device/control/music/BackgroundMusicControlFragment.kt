/*
 * Drives the control screen for one background-music device, taking its zone and device from the
 * hosting activity by list position. Each function snapshot, first the cached one and then the
 * fetched one, goes through a single LiveData whose observer redraws the screen and rebinds the
 * play, mode, skip and volume commands sent through DeviceControlHelp. After each command, a
 * reload runnable is handed to the wait helper, and websocket status events call its remove for
 * the reporting device and module. Status events also patch the held snapshot in place. A
 * main-thread Handler advances the shown play time once a second while playing.
 */
package cn.evmerix.eide.ui.device.control.music

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import cn.evmerix.base.base.BaseFragment
import cn.evmerix.data.event.WsDeviceStatusEvent
import cn.evmerix.data.rx.device.DeleteDeviceRequest
import cn.evmerix.data.rx.device.DeviceFunctionDto
import cn.evmerix.data.rx.device.DeviceRepository
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.DeviceControlHelp
import cn.evmerix.eide.helper.DeviceControlWaitHelper
import cn.evmerix.eide.helper.DeviceControlWaitInterface
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.dialog.DeviceEditDialog

import kotlinx.android.synthetic.main.fragment_background_music_control.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BackgroundMusicControlFragment : BaseFragment(), DeviceControlWaitInterface {

    /**
     * Built in onViewCreated; addControlCountDown, onEvent and onDestroy all go through it.
     */
    lateinit var deviceControlWaitHelper: DeviceControlWaitHelper
    /**
     * Last snapshot the observer received; volumeControl reads its Volume function from here.
     */
    var deviceDto: DeviceFunctionDto?=null
    /**
     * Elapsed seconds, derived from the PlayProgress percent and then advanced by the Handler
     * tick.
     */
    var playTime = 0
    /**
     * Track length in seconds; 0 when unknown, which keeps the observer from starting the tick.
     */
    var totalTime = 0

    /**
     * Loaded in onCreate with a linear interpolator, so the disc spins at a constant rate.
     */
    var rotate: Animation? = null

    var zone: Zone? = null
    var device: Device? = null
    /**
     * One of the string codes "1" to "4" below, compared directly with the device's PlayMode
     * value.
     */
    var playMode = MUSIC_PLAY_SINGLE_CYCLE

    /**
     * Fed only through postValue, so every update reaches the observer on the main thread.
     */
    private val deviceFunctionDto = MutableLiveData<DeviceFunctionDto?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_background_music_control, container, false)
    }

    /**
     * EventBus registration here is undone in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
        rotate?.interpolator = LinearInterpolator();
    }

    /**
     * initData must run first: it sets device, without which loadFromNetwork does nothing, and it
     * attaches the observer before the first snapshot is posted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        loadFromNetwork()
        initListener()
        deviceControlWaitHelper = DeviceControlWaitHelper(Handler())
    }

    private fun initView() {
        tv_name.setOnClickListener {
            // Devices in a shared zone cannot be edited, so the tap is ignored.
            if (zone?.let { ZoneHelper.isShareZoneDevice(it) } == true) return@setOnClickListener
            val activity = activity?:return@setOnClickListener
            val zone = zone?:return@setOnClickListener
            val device=device?:return@setOnClickListener
            DeviceEditDialog().showDeviceEditDialog(
                activity,
                zone.id,
                zone.name,
                device,
                object :DeviceEditDialog.OnDeleteDeviceListener{
                    override fun deleteDevice(bean: Device) {
                        attemptDelete(bean)
                    }
                }
            )
        }
    }

    /**
     * On success the hosting activity removes the page at this fragment's "position" argument; on
     * failure only the progress dialog closes.
     */
    fun attemptDelete(bean: Device) {
        var disposable = DeviceRepository.deleteDevice(DeleteDeviceRequest(bean.id, bean.modulesId))
            .subscribe({
                dismissProgressDialog()
                (activity as BackgroundMusicControlActivity).removeDevice(arguments!!.getInt("position"))
            }, {
                dismissProgressDialog()
            })
        showProgressDialog(disposable, getString(R.string.posting))
        addDisposable(disposable)
    }
    private fun initData() {
        // Requires a BackgroundMusicControlActivity host and a "position" argument that indexes
        // its devices list.
        zone =(activity as BackgroundMusicControlActivity).zone
        device = (activity as BackgroundMusicControlActivity).devices[arguments!!.getInt("position")]
        tv_name.text = device?.name?:""

        device?.apply {
            // Offline devices get the mask and disabled controls.
            view_music_mask.visibility = if (this.online) View.GONE else View.VISIBLE
            iv_online.isEnabled = this.online
            closeOrOpenUiMode(this.online)
        }
        // the progress bar only displays progress, user dragging is swallowed
        sb_progress.setOnTouchListener(View.OnTouchListener { _, _ -> true })

        // Runs for every snapshot, null included; it first drops any pending tick and stops the
        // spin, so ticks never stack across snapshots.
        deviceFunctionDto.observe(this, Observer {
            handler?.removeMessages(COUNT)
            iv_cd.clearAnimation()
            deviceDto = it
            // A missing or null snapshot yields 0 here, and the times then read "00:00".
            totalTime = it?.functions?.firstOrNull { it.type == "PlayTotalTime" }?.data?.value?.toInt() ?:0
            // Example: PlayTotalTime "240" and PlayProgress "25" give percent 0.25, playTime 60,
            // shown as "01:00" of "04:00".
            val percent=(it?.functions?.firstOrNull { it.type == "PlayProgress" }?.data?.value?.toInt() ?:0)/100f
            playTime = (totalTime *percent).toInt()
            tv_play_time.text = getDisplayTime(playTime)
            tv_end_time.text = getDisplayTime(totalTime)

            it?.functions?.forEach {function ->
                when (function.type) {
                    "StartStop" -> {
                        // The state is the string "true"; any other value counts as stopped.
                        iv_music_play.isSelected = function.data?.value == "true"
                        // With totalTime 0 the first tick would find playTime equal to totalTime
                        // and reload at once, so the tick is only started when a length is known.
                        if (function.data?.value == "true" && totalTime != 0) {
                            if (rotate != null) {
                                iv_cd.startAnimation(rotate)
                            } else {
                                iv_cd.animation = rotate
                                iv_cd.startAnimation(rotate)
                            }
                            handler?.apply {
                                var message = obtainMessage()
                                message.what = COUNT
                                sendMessageDelayed(message, 1000)
                            }
                        } else {
                            iv_cd.clearAnimation()
                        }
                        // Rebound on every snapshot, so the listener captures that snapshot's ids
                        // and function.
                        iv_music_play.setOnClickListener { _ ->
                            if (!iv_music_play.isSelected) {
                                if (rotate != null) {
                                    iv_cd.startAnimation(rotate)
                                } else {
                                    iv_cd.animation = rotate
                                    iv_cd.startAnimation(rotate)
                                }
                                handler?.apply {
                                    var message = obtainMessage()
                                    message.what = COUNT
                                    sendMessageDelayed(message, 1000)
                                }
                            } else {
                                handler?.removeMessages(COUNT)
                                iv_cd.clearAnimation()
                            }
                            // Sends the inverted state, then flips the selection to match; the
                            // next snapshot confirms it.
                            DeviceControlHelp.switch(it.moduleid, it.deviceid.toString(), function.id.toString(), !iv_music_play.isSelected)
                            iv_music_play.isSelected = !iv_music_play.isSelected
                            addControlCountDown(it.deviceid, it.moduleid)

                        }
                    }
                    "PlayProgress" -> sb_progress.progress = (function.data?.value?.toInt() ?:0)
                    "PlayName" -> tv_play_name.text = (function.data?.value?:"")
                    "PlayMode" -> {
                        // A missing value falls back to single cycle; an unknown code leaves the
                        // icon unchanged.
                        playMode = function.data?.value?:MUSIC_PLAY_SINGLE_CYCLE
                        when (playMode) {
                            MUSIC_PLAY_SINGLE_CYCLE -> iv_music_loop.setImageResource(R.drawable.ic_music_play_single)
                            MUSIC_PLAY_SEQUENCE -> iv_music_loop.setImageResource(R.drawable.ic_music_play_in_order)
                            MUSIC_PLAY_RANDOM -> iv_music_loop.setImageResource(R.drawable.ic_music_play_random)
                            MUSIC_PLAY_CYCLE -> iv_music_loop.setImageResource(R.drawable.ic_music_play_loop)
                            else -> {
                            }
                        }
                        // Each tap moves on one step, 1 → 2 → 3 → 4 → 1, and sends the option
                        // value whose type matches the new mode, e.g. from "2" it switches to
                        // random and sends the "random" option's value. Under an unknown playMode,
                        // mode stays 0 and that is still sent.
                        iv_music_loop.setOnClickListener { _ ->
                            var mode = 0
                            when (playMode) {
                                MUSIC_PLAY_SINGLE_CYCLE -> {
                                    playMode = MUSIC_PLAY_SEQUENCE
                                    iv_music_loop.setImageResource(R.drawable.ic_music_play_in_order)
                                    mode = function.data?.options?.firstOrNull { it.type == "sequence" }?.value?:0
                                }
                                MUSIC_PLAY_SEQUENCE -> {
                                    playMode = MUSIC_PLAY_RANDOM
                                    iv_music_loop.setImageResource(R.drawable.ic_music_play_random)
                                    mode = function.data?.options?.firstOrNull { it.type == "random" }?.value?:0
                                }
                                MUSIC_PLAY_RANDOM -> {
                                    playMode = MUSIC_PLAY_CYCLE
                                    iv_music_loop.setImageResource(R.drawable.ic_music_play_loop)
                                    // Unlike the other branches, a missing "cycle" option falls
                                    // back to 4 instead of 0.
                                    mode = function.data?.options?.firstOrNull { it.type == "cycle" }?.value?:4
                                }
                                MUSIC_PLAY_CYCLE -> {
                                    playMode = MUSIC_PLAY_SINGLE_CYCLE
                                    iv_music_loop.setImageResource(R.drawable.ic_music_play_single)
                                    mode = function.data?.options?.firstOrNull { it.type == "singleCycle" }?.value?:0
                                }
                            }
                            DeviceControlHelp.playModel(it.moduleid, it.deviceid.toString(), function.id?:0, mode)
                            addControlCountDown(it.deviceid, it.moduleid)
                        }
                    }
                    "UpDownControl" -> {
                        // The "up" option is bound to the previous button and "down" to the next;
                        // each sends its option value only when enable is true, and an absent
                        // option leaves that button's listener unchanged.
                        function.data?.options?.forEach {option ->
                            when (option.type) {
                                "up" -> {
                                    iv_music_play_pre.setOnClickListener { _ ->
                                        if (option.enable == true) {
                                            DeviceControlHelp.addSubtract(it.moduleid, it.deviceid.toString(), function.id?:0, option.value ?:0)
                                            addControlCountDown(it.deviceid, it.moduleid)
                                        }
                                    }
                                }
                                "down" -> {
                                    iv_music_play_next.setOnClickListener { _ ->
                                        if (option.enable == true) {
                                            DeviceControlHelp.addSubtract(it.moduleid, it.deviceid.toString(), function.id?:0, option.value ?:0)
                                            addControlCountDown(it.deviceid, it.moduleid)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Steps the volume by one within min and max, e.g. value "37" with max "100" sends 38. Missing
     * fields default to value 0, min 0 and max 100. Nothing is sent when no snapshot or no Volume
     * function exists. The held value is not changed locally; the next snapshot brings the new
     * level.
     */
    fun volumeControl(isAdd: Boolean) {
        deviceDto?.apply {
            functions?.firstOrNull { it.type == "Volume" }?.let {
                val id = it.id ?: 0
                if (isAdd) {
                    if ((it.data?.value?:"0").toInt() < (it.data?.max?:"100").toInt()) {
                        DeviceControlHelp.addSubtract(moduleid, deviceid.toString(), id, (it.data?.value?:"0").toInt() + 1)
                        addControlCountDown(deviceid, moduleid)
                    }
                } else {
                    if ((it.data?.value?:"0").toInt() > (it.data?.min?:"0").toInt()) {
                        DeviceControlHelp.addSubtract(moduleid, deviceid.toString(), id, (it.data?.value?:"0").toInt() - 1)
                        addControlCountDown(deviceid, moduleid)
                    }
                }
            }
        }
    }


    /**
     * Enables or disables all four playback buttons together.
     */
    private fun closeOrOpenUiMode(isEnable: Boolean) {
        iv_music_loop.isEnabled = isEnable
        iv_music_play.isEnabled = isEnable
        iv_music_play_pre.isEnabled = isEnable
        iv_music_play_next.isEnabled = isEnable
    }

    // advances the displayed play time once a second; reloads when the track end is reached
    @SuppressLint("HandlerLeak")
    var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if (msg != null) {
                when (msg.what) {
                    COUNT -> {
                        // The test is equality, so a reload happens only when the count lands
                        // exactly on totalTime; the new snapshot's observer decides whether
                        // ticking resumes.
                        if (playTime == totalTime) {
                            loadFromNetwork()
                        } else {
                            playTime++
                            tv_play_time.text = getDisplayTime(playTime)
                            // Example: 61 of 240 seconds gives 25.4, truncated to 25.
                            sb_progress.progress =  if (totalTime==0) 0 else ((playTime.toFloat()/totalTime) *100).toInt()
                            // Each tick schedules the next; clearing COUNT messages is what stops
                            // the chain.
                            var message: Message = obtainMessage()
                            message.what = COUNT
                            sendMessageDelayed(message, 1000)
                        }
                    }
                }
            }
        }
    }

    /**
     * Minutes and seconds are zero-padded; hours appear only from 60 minutes and are not padded.
     * Examples: 59 → "00:59", 605 → "10:05", 3725 (62 minutes) → "1:02:05".
     */
    internal fun getDisplayTime(seconds: Int): String? {

        var min: Int
        var sec: Int
        var rh: Int
        sec = seconds % 60
        min = seconds / 60
        var min1 = ""
        var sec1 = ""
        var rh1 = ""
        if (sec >= 10) {
            sec1 = sec.toString()
        } else {
            sec1 = "0$sec"
        }
        if (min >= 60) {
            rh = min / 60
            min1 = (min % 60).toString()
            if (min1.toInt() >= 10) {
                rh1 = "$rh:$min1:$sec1"
            } else {
                rh1 = rh.toString() + ":" + "0" + min1 + ":" + sec1
            }
            return rh1
        } else {
            if (min >= 10) {
                min1 = "$min"
                return "$min1:$sec1"
            } else {
                min1 = "0$min"
            }
            return "$min1:$sec1"
        }
    }

    /**
     * Each command gets its own reload runnable, keyed in the helper by device and module id.
     */
    override fun addControlCountDown(deviceId: Int, modulesId: String) {
        var runnable = Runnable { loadFromNetwork() }
        deviceControlWaitHelper.add(deviceId, modulesId, runnable)
    }

    /**
     * The cached snapshot is posted first so the screen fills at once, then the network result
     * replaces it; a failure only shows a toast. Posts made before the main thread dispatches
     * collapse into the latest one.
     */
    private fun loadFromNetwork() {
        device?.apply {
            deviceFunctionDto.postValue(DeviceRepository.getDeviceFunctionCache(id.toString(), modulesId))
            addDisposable(DeviceRepository.getDeviceFunction(id.toString(), modulesId)
                .subscribe({
                    deviceFunctionDto.postValue(it)
                }, {
                    this@BackgroundMusicControlFragment.toast(it.message)
                }))
        }
    }

    /**
     * Restarts only the spin, from the current snapshot; onStop also dropped the tick, which
     * restarts only when the next snapshot arrives.
     */
    override fun onResume() {
        super.onResume()
        iv_cd.clearAnimation()
        if (deviceFunctionDto.value?.functions?.firstOrNull { it.type == "StartStop" }?.data?.value == "true") {
            if (rotate != null) {
                iv_cd.startAnimation(rotate)
            } else {
                iv_cd.animation = rotate
                iv_cd.startAnimation(rotate)
            }
        }
    }

    /**
     * Missing ids become 0 and "" before reaching the wait helper. Events for this device
     * overwrite matching function values in the held snapshot by function id, and the same object
     * is re-posted so the observer rebuilds. With no snapshot yet, null is posted and the observer
     * zeroes the times.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WsDeviceStatusEvent) {
        deviceControlWaitHelper.remove(event.data.deviceid ?: 0, event.data.moduleid ?: "")
        if (event.data.deviceid == device?.id && event.data.moduleid == device?.modulesId) {
            event.data.functions?.forEach {
                deviceFunctionDto.value?.functions?.forEach { function ->
                    if (function.id == it.functionid) {
                        function.data?.value = it.value
                    }
                }
            }
            deviceFunctionDto.postValue(deviceFunctionDto.value)
        }
    }

    /**
     * Nulling the handler turns every later handler?. call, including the observer's, into a
     * no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        deviceControlWaitHelper.onDestroy()
        handler?.removeMessages(COUNT)
        handler = null
        EventBus.getDefault().unregister(this)
    }

    override fun onStop() {
        super.onStop()
        iv_cd.clearAnimation()
        handler?.removeMessages(COUNT)
    }

    /**
     * Only "position" is read back by this class; zone and device come from the activity.
     */
    companion object {
        private const val COUNT = 1
        fun create(position: Int, zone: Zone, device: Device): BackgroundMusicControlFragment {
            val fragment = BackgroundMusicControlFragment()
            var args = Bundle()
            args.putInt("position", position)
            args.putParcelable("zone", zone)
            args.putParcelable("device", device)
            fragment.arguments = args
            return fragment
        }

        /**
         * String codes, because the device reports PlayMode as a string value.
         */
        private const val MUSIC_PLAY_SINGLE_CYCLE = "1"
        private const val MUSIC_PLAY_SEQUENCE = "2"
        private const val MUSIC_PLAY_RANDOM = "3"
        private const val MUSIC_PLAY_CYCLE = "4"
    }

    private fun initListener() {

    }
}
