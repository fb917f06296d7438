/*
 * Hooks the gallery calls on feed updates, central-page changes and clicks on the ask-review item.
 * Every method has an empty default body, so an implementation overrides only the events it reacts
 * to.
 */
package mobi.garlavel.onboarding.ask_review

import mobi.garlavel.gallery.adapter.GalleryAdapter
import mobi.garlavel.gallery.items.base.GalleryPagerController
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate

interface OnboardingAskReviewManager {

    fun onFeedUpdated(
        adapter: GalleryAdapter,
        adapterItemDelegate: NewGalleryAdapterItemsDelegate,
    ) {}

    fun onCentralPageChanged(
        adapter: GalleryAdapter,
        adapterItemDelegate: NewGalleryAdapterItemsDelegate,
        position: Int,
        pagerController: GalleryPagerController,
    ) {}

    fun onOnboardingAskReviewItemClicked(adapter: GalleryAdapter) {}
}
