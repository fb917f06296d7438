/*
 * Makes the progress item span all columns of a staggered grid, full width and as tall as its
 * content.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import javax.inject.Inject
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder

class StorageContentProgressViewBinder @Inject constructor() :
    ViewBinder<NewBaseControllerViewHolder, Unit> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: Unit) {
        val layoutParams = StaggeredGridLayoutManager.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        )
        layoutParams.isFullSpan = true
        // Fresh params replace the view's previous ones on each bind.
        viewHolder.view.layoutParams = layoutParams
    }
}
