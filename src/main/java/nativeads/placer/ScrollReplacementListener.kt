/*
 * Contract for scroll-driven ad replacement: implementations receive RecyclerView state changes
 * and scroll deltas, plus a callback taking the adapter position, data index and direction to
 * replace.
 */
package nativeads.placer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.interfaces.DoubleAdBaseItem
import mobi.garlavel.comments.nativeads.nativeplacer.ScrollDirection

interface ScrollReplacementListener {

    fun onScrollStateChanged(newState: Int)

    fun onScrolled(
        recyclerView: RecyclerView,
        linearLayoutManager: LinearLayoutManager,
        dx: Int,
        dy: Int,
        adapterHelper: AdapterHelper<*>,
        showedAds: List<DoubleAdBaseItem>,
        adsReplaceCallback: (replacingIndex: Int, dataIndex: Int, direction: ScrollDirection) -> Unit
    )
}
