package cn.evmerix.eide.ui.zone

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.data.rx.zone.AddZoneRequest
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.ui.main.MainActivity
import cn.evmerix.eide.ui.main.ZoneHomeFragment
import cn.evmerix.eide.ui.view.ClearInputView
import cn.evmerix.eide.ui.zone.add.ZoneAddActivity
import cn.evmerix.eide.ui.zone.list.ZoneListActivity
import cn.evmerix.eide.ui.zone.list.ZoneSelectActivity
import cn.evmerix.stub.cloud.CloudStandIn
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The zone screens against the cloud stand-in, from the home page's zone menu on. */
@RunWith(RobolectricTestRunner::class)
class ZoneScreensTest {
    private lateinit var cloud: CloudStandIn

    @Before
    fun signIn() {
        cloud = CloudStandIn.start(Integer.getInteger("cloud.port"))
        UserRepository.loginByPassword("DemoUser", "DEMO_PASSWORD_PLACEHOLDER").await()
        // what the splash screen does before it opens the home page
        val home = ZoneRepository.loadUserZone().await().zone
        DataCenter.setMainZone(home)
        DataCenter.currentZone.value = home
    }

    @After
    fun stop() = cloud.close()

    private fun <T> Single<T>.await(): T {
        var value: T? = null
        val d = subscribe({ value = it }, { throw it })
        waitUntil { value != null }
        d.dispose()
        return value!!
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun names(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<Button>(R.id.btnItem).text.toString() }
    }

