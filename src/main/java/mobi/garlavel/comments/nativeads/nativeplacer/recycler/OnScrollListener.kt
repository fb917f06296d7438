/*
 * Callback for a RecyclerView's scroll offsets and scroll state changes. Each call also hands over
 * the LinearLayoutManager and the RecyclerViewAdAdapter, so implementations get both without
 * looking them up.
 */
package mobi.garlavel.comments.nativeads.nativeplacer.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.RecyclerViewAdAdapter

interface OnScrollListener<T> {
    fun onScrolled(recyclerView: RecyclerView, layoutManager: LinearLayoutManager, adsAdapter: RecyclerViewAdAdapter<T>, dx: Int, dy: Int)

    fun onScrollStateChanged(recyclerView: RecyclerView, layoutManager: LinearLayoutManager, adsAdapter: RecyclerViewAdAdapter<T>, newState: Int)
}
