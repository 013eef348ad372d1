/*
 * Robolectric tests of the base layer: JSON round trips of a zone tree through GsonUtil, switching
 * and keeping the app language, a home pager that resizes to its current page, and head screens
 * and fragments that host views made in code. Each UI test builds its activity with Robolectric,
 * drives the main looper by hand through ShadowLooper, and destroys the controller at the end.
 */
package cn.evmerix.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.base.BaseHeadFragment
import cn.evmerix.base.helper.LanguageHelper
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.base.view.HomeCustomViewPager
import cn.evmerix.data.R
import cn.evmerix.data.rx.zone.Zone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {

    @Test
    fun gsonRoundTripsAZoneWithItsSubzones() {
        // The last argument nests one Zone whose own last argument is null, so one round trip
        // covers both a nested child and a null at the leaf.
        val zone = Zone("", "keting_icon", "1", "bg_1", "家", 1, listOf(Zone("", "woshi_icon", "2", "", "卧室", 0, null)))
        val back = GsonUtil.jsonToBean(GsonUtil.objectToJson(zone), Zone::class.java)
        assertEquals(zone, back)
        // The result is cast to ArrayList, so the test fails with a ClassCastException if
        // fromJsonArray returns any other List type.
        val list = GsonUtil.fromJsonArray(GsonUtil.objectToJson(listOf(zone)), Zone::class.java) as ArrayList<Zone>
        assertEquals(zone, list[0])
    }

    @Test
    fun languageSwitchesAndIsKept() {
        val app = RuntimeEnvironment.getApplication()
        // Expects the app to start out non-English; ending with changeCn leaves the language
        // setting as it was found for later tests.
        assertFalse(LanguageHelper.isEnglishLanguage(app))
        assertEquals("成功", app.getString(R.string.success))
        LanguageHelper.changeEn(app)
        assertTrue(LanguageHelper.isEnglishLanguage(app))
        // Strings are read through the context that setLocale returns, which shows the stored
        // choice reaching resource lookup.
        assertEquals("Success", LanguageHelper.setLocale(app).getString(R.string.success))
        LanguageHelper.changeCn(app)
        assertEquals("成功", LanguageHelper.setLocale(app).getString(R.string.success))
    }

    @Test
    fun theHomePagerTakesTheHeightOfEachPageItMovesTo() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        // Placed into the activity's content view so layout measures it; a pager that is never
        // attached would never get a height.
        val pager = HomeCustomViewPager(activity, null)
        pager.id = View.generateViewId()
        activity.setContentView(LinearLayout(activity).apply { addView(pager) })
        val heights = listOf(100, 150, 200, 250, 300)
        // Each page is a plain View whose minimumHeight is its only source of size, so the pager's
        // height after a move shows which page it measured.
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = heights.size
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(activity).apply { minimumHeight = heights[position]; container.addView(this) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        // Draining the main looper lets layout run after the adapter is set; each move below needs
        // the same before the height is read.
        ShadowLooper.idleMainLooper()
        // Moves to pages 1 to 3 without animation (false), so each move lands at once. Each step
        // raises the expected height by 50; page 2, for example, must give 200.
        for (page in 1..3) {
            pager.setCurrentItem(page, false)
            ShadowLooper.idleMainLooper()
            assertEquals(heights[page], pager.height)
        }
        controller.destroy()
    }

    @Test
    fun aHeadScreenTakesAViewMadeInCode() {
        // The assertion expects BaseHeadActivity's setContentView to give a view made in code
        // MATCH_PARENT height, although a bare TextView has no layout params of its own.
        val controller = Robolectric.buildActivity(BaseHeadActivity::class.java).setup()
        val view = TextView(controller.get())
        controller.get().setContentView(view)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.layoutParams.height)
        controller.destroy()
    }

    /**
     * Calls super first so the base fragment's own onCreateView runs before setContentView wraps
     * the TextView made in code and returns the view to show.
     */
    class HeadFragment : BaseHeadFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            super.onCreateView(inflater, container, savedInstanceState)
            return setContentView(TextView(context))
        }
    }

    @Test
    fun aHeadFragmentBackFromTheBackStackShowsItsHeader() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val manager = controller.get().supportFragmentManager
        val fragment = HeadFragment()
        // commitNow attaches the fragment at once, so its view and head view exist before
        // showTitle is called.
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.baseHeadView.showTitle("Zones")
        // A replace added to the back stack destroys the fragment's view but keeps the instance.
        // Popping creates the view again, so the second showTitle must reach the new view's
        // header, not the discarded one.
        manager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        manager.executePendingTransactions()
        manager.popBackStackImmediate()
        fragment.baseHeadView.showTitle("Lights")
        // headTitle is looked up in the fragment's current view, not through baseHeadView, so the
        // check sees what is actually on screen.
        val title = fragment.requireView().findViewById<TextView>(cn.evmerix.base.R.id.headTitle)
        assertEquals("Lights", title?.text?.toString())
        controller.destroy()
    }
}
