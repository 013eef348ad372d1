/*
 * Opens each control screen directly through its getOpenIntent with a zone and devices read from
 * the repositories, then checks that taps, arc touches and volume keys arrive in the cloud as
 * function values, read back per module, device and function id. setUp runs RxJava's io work and
 * main-thread observers on the calling thread, starts a CloudStandIn and signs in before any
 * screen opens; tearDown closes the cloud, drains the main looper, closes the driver and resets
 * both plugin handlers. Tests that delete a page clear the main-thread handler again so answers
 * return through the looper. Status pushes are simulated by handing a JSON frame straight to
 * WebSocketHelper's listener, and the sensor and music tests also check what the pages show.
 */
package cn.evmerix.eide.ui.device.control

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.data.rx.device.BindModuleRequest
import cn.evmerix.data.rx.device.DeviceRepository
import cn.evmerix.data.rx.websocket.WebSocketHelper
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.AppDriver
import cn.evmerix.eide.R
import cn.evmerix.eide.ui.device.add.DeviceEditActivity
import cn.evmerix.eide.ui.device.control.airConditioner.AirConditionerControlActivity
import cn.evmerix.eide.ui.device.control.floorheat.FloorHeatActivity
import cn.evmerix.eide.ui.device.control.music.BackgroundMusicControlActivity
import cn.evmerix.eide.ui.device.control.projector.ProjectorControlActivity
import cn.evmerix.eide.ui.device.control.sensor.SensorConditionerFragment
import cn.evmerix.eide.ui.device.control.sensor.SensorControlActivity
import cn.evmerix.eide.ui.device.control.tv.TvControlActivity
import cn.evmerix.eide.ui.view.ControlView
import cn.evmerix.stub.cloud.CloudStandIn
import com.triggertrap.seekarc.SeekArc
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Air conditioner, floor heating, background music, TV, projector and sensor screens against the cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceControlIITest {
    private lateinit var cloud: CloudStandIn
    private lateinit var driver: AppDriver
    /**
     * Robolectric's application, used as the context for every open intent.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // With trampoline in place of the io and main schedulers, repository calls and the UI
        // updates they trigger run inline on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        cloud = CloudStandIn.start(Integer.getInteger("cloud.port"))
        // Signing in blocks, so the repository reads in each test run as that user.
        UserRepository.loginByPassword("DemoUser", "DEMO_PASSWORD_PLACEHOLDER").blockingGet()
        driver = AppDriver()
    }

    @After
    fun tearDown() {
        cloud.close()
        // Pending main-looper work runs before the driver closes the screens.
        ShadowLooper.idleMainLooper()
        driver.close()
        // Resetting both handlers keeps the trampoline setting, and the null main handler some
        // tests set, from reaching other test classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * The zone object a control screen takes in its open intent.
     */
    private fun zone(id: String) = ZoneRepository.loadUserZone(id).blockingGet().zone

    /** The zone's devices of one type, as DeviceCategoryActivity hands them to a control screen. */
    private fun devices(zoneId: String, type: String) = ZoneRepository.loadUserZoneDevices(zoneId, type)!!.blockingGet()

    /**
     * Idling after the open lets onCreate's work and the first load finish before any view is
     * read.
     */
    private fun start(intent: Intent) = driver.open(intent).also { shadowOf(Looper.getMainLooper()).idle() }

    /** Runs the main looper until [done] holds (the WebSocket answers on its own thread). */
    private fun until(what: String, done: () -> Boolean) = AppDriver.waitFor(what) { if (done()) true else null }

    /**
     * The cloud's current value for one function of one device in a module, looked up by function
     * id.
     */
    private fun value(moduleId: String, deviceId: Int, functionId: Int) = cloud.functionValues(moduleId, deviceId)[functionId]

    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger put on the arc at its right end of the horizontal (progress 80) and lifted. */
    private fun touchArc(arc: SeekArc) {
        val now = SystemClock.uptimeMillis()
        // DOWN and UP go to the same point with the same timestamp, so the arc sees a tap with no
        // drag.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // x is one pixel inside the right edge so the point stays on the view; y is
            // mid-height.
            arc.dispatchTouchEvent(MotionEvent.obtain(now, now, action, arc.width - 1f, arc.height / 2f, 0))
        }
    }

    @Test
    fun airConditionerPowerTemperatureModeAndFanSpeedReachTheDevice() {
        val a = start(AirConditionerControlActivity.getOpenIntent(app, zone("z-demo-living"), devices("z-demo-living", "AirConditioner")))
        val arc = a.findViewById<SeekArc>(R.id.circleSeekBar)
        val fan = a.findViewById<ControlView>(R.id.controlView)
        // The target temperature the device reports before any command.
        assertEquals("26", a.findViewById<TextView>(R.id.tvCurrentWendu).text.toString())

        click(a.findViewById<CheckBox>(R.id.chkClose))
        // Power-on is checked in the cloud and by the arc and fan control becoming enabled; both
        // stay disabled while the device is off.
        until("the air conditioner on") { value("m-1002", 111, 1) == "true" && arc.isEnabled && fan.isEnabled }

        touchArc(arc) // progress 80 of 16..30 °C: 27
        until("27 °C set") { value("m-1002", 111, 2) == "27" }
        // The label follows the arc and matches the value that was sent.
        assertEquals("27", a.findViewById<TextView>(R.id.tvCurrentWendu).text.toString())

        // rdbZhire is heat mode: checked first on screen, then in function 3, where it is value 2.
        click(a.findViewById(R.id.rdbZhire))
        until("the heat mode shown") { a.findViewById<TextView>(R.id.tvCurrentMode).text == a.getString(R.string.zhire) }
        assertEquals("2", value("m-1002", 111, 3))

        click(fan.getChildAt(3)) // high
        // Child 3 of the fan control is sent as value 3 in function 4.
        until("fan speed high") { value("m-1002", 111, 4) == "3" }
        // The tapped speed is also marked selected.
        assertTrue(fan.getChildAt(3).isSelected)
    }

    @Test
    fun airConditionerOffGreysOutTheModeAndSendsNoModeUntilPoweredOn() {
        val a = start(AirConditionerControlActivity.getOpenIntent(app, zone("z-demo-living"), devices("z-demo-living", "AirConditioner")))
        // With the device off, the arc and the mode buttons start disabled.
        assertFalse(a.findViewById<SeekArc>(R.id.circleSeekBar).isEnabled)
        assertFalse(a.findViewById<View>(R.id.rdbZhire).isEnabled)

        // This tap lands on a disabled mode button.
        click(a.findViewById(R.id.rdbZhire))
        click(a.findViewById<CheckBox>(R.id.chkClose))
        // the power command went after the mode tap: once it is in, a mode command would be too
        until("the air conditioner on") { value("m-1002", 111, 1) == "true" }
        // Mode is still 1, not heat's 2, so the tap made while off sent no mode command.
        assertEquals("1", value("m-1002", 111, 3))
    }

    @Test
    fun floorHeatingPowerAndTargetTemperatureReachTheDevice() {
        val a = start(FloorHeatActivity.getOpenIntent(app, zone("z-demo-bedroom"), devices("z-demo-bedroom", "FloorHeat")))
        val arc = a.findViewById<SeekArc>(R.id.circleSeekBar)
        click(a.findViewById<CheckBox>(R.id.chkClose))
        // As on the air conditioner, the arc is enabled only once the power is on.
        until("the floor heating on") { value("m-1002", 112, 1) == "true" && arc.isEnabled }

        touchArc(arc) // progress 80 of 16..32 °C: 28
        until("28 °C set") { value("m-1002", 112, 2) == "28" }
        // Device 112's range is 16..32, so the same touch gives a different value than on the air
        // conditioner.
        assertEquals("28", a.findViewById<TextView>(R.id.tvCurrentWendu).text.toString())
    }

    @Test
    fun backgroundMusicPlaysSkipsCyclesTheModeAndTakesTheVolumeKeys() {
        val a = start(BackgroundMusicControlActivity.getOpenIntent(app, zone("z-demo-living"), devices("z-demo-living", "Music")))
        // Track name and end time come from the player's state as the cloud reports it.
        assertEquals("Morning Song", a.findViewById<TextView>(R.id.tv_play_name).text.toString())
        assertEquals("04:00", a.findViewById<TextView>(R.id.tv_end_time).text.toString())
        val play = a.findViewById<ImageView>(R.id.iv_music_play)

        click(play)
        // Play is checked in function 1 and by the play button's selected state.
        until("the music playing") { value("m-1002", 113, 1) == "true" && play.isSelected }
        click(a.findViewById(R.id.iv_music_play_next))
        // Function 6 holds the track; next moves it to 2.
        until("the next track") { value("m-1002", 113, 6) == "2" }
        click(a.findViewById(R.id.iv_music_loop)) // sequence -> random
        // Function 5 holds the play mode; one tap of the loop button moves it to 3.
        until("play mode random") { value("m-1002", 113, 5) == "3" }
        // Volume-up goes through the screen's onKeyDown and raises function 7 by one, to 31.
        a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        until("volume 31") { value("m-1002", 113, 7) == "31" }
    }

    @Test
    fun tvRemoteKeysReachTheTv() {
        val a = start(TvControlActivity.getOpenIntent(app, zone("z-demo-living"), devices("z-demo-living", "TV")))
        click(a.findViewById(R.id.iv_tv_on))
        // Power is function 1 on every remote screen.
        until("the TV on") { value("m-1002", 114, 1) == "true" }
        click(a.findViewById(R.id.iv_tv_up))
        // Direction keys share function 2, where up is 1.
        until("the TV key up") { value("m-1002", 114, 2) == "1" }
        click(a.findViewById(R.id.iv_tv_add))
        // Volume keys share function 3, where + is 1.
        until("the TV key +") { value("m-1002", 114, 3) == "1" }
    }

    @Test
    fun projectorRemoteKeysReachTheProjector() {
        val a = start(ProjectorControlActivity.getOpenIntent(app, zone("z-demo-living"), devices("z-demo-living", "Projector")))
        click(a.findViewById(R.id.iv_projector_on))
        until("the projector on") { value("m-1002", 115, 1) == "true" }
        click(a.findViewById(R.id.iv_tv_right))
        // Same layout as the TV: right is 4 in function 2 and - is 2 in function 3.
        until("the projector key right") { value("m-1002", 115, 2) == "4" }
        click(a.findViewById(R.id.iv_projector_reduce))
        until("the projector key -") { value("m-1002", 115, 3) == "2" }
    }

    @Test
    fun eachSensorPageShowsItsKindAndReading() {
        // the living room's sensors, as DeviceCategoryActivity gathers every *Sensor type
        val sensors = ZoneRepository.loadUserZoneDevices("z-demo-living").blockingGet()
            .filterKeys { it.contains("sensor", true) }.values.flatten().sortedBy { it.id }
        // Every sensor shares one pager in id order, so a type's page index is its index in this
        // sorted list.
        val a = start(SensorControlActivity.getOpenIntent(app, zone("z-demo-living"), ArrayList(sensors))) as FragmentActivity
        // Each entry is type, circle label, reading and unit, taken apart by List destructuring;
        // the first two labels are string resources, the rest literal text.
        for ((type, label, reading, unit) in listOf(listOf("TemperatureSensor", a.getString(R.string.temperature), "24", "℃"),
                listOf("IlluminationSensor", a.getString(R.string.illumination), "300", "Lux"),
                listOf("PM25Sensor", "PM2.5", "35", "ug/m3"), listOf("CO2Sensor", "CO2", "450", "ppm"))) {
            // Switching the page and idling makes sure that page's fragment exists before it is
            // read.
            a.findViewById<ViewPager>(R.id.viewPager).currentItem = sensors.indexOfFirst { it.type == type }
            shadowOf(Looper.getMainLooper()).idle()
            // The page is found by its fragment's device type, not by pager position.
            val page = a.supportFragmentManager.fragments.filterIsInstance<SensorConditionerFragment>().first { it.device.type == type }.requireView()
            assertEquals(sensors.first { it.type == type }.name, page.findViewById<TextView>(R.id.tvTitle).text.toString())
            assertEquals(label, page.findViewById<TextView>(R.id.tvCircleLabel).text.toString())
            assertEquals(reading, page.findViewById<TextView>(R.id.tvCurrentText).text.toString())
            assertEquals(unit, page.findViewById<TextView>(R.id.tvCurrentLabel).text.toString())
        }
        // the CO2 sensor reports a new reading: the cloud pushes it over the socket
        WebSocketHelper.listener.onMessage(null, """{"header": {"namespace": "eide.status"}, "result": 200,
            "data": [{"deviceid": 123, "moduleid": "m-1003", "functions": [{"functionid": 1, "value": "600"}]}]}""")
        // The frame names device 123 of module m-1003 and sets its function 1 to 600; idling lets
        // the update reach the page.
        shadowOf(Looper.getMainLooper()).idle()
        val co2 = a.supportFragmentManager.fragments.filterIsInstance<SensorConditionerFragment>().first { it.device.type == "CO2Sensor" }
        // The CO2 page's reading changes in place, without reopening the screen.
        assertEquals("600", co2.requireView().findViewById<TextView>(R.id.tvCurrentText).text.toString())
    }

    @Test
    fun musicControlActivityBindsItsViews() {
        // Started with no zone or devices, only to check that the screen's view fields are set.
        val a = start(Intent(app, MusicControlActivity::class.java)) as MusicControlActivity
        assertNotNull(a.sbProgress)
        assertNotNull(a.rvFileList)
    }

    /** The view of the page the pager shows (each page's fragment carries its "position"). */
    private fun shownPage(a: FragmentActivity): View {
        val pager = a.findViewById<ViewPager>(R.id.viewPager)
        // Each fragment is matched through its "position" argument against the pager's current
        // item; first throws if that page's fragment is not attached.
        return a.supportFragmentManager.fragments.first { it.arguments?.getInt("position") == pager.currentItem }.requireView()
    }

    /** Taps the shown page's device name and picks the menu's item (0 edit, 1 delete, confirmed). */
    private fun choose(a: FragmentActivity, name: Int, item: Int) {
        // Tapping the device name opens a list dialog of actions for the shown device.
        click(shownPage(a).findViewById(name))
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        choices.performItemClick(choices.adapter.getView(item, null, choices), item, 0)
        // Only delete has a confirming dialog, so only item 1 clicks a positive button, whose
        // click also idles the looper.
        if (item == 1) click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
    }

    @Test
    fun aDeletedSensorsPageGivesWayToTheNextSensor() {
        val sensors = ZoneRepository.loadUserZoneDevices("z-demo-living").blockingGet()
            .filterKeys { it.contains("sensor", true) }.values.flatten().sortedBy { it.id }
        val intent = SensorControlActivity.getOpenIntent(app, zone("z-demo-living"), ArrayList(sensors))
        RxAndroidPlugins.setMainThreadSchedulerHandler(null) // answers come back on the main looper, as on a device
        val a = start(intent) as SensorControlActivity
        // Deleting the shown first sensor moves the pager to what was the second one.
        choose(a, R.id.tvTitle, 1)
        assertEquals(sensors[1].name, shownPage(a).findViewById<TextView>(R.id.tvTitle).text.toString())
        choose(a, R.id.tvTitle, 1)
        // After two deletions the activity's devices are the sorted list minus its first two, in
        // the same order.
        assertEquals(sensors.drop(2).map { it.id }, a.devices.map { it.id })
    }

    @Test
    fun aReloadedOrRecreatedMusicScreenTakesTheVolumeKeys() {
        val screen = Robolectric.buildActivity(BackgroundMusicControlActivity::class.java,
            BackgroundMusicControlActivity.getOpenIntent(app, zone("z-demo-living"), devices("z-demo-living", "Music"))).setup()
        try {
            // Item 0 opens the edit screen for the shown player.
            choose(screen.get(), R.id.tv_name, 0)
            // the edit screen comes back with OK: the screen loads its zone's players again
            shadowOf(screen.get()).receiveResult(Intent(app, DeviceEditActivity::class.java), Activity.RESULT_OK, null)
            // Idling lets the screen reload its zone's players.
            shadowOf(Looper.getMainLooper()).idle()
            screen.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
            // Volume goes from 30 to 31 after the reload, and to 32 after the recreate below: each
            // key press must reach a player the rebuilt screen knows.
            until("volume 31") { value("m-1002", 113, 7) == "31" }
            screen.recreate() // e.g. the phone turned
            shadowOf(Looper.getMainLooper()).idle()
            screen.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
            until("volume 32") { value("m-1002", 113, 7) == "32" }
        } finally {
            // Teardown sits in finally so a failed wait still destroys the activity.
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun aDeletedMusicPlayersPageGivesWayToTheOtherPlayer() {
        // a second module bound into the living room brings a second player
        DeviceRepository.bindModule(BindModuleRequest("A4:C1:38:30:01:01", "z-demo-living")).blockingGet()
        // Both players of the living room, in the order the pager shows them.
        val players = devices("z-demo-living", "Music")
        val intent = BackgroundMusicControlActivity.getOpenIntent(app, zone("z-demo-living"), players)
        // As in the sensor test, answers return through the main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(null)
        val a = start(intent) as FragmentActivity
        // Deleting the shown first player leaves one page, which then shows the other player.
        choose(a, R.id.tv_name, 1)
        assertEquals(1, a.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        assertEquals(players[1].name, shownPage(a).findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun anAirConditionerReportingNoTargetTemperatureTakesNoCommandFromTheArc() {
        val a = start(AirConditionerControlActivity.getOpenIntent(app, zone("z-demo-living"), devices("z-demo-living", "AirConditioner")))
        val arc = a.findViewById<SeekArc>(R.id.circleSeekBar)
        click(a.findViewById<CheckBox>(R.id.chkClose))
        until("the air conditioner on") { value("m-1002", 111, 1) == "true" && arc.isEnabled }
        // A push setting function 2 of device 111 to null reports no target temperature.
        WebSocketHelper.listener.onMessage(null, """{"header": {"namespace": "eide.status"}, "result": 200,
            "data": [{"deviceid": 111, "moduleid": "m-1002", "functions": [{"functionid": 2, "value": null}]}]}""")
        shadowOf(Looper.getMainLooper()).idle()
        // A null target shows as empty text.
        assertEquals("", a.findViewById<TextView>(R.id.tvCurrentWendu).text.toString())
        touchArc(arc)
        shadowOf(Looper.getMainLooper()).idle()
        // The target is still 26: the touch on the arc sent no command.
        assertEquals("26", value("m-1002", 111, 2))
    }
}
