package cn.evmerix.eide.ui.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Tells a list's vertical scrolling apart: each scroll down calls onScrolledDown, or
 * onScrolledToBottom once the list can scroll no further down.
 */
open class OnVerticalScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        if (recyclerView.canScrollVertically(1)) onScrolledDown() else onScrolledToBottom()
    }

    open fun onScrolledToBottom() {}

    open fun onScrolledDown() {}
}
