/*
 * Sets up and refreshes the gallery's bottom panel by handing each control to its own binder:
 * smile, unsmile, comments, the sharing button and the overlay. initBottomPanel does the setup: it
 * puts "…" placeholders in the counters, configures the sharing button, makes the layout visible
 * and resets the overlay alphas. bindButtons then applies one item's reaction, abuse, delay and
 * enabled state, replacing those placeholders with real counts.
 */
package mobi.garlavel.gallery_new.bottom.binders

import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.SharingButtonController
import mobi.garlavel.gallery_new.bottom.viewholder.BottomPanelViewHolder
import mobi.garlavel.rest.content.GarlaVel

@GalleryScope
class BottomPanelButtonsBinder @Inject constructor(
        private val smileButtonBinder: SmileButtonBinder,
        private val unsmileButtonBinder: UnsmileButtonBinder,
        private val commentsButtonBinder: CommentsButtonBinder,
        private val sharingButtonController: SharingButtonController,
        private val galleryBottomPanelOverlayBinder: GalleryBottomPanelOverlayBinder
) {
    fun bindButtons(
            viewsProvider: BottomPanelViewHolder,
            isSmiled: Boolean,
            isUnsmiled: Boolean,
            isAbused: Boolean,
            isDelayed: Boolean,
            isEnabled: Boolean,
            content: GarlaVel?
    ) {
        // The smile binder needs both reaction flags and the content, because its counter shows a
        // number once either reaction has been made.
        smileButtonBinder.bindSmileButton(
            viewsProvider = viewsProvider,
            isSmiled = isSmiled,
            isUnsmiled = isUnsmiled,
            isAbused = isAbused,
            isDelayed = isDelayed,
            content = content
        )

        // Unsmile binding depends only on flags: it never reads the content or isSmiled.
        unsmileButtonBinder.bindUnsmileButton(viewsProvider, isUnsmiled, isAbused, isDelayed)
        commentsButtonBinder.bindCommentsButton(viewsProvider, isAbused, isDelayed, content)
        // isEnabled is applied only to the bottomPanel() view here; the buttons' own enabled state
        // is not touched.
        viewsProvider.bottomPanel().isEnabled = isEnabled
    }

    fun initBottomPanel(
        viewsProvider: BottomPanelViewHolder,
    ) {
        ViewUtils.setChildSaveStateEnabled(viewsProvider.bottomPanelLayout(), false)
        smileButtonBinder.initSmileButton(viewsProvider)
        unsmileButtonBinder.initUnsmileButton(viewsProvider)
        commentsButtonBinder.initCommentsButton(viewsProvider)
        sharingButtonController.handleSharingButtonType(
            viewsProvider.activityImage(),
            viewsProvider.activityText()
        )
        // The layout becomes visible only after the counters and the sharing button have been set
        // up.
        viewsProvider.bottomPanelLayout().visibility = View.VISIBLE
        // The overlay reset runs last and sets every icon and counter to the translucent alpha; a
        // later bindSmileButton or bindUnsmileButton sets those alphas again from the reaction
        // state.
        galleryBottomPanelOverlayBinder.initOverlay(viewsProvider)
    }
}
