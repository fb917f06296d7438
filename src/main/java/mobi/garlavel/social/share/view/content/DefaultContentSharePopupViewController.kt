/*
 * Supplies the concrete sheet for the base controller: the gallery_share_sheet layout filled
 * through BottomSheetViewBinder with a SharingAdapter of the delivered items. The base class calls
 * createSheetView() and then bindSheetContent() for each delivered SharingData, so each sheet gets
 * a new view and adapter.
 */
package mobi.garlavel.social.share.view.content

import android.app.Activity
import android.view.View

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.criterions.DeleteOwnContentCriterion
import mobi.garlavel.social.share.actions.ContentActionListener
import mobi.garlavel.social.share.actions.ContentActionsManager
import mobi.garlavel.social.share.actions.SharingActionsController
import mobi.garlavel.social.share.actions.SharingAdapter
import mobi.garlavel.social.share.actions.SharingData
import mobi.garlavel.social.share.view.BottomSheetViewBinder

/**
 * Scoped to GalleryScope, so injection within one gallery scope shares a single instance and its
 * attach state.
 */
@GalleryScope
public class DefaultContentSharePopupViewController @Inject constructor(activity: Activity,
                                                                        bottomSheetViewBinder: BottomSheetViewBinder,
                                                                        contentActionsManager: ContentActionsManager,
                                                                        trackingValueProvider: TrackingValueProvider,
                                                                        innerAnalytic: InnerAnalytic,
                                                                        galleryUXStateController: GalleryUXStateController,
                                                                        sharingActionsController: SharingActionsController,
                                                                        deleteOwnContentCriterion: DeleteOwnContentCriterion) :
	BaseContentSharePopupViewController(activity,
			contentActionsManager,
			trackingValueProvider,
			innerAnalytic,
			galleryUXStateController,
			sharingActionsController,
			deleteOwnContentCriterion) {

	/**
	 * Kept here because the base class holds its activity as private; it is used only to inflate
	 * the sheet layout.
	 */
	private val activity: Activity = activity
	private val bottomSheetViewBinder: BottomSheetViewBinder = bottomSheetViewBinder

	override fun bindSheetContent(container: View,
	                              sharingData: SharingData,
	                              contentActionListener: ContentActionListener,
	                              withoutSocialActions: Boolean) {
		// Closing the sheet before forwarding the click means that when the listener calls
		// performContentAction, its own dismissActiveSheet() finds no active sheet and does
		// nothing more.
		val adapter = SharingAdapter {
			dismissActiveSheet()
			contentActionListener.onItemClick(it)
		}
		adapter.setItems(sharingData.sharingItems)
		bottomSheetViewBinder.bindBottomSheet(container,
				adapter,
				withoutSocialActions)
	}

	/**
	 * Inflated with no parent and without attaching, since setContentView on the dialog supplies
	 * the parent later.
	 */
	override fun createSheetView(): View = activity.layoutInflater.inflate(R.layout.gallery_share_sheet, null, false)
}
