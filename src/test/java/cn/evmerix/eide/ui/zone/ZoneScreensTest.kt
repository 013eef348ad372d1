/*
 * Drives the zone screens end to end under Robolectric, against a fresh CloudStandIn for each
 * test. Each test signs in, reaches the home page, then moves between the home's zone menu, the
 * zone list, the add and edit screen and the nested parent pickers by clicking views. It picks up
 * every newly started activity through AppDriver.follow. Results between activities are handed
 * back explicitly with returnResult. Assertions check both what the screens show and, through
 * zone(), what the cloud now stores for DemoUser. The main looper is idled after each click so
 * posted work has run before the next step.
 */
package cn.evmerix.eide.ui.zone

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.data.rx.zone.AddZoneRequest
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.AppDriver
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
    /**
     * Started afresh in signIn and closed in tearDown; one test closes it part way through, and
     * tearDown then closes it again.
     */
    private lateinit var cloud: CloudStandIn
    /**
     * Each follow() call yields the next activity the app started, in order, so follow calls must
     * match the screens opened.
     */
    private lateinit var driver: AppDriver
    /**
     * Reassigned by the saved-state test to the rebuilt activity, so home() always reads the live
     * one.
     */
    private lateinit var main: MainActivity

    /** Signs in with the try-it button on a fresh copy of the seed and waits for the home page. */
    @Before
    fun signIn() {
        // The port comes from the cloud.port JVM system property.
        cloud = CloudStandIn.start(Integer.getInteger("cloud.port"))
        // Saved user data is cleared before launch, so every test starts from the same signed-out
        // state.
        AccountRepository.clearUserData()
        driver = AppDriver()
        driver.launch()
        // The first followed activity holds btnExperience; clicking it starts the chain that ends
        // on MainActivity.
        click(driver.follow().findViewById(R.id.btnExperience))
        // The activity started in between is not used; following it only advances to the next
        // launch.
        driver.follow()
        main = driver.follow() as MainActivity
        // The fragment's view is null until created, hence the safe calls; My Home is the top zone
        // the tests start from.
        waitUntil { home().view?.findViewById<TextView>(R.id.tvZoneName)?.text == "My Home" }
    }

    @After
    fun tearDown() {
        driver.close()
        cloud.close()
    }

    /**
     * test() subscribes with a TestObserver, and waitFor polls until a first value exists and
     * returns it, so a Single that errors or completes empty never yields one.
     */
    private fun <T> Single<T>.await(): T = test().let { answer -> AppDriver.waitFor("the answer") { answer.values().firstOrNull() } }

    /**
     * waitFor treats null as not yet, so the condition is mapped to true or null.
     */
    private fun waitUntil(condition: () -> Boolean) = AppDriver.waitFor("the screen") { if (condition()) true else null }

    /**
     * Reads only the rows laid out as RecyclerView children, in on-screen order, so rows scrolled
     * out of view are not listed.
     */
    private fun names(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<Button>(R.id.btnItem).text.toString() }
    }

    /**
     * Waits first so the list has loaded; first() throws if no laid-out row has that text at that
     * moment.
     */
    private fun row(activity: Activity, name: String): Button {
        waitUntil { name in names(activity) }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<Button>(R.id.btnItem) }.first { it.text == name }
    }

    /**
     * Idling runs the work the click posted, so dialogs, fragments and started activities exist
     * before the next step.
     */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches DemoUser's zones in the cloud by name: null when none matches, the first one when
     * names repeat.
     */
    private fun zone(name: String) = cloud.zones("DemoUser").map { it.asJsonObject }.firstOrNull { it.get("name").asString == name }

    /** Hands the finished [child]'s result to [parent], which asked for it with [requestCode]. */
    private fun returnResult(child: Activity, parent: Activity, requestCode: Int) {
        // The child must already have called finish, after setting its result.
        assertTrue(child.isFinishing)
        // Delivers the resultCode and resultIntent the child set to the parent's onActivityResult
        // under requestCode, which must be the code the parent checks, such as
        // list.REQUEST_CODE_ADD.
        shadowOf(parent).callOnActivityResult(requestCode, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looked up each time rather than kept, since a rebuilt MainActivity holds a new fragment.
     */
    private fun home() = main.supportFragmentManager.fragments.filterIsInstance<ZoneHomeFragment>().first()

    /** Opens the home's zone menu and presses the entry with this title. */
    private fun menu(title: String) {
        click(home().requireView().findViewById(R.id.btnMenu))
        // The menu is a DialogFragment added under the tag "dialog" to the home's child fragment
        // manager; the cast fails if none is shown.
        val menu = (home().childFragmentManager.findFragmentByTag("dialog") as DialogFragment).requireView()
        val list = menu.findViewById<RecyclerView>(R.id.recyclerView)
        // Rows are matched by their tvName text, and the click goes to the clItem inside the row.
        val entry = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvName).text == title }
        click(entry.findViewById(R.id.clItem))
    }

    private fun zoneList(): ZoneListActivity {
        // The my_zone entry opens ZoneListActivity, taken as the next launch.
        menu(main.getString(R.string.my_zone))
        return driver.follow() as ZoneListActivity
    }

    @Test
    fun theZoneListShowsTheHomeAndOpensASubZone() {
        val list = zoneList()
        // My Home's two subzones are listed in this order, while tvCurrent names the zone being
        // listed.
        waitUntil { names(list) == listOf("Living Room", "Bedroom") }
        assertEquals("My Home", list.findViewById<TextView>(R.id.tvCurrent).text)
        click(row(list, "Bedroom"))
        // Clicking a row opens another ZoneListActivity for that zone; Bedroom starts with no
        // children, so its list stays empty.
        val bedroom = driver.follow() as ZoneListActivity
        waitUntil { bedroom.findViewById<TextView>(R.id.tvCurrent).text == "Bedroom" }
        assertEquals(emptyList<String>(), names(bedroom))
    }

    @Test
    fun aZoneAddedWithNameIconAndWallpaperShowsInTheList() {
        val list = zoneList()
        // Waits for the list to load before pressing add.
        row(list, "Living Room")
        click(list.findViewById(R.id.ibtAdd))
        val add = driver.follow() as ZoneAddActivity
        // Submitting with no name is rejected with the input_area_name toast.
        click(add.findViewById(R.id.btnSubmit))
        assertEquals(add.getString(R.string.input_area_name), ShadowToast.getTextOfLatestToast())

        add.findViewById<ClearInputView>(R.id.inputName).inputView.setText("Study")
        // Choices are made by position, icon row 5 and background row 2, so the adapters' order
        // must stay as it is for the stored icon and defaultImageUrl checked below to match.
        click(add.findViewById<RecyclerView>(R.id.ryIcon).getChildAt(5)) // shufang_icon
        click(add.findViewById<RecyclerView>(R.id.ryBg).getChildAt(2)) // bg_2
        // With no parent picked, the parent button shows the current zone, My Home.
        assertEquals("My Home", add.findViewById<Button>(R.id.btnSelectZone).text)
        click(add.findViewById(R.id.btnSubmit))
        waitUntil { add.isFinishing }
        // The list is handed the add result under REQUEST_CODE_ADD, after which Study must appear
        // in it.
        returnResult(add, list, list.REQUEST_CODE_ADD)

        row(list, "Study")
        val study = zone("Study")!!
        assertEquals("shufang_icon", study.get("icon").asString)
        assertEquals("bg_2", study.get("defaultImageUrl").asString)
        // The new zone hangs under My Home, whose id is z-demo-home.
        assertEquals("z-demo-home", study.get("parentid").asString)
        // back on the home page, its menu offers the new zone
        list.finish()
        // Pausing then resuming main, as on coming back to it; the wait below expects the current
        // zone to then hold three subzones: the two it started with plus Study.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) }
        waitUntil { DataCenter.currentZone.value!!.subzones!!.size == 3 }
        menu("Study")
        waitUntil { home().requireView().findViewById<TextView>(R.id.tvZoneName).text == "Study" }
    }

    @Test
    fun anEditedZoneTakesItsNewNameAndTheParentPickedInNestedPickers() {
        // Adds Bathroom under Bedroom (parent z-demo-bedroom) straight through the repository and
        // waits for the reply, so Bedroom has a child before any screen loads.
        ZoneRepository.addZone(AddZoneRequest(null, "yushi_icon", null, "bg_1", "Bathroom", "z-demo-bedroom")).await()
        val list = zoneList()
        // A long click opens a choice dialog whose item 0 is edit.
        row(list, "Living Room").performLongClick()
        val choice = ShadowDialog.getLatestDialog() as AlertDialog
        choice.listView.performItemClick(null, 0, 0) // edit
        // Idle so the edit screen has been started before follow.
        shadowOf(Looper.getMainLooper()).idle()
        val edit = driver.follow() as ZoneAddActivity
        // Editing reuses the add screen, filled in with the zone's current name.
        assertEquals("Living Room", edit.findViewById<ClearInputView>(R.id.inputName).inputView.text.toString())
        edit.findViewById<ClearInputView>(R.id.inputName).inputView.setText("Lounge")

        click(edit.findViewById(R.id.btnSelectZone))
        val top = driver.follow() as ZoneSelectActivity
        // Bedroom has a child, so picking it opens a deeper ZoneSelectActivity instead of
        // returning a choice.
        click(row(top, "Bedroom")) // has a child: a deeper picker opens
        val deeper = driver.follow() as ZoneSelectActivity
        click(row(deeper, "Bathroom"))
        // Results climb one level at a time: deeper to top under REQUEST_CODE_SUB_LIST, then top
        // to edit under REQUEST_CODE_ZONE.
        returnResult(deeper, top, top.REQUEST_CODE_SUB_LIST)
        returnResult(top, edit, edit.REQUEST_CODE_ZONE)
        assertEquals("Bathroom", edit.findViewById<Button>(R.id.btnSelectZone).text)

        click(edit.findViewById(R.id.btnSubmit))
        waitUntil { edit.isFinishing }
        returnResult(edit, list, list.REQUEST_CODE_EDIT)
        // Lounge now sits under Bathroom, so only Bedroom is left at the top level.
        waitUntil { names(list) == listOf("Bedroom") }
        val lounge = zone("Lounge")!!
        // The edit keeps the id z-demo-living and changes only the name and the parent.
        assertEquals("z-demo-living", lounge.get("id").asString)
        assertEquals(zone("Bathroom")!!.get("id").asString, lounge.get("parentid").asString)
    }

    @Test
    fun aDeletedZoneLeavesTheListAndTheCloud() {
        val list = zoneList()
        // Item 1 of the long-click choices is delete, which opens a confirmation dialog.
        row(list, "Bedroom").performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1) // delete
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The confirmation text is sure_delete_some formatted with the zone's name.
        assertEquals(list.getString(R.string.sure_delete_some).format("Bedroom"), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { names(list) == listOf("Living Room") }
        // zone() gives null once the cloud holds no zone of that name.
        assertEquals(null, zone("Bedroom"))
    }

    @Test
    fun theHomeEntersASubZoneAndGoesBackByMenuAndByTheBackKey() {
        // Keeps the TextView itself, valid as long as the home fragment is not replaced.
        val name = home().requireView().findViewById<TextView>(R.id.tvZoneName)
        menu("Bedroom")
        waitUntil { name.text == "Bedroom" }
        // Entering a subzone pushes one entry onto DataCenter.zoneStack; back_last_zone pops it,
        // leaving the stack empty.
        assertEquals(1, DataCenter.zoneStack.size)
        menu(main.getString(R.string.back_last_zone))
        waitUntil { name.text == "My Home" }
        assertTrue(DataCenter.zoneStack.isEmpty())

        menu("Living Room")
        waitUntil { name.text == "Living Room" }
        // The back key leaves the subzone instead of closing MainActivity, as isFinishing confirms
        // below.
        main.onBackPressed()
        waitUntil { name.text == "My Home" }
        assertFalse(main.isFinishing)
    }

    @Test
    fun zoneScreensThatCouldNotLoadIgnoreTheirCurrentRowAndAddButton() {
        // Bathroom is added under Bedroom first, so Bedroom has a child to descend into.
        ZoneRepository.addZone(AddZoneRequest(null, "yushi_icon", null, "bg_1", "Bathroom", "z-demo-bedroom")).await()
        val list = zoneList()
        row(list, "Bedroom")
        click(list.findViewById(R.id.ibtAdd))
        val add = driver.follow() as ZoneAddActivity
        click(add.findViewById(R.id.btnSelectZone))
        val top = driver.follow() as ZoneSelectActivity
        // Waits until the picker knows Bedroom has children, so the click below opens a deeper
        // picker even with the cloud gone.
        waitUntil { top.adapter.entities.any { it.name == "Bedroom" && it.childZonesSize > 0 } }
        // From here every load from the cloud fails.
        cloud.close() // the network is gone
        click(row(top, "Bedroom"))
        val deeper = driver.follow() as ZoneSelectActivity
        // On a picker whose load failed, tapping llCurrent does not finish it with a choice.
        click(deeper.findViewById(R.id.llCurrent))
        assertFalse(deeper.isFinishing)

        // The same holds for ZoneListActivity: the add button of a list that could not load starts
        // nothing, so nextStartedActivity is null.
        click(row(list, "Bedroom"))
        val bedroom = driver.follow() as ZoneListActivity
        click(bedroom.findViewById(R.id.ibtAdd))
        assertEquals(null, shadowOf(main.application).nextStartedActivity)
    }

    @Test
    fun theBackKeyLeavesASubZoneOnAHomeRebuiltFromItsSavedState() {
        menu("Bedroom")
        waitUntil { home().requireView().findViewById<TextView>(R.id.tvZoneName).text == "Bedroom" }
        // as on a rotation: the screen saves its state and ends, and a new one is built from that state
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().run {
            // Lifecycle calls in the order a real teardown makes them: pause, save state, stop,
            // destroy.
            callActivityOnPause(main); callActivityOnSaveInstanceState(main, state); callActivityOnStop(main); callActivityOnDestroy(main)
        }
        // setup(state) creates, starts, restores and resumes a new MainActivity from the saved
        // bundle with the same intent.
        val rebuilt = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(state)
        try {
            // Reassigned so home() finds the rebuilt fragment.
            main = rebuilt.get()
            waitUntil { home().view?.findViewById<TextView>(R.id.tvZoneName)?.text == "Bedroom" }
            main.onBackPressed()
            waitUntil { home().requireView().findViewById<TextView>(R.id.tvZoneName).text == "My Home" }
        } finally {
            // The rebuilt activity was built outside AppDriver, so it is torn down here even when
            // an assertion fails.
            rebuilt.pause().stop().destroy()
        }
    }
}