    private fun row(activity: Activity, name: String): Button {
        waitUntil { name in names(activity) }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<Button>(R.id.btnItem) }.first { it.text == name }
    }

    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun zone(name: String) = cloud.zones("DemoUser").map { it.asJsonObject }.firstOrNull { it.get("name").asString == name }

    /** Starts what the activity started last, as the system would. */
    private inline fun <reified A : Activity> next(from: Activity): A {
        val started = shadowOf(from).peekNextStartedActivity()
        assertEquals(A::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(A::class.java, started).setup().get()
    }

    /** Finishes [child] with its result back into [parent]. */
    private fun returnResult(child: Activity, parent: Activity) {
        val result = shadowOf(child)
        assertTrue(child.isFinishing)
        // by the request code: the shadow's intent-to-code lookup mixes up two pickers' intents
        shadowOf(parent).callOnActivityResult(shadowOf(parent).nextStartedActivityForResult.requestCode, result.resultCode, result.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    private fun openHome(): ZoneHomeFragment = main.get().supportFragmentManager.fragments.filterIsInstance<ZoneHomeFragment>().first()

    /** Opens the home's zone menu and presses the entry with this title. */
    private fun menu(home: ZoneHomeFragment, title: String) {
        click(home.requireView().findViewById(R.id.btnMenu))
        val menu = (home.childFragmentManager.findFragmentByTag("dialog") as androidx.fragment.app.DialogFragment).requireView()
        val list = menu.findViewById<RecyclerView>(R.id.recyclerView)
        val entry = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvName).text == title }
        click(entry.findViewById(R.id.clItem))
    }

    private fun zoneList(): ZoneListActivity {
        val home = openHome()
        menu(home, home.getString(R.string.my_zone))
        return next(home.requireActivity())
    }

    @Test
    fun theZoneListShowsTheHomeAndOpensASubZone() {
        val list = zoneList()
        row(list, "Living Room")
        assertEquals("My Home", list.findViewById<TextView>(R.id.tvCurrent).text)
        assertEquals(listOf("Living Room", "Bedroom"), names(list))
        click(row(list, "Bedroom"))
        val bedroom = next<ZoneListActivity>(list)
        waitUntil { bedroom.findViewById<TextView>(R.id.tvCurrent).text == "Bedroom" }
        assertEquals(emptyList<String>(), names(bedroom))
    }

    @Test
    fun aZoneAddedWithNameIconAndWallpaperShowsInTheList() {
        val list = zoneList()
        row(list, "Living Room")
        click(list.findViewById(R.id.ibtAdd))
        val add = next<ZoneAddActivity>(list)
        click(add.findViewById(R.id.btnSubmit))
        assertEquals(add.getString(R.string.input_area_name), ShadowToast.getTextOfLatestToast())

        add.findViewById<ClearInputView>(R.id.inputName).inputView.setText("Study")
        click(add.findViewById<RecyclerView>(R.id.ryIcon).getChildAt(5)) // shufang_icon
        click(add.findViewById<RecyclerView>(R.id.ryBg).getChildAt(2)) // bg_2
        assertEquals("My Home", add.findViewById<Button>(R.id.btnSelectZone).text)
        click(add.findViewById(R.id.btnSubmit))
        waitUntil { add.isFinishing }
        returnResult(add, list)

        row(list, "Study")
        val study = zone("Study")!!
        assertEquals("shufang_icon", study.get("icon").asString)
        assertEquals("bg_2", study.get("defaultImageUrl").asString)
        assertEquals("z-demo-home", study.get("parentid").asString)
        // back on the home page, its menu offers the new zone
        list.finish()
        main.pause().resume()
        val home = openHome()
        waitUntil { DataCenter.currentZone.value!!.subzones!!.size == 3 }
        menu(home, "Study")
        waitUntil { home.requireView().findViewById<TextView>(R.id.tvZoneName).text == "Study" }
    }

    @Test
    fun anEditedZoneTakesItsNewNameAndTheParentPickedInNestedPickers() {
        ZoneRepository.addZone(AddZoneRequest(null, "yushi_icon", null, "bg_1", "Bathroom", "z-demo-bedroom")).await()
        val list = zoneList()
        row(list, "Living Room").performLongClick()
        val choice = ShadowDialog.getLatestDialog() as AlertDialog
        choice.listView.performItemClick(null, 0, 0) // edit
        shadowOf(Looper.getMainLooper()).idle()
        val edit = next<ZoneAddActivity>(list)
        assertEquals("Living Room", edit.findViewById<ClearInputView>(R.id.inputName).inputView.text.toString())
        edit.findViewById<ClearInputView>(R.id.inputName).inputView.setText("Lounge")

        click(edit.findViewById(R.id.btnSelectZone))
        val top = next<ZoneSelectActivity>(edit)
        click(row(top, "Bedroom")) // has a child: a deeper picker opens
        val deeper = next<ZoneSelectActivity>(top)
        click(row(deeper, "Bathroom"))
        returnResult(deeper, top)
        returnResult(top, edit)
        assertEquals("Bathroom", edit.findViewById<Button>(R.id.btnSelectZone).text)

        click(edit.findViewById(R.id.btnSubmit))
        waitUntil { edit.isFinishing }
        returnResult(edit, list)
        waitUntil { names(list) == listOf("Bedroom") }
        val lounge = zone("Lounge")!!
        assertEquals("z-demo-living", lounge.get("id").asString)
        assertEquals(zone("Bathroom")!!.get("id").asString, lounge.get("parentid").asString)
    }

    @Test
    fun aDeletedZoneLeavesTheListAndTheCloud() {
        val list = zoneList()
        row(list, "Bedroom").performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1) // delete
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(list.getString(R.string.sure_delete_some).format("Bedroom"), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { names(list) == listOf("Living Room") }
        assertEquals(null, zone("Bedroom"))
    }

    @Test
    fun theHomeEntersASubZoneAndGoesBackByMenuAndByTheBackKey() {
        val home = openHome()
        val name = home.requireView().findViewById<TextView>(R.id.tvZoneName)
        menu(home, "Bedroom")
        waitUntil { name.text == "Bedroom" }
        assertEquals(1, DataCenter.zoneStack.size)
        menu(home, home.getString(R.string.back_last_zone))
        waitUntil { name.text == "My Home" }
        assertTrue(DataCenter.zoneStack.isEmpty())

        menu(home, "Living Room")
        waitUntil { name.text == "Living Room" }
        home.requireActivity().onBackPressed()
        waitUntil { name.text == "My Home" }
        assertFalse(home.requireActivity().isFinishing)
    }
}
