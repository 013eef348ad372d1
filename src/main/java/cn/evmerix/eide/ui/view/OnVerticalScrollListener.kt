package cn.evmerix.eide.ui.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Tells a list's owner when the list was scrolled down and when its end came into view.
 */
open class OnVerticalScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            onScrolledDown()
            if (!recyclerView.canScrollVertically(1)) {
                onScrolledToBottom()
            }
        }
    }

    open fun onScrolledToBottom() {}

    open fun onScrolledDown() {}
}
