/*
 * Pages a RecyclerView list. Pull-to-refresh resets page to 1, and reaching the bottom asks the
 * listener for more unless a load is running or isEnd is set. After each load the caller must call
 * loadFinish to clear isLoading, advance page, store isEnd and stop the refresh spinner.
 */
package cn.evmerix.eide.helper

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.evmerix.eide.ui.view.OnVerticalScrollListener

class CommonLoadMoreHelp(list:RecyclerView, private var  swipeRefreshLayout: SwipeRefreshLayout?,private val listener: Listener) {

    var isLoading = false
    var isEnd = false
    var page = 1

    init {
        swipeRefreshLayout?.setOnRefreshListener {
            page=1
            isLoading = true
            listener.firstLoad()
        }
        list.addOnScrollListener(object : OnVerticalScrollListener() {
            override fun onScrolledToBottom() {
                super.onScrolledToBottom()
                if (!isEnd && !isLoading) {
                    isLoading = true
                    listener.loadMore()
                }
            }

            override fun onScrolledDown() {
                super.onScrolledDown()
            }
        })
    }

    fun loadFinish(isEnd:Boolean){
        // page only advances after a non-final load, so it names the next page to request; a final
        // load leaves it, e.g. at 3.
        if(!isEnd) page++
        isLoading = false
        this.isEnd = isEnd
        swipeRefreshLayout?.isRefreshing = false
    }

    fun firstLoad(){
        page = 1
        listener.firstLoad()
    }

    interface Listener{
        fun firstLoad()
        fun loadMore()
    }

}
