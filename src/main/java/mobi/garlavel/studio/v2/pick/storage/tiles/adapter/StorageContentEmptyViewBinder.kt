/*
 * Binds the empty-state tile. It forces the tile to span every column of the staggered grid at
 * full size and shows a random emoji.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.util.GarlaVelUtils

class StorageContentEmptyViewBinder @Inject constructor() :
    ViewBinder<NewBaseControllerViewHolder, Unit> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: Unit) {
        val viewRoot = viewHolder.view.findViewById<ConstraintLayout>(R.id.clEmptyRoot)
        // Without isFullSpan the tile would sit in a single column. New params replace the old
        // ones on each bind.
        val layoutParams = StaggeredGridLayoutManager.LayoutParams(
            MATCH_PARENT,
            MATCH_PARENT
        )
        layoutParams.isFullSpan = true
        viewRoot.layoutParams = layoutParams

        val tvEmodji = viewHolder.view.findViewById<TextView>(R.id.tvEmodji)
        // A new random emoji is picked on every bind, so it can change when the tile is rebound.
        tvEmodji.text = GarlaVelUtils.getRandomEmoji()
    }
}
