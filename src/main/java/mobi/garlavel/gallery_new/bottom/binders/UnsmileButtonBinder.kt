/*
 * Binds the unsmile button, which exists only while GalleryUnsmileCriterion reports it as
 * available; otherwise it is GONE and takes no space. When it is available, a bind hides it for
 * abused or delayed content and picks its selection, icon and alpha from isUnsmiled.
 */
package mobi.garlavel.gallery_new.bottom.binders

import android.view.View
import androidx.annotation.DrawableRes
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.gallery_new.bottom.viewholder.BottomPanelViewHolder
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion

@GalleryScope
class UnsmileButtonBinder @Inject constructor(
        private val galleryUnsmileCriterion: GalleryUnsmileCriterion,
        private val smileResourcesProvider: SmileResourcesProvider
) {
    fun bindUnsmileButton(
        viewsProvider: BottomPanelViewHolder,
        isUnsmiled: Boolean,
        isAbused: Boolean,
        isDelayed: Boolean
    ) {
        // The criterion is read on each bind, so its current value decides the button's visibility
        // every time.
        if (galleryUnsmileCriterion.isUnsmileAvailable) {
            // INVISIBLE keeps the button's slot in the row, unlike the GONE used when the
            // criterion is off.
            viewsProvider.unsmileButton().visibility = if (isAbused || isDelayed) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            viewsProvider.unsmileButton().isSelected = isUnsmiled
            viewsProvider.unsmileImage()
                    .setImageResource(getUnsmileDrawableRes(smileResourcesProvider, isUnsmiled))
            // Opaque only while unsmiled, for example isUnsmiled=false gives 0.6, matching the
            // overlay binder's non-overlayed state.
            val alpha = if (isUnsmiled) PANEL_OPAQUE else PANEL_TRANSLUCENT
            viewsProvider.unsmileImage().alpha = alpha
        } else {
            // When unavailable, bind makes the button GONE, as initUnsmileButton does.
            viewsProvider.unsmileButton().visibility = View.GONE
        }
    }

    @DrawableRes
    private fun getUnsmileDrawableRes(
            provider: SmileResourcesProvider,
            isUnsmiled: Boolean
    ): Int {
        return if (isUnsmiled) {
            provider.unsmileActiveDrawableRes()
        } else {
            provider.unsmileInactiveDrawableRes()
        }
    }

    /**
     * Sets only visibility; the icon, selection and alpha stay unset until bindUnsmileButton runs.
     */
    fun initUnsmileButton(viewsProvider: BottomPanelViewHolder) {
        viewsProvider.unsmileButton().visibility = if (galleryUnsmileCriterion.isUnsmileAvailable) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Kept equal to the overlay binder's constants so direct and animated alphas use the same
     * values.
     */
    private companion object {
        const val PANEL_OPAQUE = 1f
        const val PANEL_TRANSLUCENT = 0.6f
    }
}
