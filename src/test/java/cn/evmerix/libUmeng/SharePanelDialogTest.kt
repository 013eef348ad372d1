/*
 * Shows SharePanelDialog in a bare FragmentActivity with a listener that records which callback
 * fires, then checks three things after one click. The ll_sina entry is hidden. A click on
 * ll_wechat reaches onWeChat and no other callback. The panel's fragment is then removed.
 */
package cn.evmerix.libUmeng

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.com.umeng.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharePanelDialogTest {

    @Test
    fun choosingWeChatClosesThePanelAndTellsTheListener() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chosen = ArrayList<String>()
        SharePanelDialog(activity).setClickListener(object : SharePanelDialog.SharePanelDialogBuilder.OnItemClickListener {
            override fun onWeChat() { chosen += "wechat" }
            override fun onSina() { chosen += "sina" }
            override fun onWeChatCircle() { chosen += "moments" }
        }).show()
        shadowOf(Looper.getMainLooper()).idle()
        // single() also asserts that the panel is the only fragment shown.
        val panel = activity.supportFragmentManager.fragments.single().requireView()
        assertEquals(View.GONE, panel.findViewById<View>(R.id.ll_sina).visibility)
        panel.findViewById<View>(R.id.ll_wechat).performClick()
        // Idle so the dismissal commits before the fragment list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("wechat"), chosen)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
