/*
 * Shows or hides the comments button and fills its counter, with a "…" placeholder until the first
 * bind.
 */
package mobi.garlavel.gallery_new.bottom.binders

import android.view.View
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.bottom.viewholder.BottomPanelViewHolder
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.GarlaVelUtils

@GalleryScope
class CommentsButtonBinder @Inject constructor() {

    fun bindCommentsButton(
        viewsProvider: BottomPanelViewHolder,
        isAbused: Boolean,
        isDelayed: Boolean,
        content: GarlaVel?
    ) {
        // INVISIBLE rather than GONE, so the button keeps its space in the row while abused or
        // delayed content is shown.
        viewsProvider.commentsButton()
            .visibility = if (isAbused || isDelayed) View.INVISIBLE else View.VISIBLE
        // A null content, or a null along the chain, shows as a count of 0.
        val commentsNumber = (content?.num?.comments) ?: 0
        viewsProvider.commentsCounter().text = GarlaVelUtils.numberShortyConvert(commentsNumber)
    }

    fun initCommentsButton(viewsProvider: BottomPanelViewHolder) {
        viewsProvider.commentsCounter().text = "…"
    }
}
