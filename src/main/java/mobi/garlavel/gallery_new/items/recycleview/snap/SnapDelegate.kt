/*
 * Contract for attaching a snapping strategy to a list and querying the current central adapter
 * position.
 */
package mobi.garlavel.gallery_new.items.recycleview.snap

import androidx.recyclerview.widget.RecyclerView

interface SnapDelegate {
    fun attachToRecyclerView(recyclerView: RecyclerView?)
    fun getCurrentCentralPosition(): Int
}
