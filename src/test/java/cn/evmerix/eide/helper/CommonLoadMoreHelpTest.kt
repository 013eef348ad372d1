/*
 * Lays out 30 rows of 100 px in a RecyclerView inside a Robolectric activity and attaches
 * CommonLoadMoreHelp with a listener that counts loadMore calls. After firstLoad and
 * loadFinish(false), a 100 px scroll asks for nothing, while a scroll far past the end asks
 * exactly once and moves the page to 2.
 */
package cn.evmerix.eide.helper

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonLoadMoreHelpTest {

    @Test
    fun reachingTheBottomAsksForTheNextPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 30
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(activity).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }) {}
        }
        activity.setContentView(list)
        // Drains the looper so the first layout has run before any scroll is measured.
        shadowOf(Looper.getMainLooper()).idle()
        var asked = 0
        val help = CommonLoadMoreHelp(list, null, object : CommonLoadMoreHelp.Listener {
            override fun firstLoad() {}
            override fun loadMore() { asked++ }
        })
        help.firstLoad()
        help.loadFinish(false)
        // 100 px moves by a single row, far from the last item, so no new page is asked for.
        list.scrollBy(0, 100)
        assertEquals(0, asked)
        list.scrollBy(0, 100000)
        assertEquals(1, asked)
        // One loadMore after firstLoad leaves the helper on page 2.
        assertEquals(2, help.page)
    }
}
