/*
 * ScrollReplacementListener that ignores every state change and scroll event, so its replacement
 * callback is never invoked. It can be passed wherever a listener is required but no placeholder
 * should be replaced.
 */
package nativeads.placer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.interfaces.DoubleAdBaseItem
import mobi.garlavel.comments.nativeads.nativeplacer.ScrollDirection

class NoOpScrollListener : ScrollReplacementListener {
    override fun onScrollStateChanged(newState: Int) {}
    override fun onScrolled(
        recyclerView: RecyclerView,
        linearLayoutManager: LinearLayoutManager,
        dx: Int,
        dy: Int,
        adapterHelper: AdapterHelper<*>,
        showedAds: List<DoubleAdBaseItem>,
        adsReplaceCallback: (replacingIndex: Int, dataIndex: Int, direction: ScrollDirection) -> Unit
    ) {
    }
}
