/*
 * Drives the reaction buttons in a gallery item's bottom panel by handing the work to separate
 * smile, unsmile and comments binders. bind passes the item's smiled, unsmiled, abused and delayed
 * flags and its content to each binder, then sets the panel's enabled state. reset returns the
 * panel to a placeholder state: "…" counters, unsmile visibility from availability alone, a
 * refreshed sharing icon, a visible layout and overlay alpha. Only reset touches sharing and the
 * overlay alpha.
 */
package app.feed.buttons

import android.view.View
import app.gallery2.SharingIconUpdater
import app.ui.ViewUtils
import gallery.panel.GalleryPanelViews
import mobi.garlavel.rest.content.GarlaVel

class ActionButtonsBinder(
    private val smileButtonBinder: SmileButtonBinder,
    private val unsmileButtonBinder: UnsmileButtonBinder,
    private val commentsButtonBinder: CommentsButtonBinder,
    private val sharingButtonController: SharingIconUpdater,
    private val galleryBottomPanelOverlayBinder: GalleryBottomPanelOverlayBinder,
) {

    fun bind(
        viewsProvider: GalleryPanelViews,
        isSmiled: Boolean,
        isUnsmiled: Boolean,
        isAbused: Boolean,
        isDelayed: Boolean,
        isEnabled: Boolean,
        content: GarlaVel?,
    ) {
        smileButtonBinder.bind(viewsProvider, isSmiled, isUnsmiled, isAbused, isDelayed, content)
        // The unsmile binder gets neither content nor the smiled flag, so its state depends only
        // on the unsmiled, abused and delayed flags.
        unsmileButtonBinder.bind(viewsProvider, isUnsmiled, isAbused, isDelayed)
        commentsButtonBinder.bindComments(viewsProvider, isAbused, isDelayed, content)
        // Enabled is set only on bottomPanelView, apart from the visibility each button binder
        // sets.
        viewsProvider.bottomPanelView.isEnabled = isEnabled
    }

    fun reset(viewsProvider: GalleryPanelViews) {
        // Turns off save-from-parent for the panel layout through ViewUtils before the
        // placeholders are written.
        ViewUtils.setSaveFromParentEnabled(viewsProvider.bottomPanelLayoutView, false)
        smileButtonBinder.showPlaceholder(viewsProvider)
        unsmileButtonBinder.bindVisibility(viewsProvider)
        commentsButtonBinder.showPlaceholder(viewsProvider)
        sharingButtonController.updateSharingIcon(viewsProvider.activityImageView, viewsProvider.textLabelView)
        viewsProvider.bottomPanelLayoutView.visibility = View.VISIBLE
        // Runs last, so the overlay alpha lands on all seven icons and labels, including the smile
        // views whose alpha SmileButtonBinder.bind also sets.
        galleryBottomPanelOverlayBinder.applyAlpha(viewsProvider)
    }
}
