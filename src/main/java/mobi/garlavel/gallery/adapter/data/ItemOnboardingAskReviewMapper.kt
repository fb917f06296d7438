/*
 * Maps between the stored entity and the onboarding ask-review item; both directions leave their
 * target unchanged, because the item has nothing beyond its id and type to copy.
 */
package mobi.garlavel.gallery.adapter.data

import mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity

class ItemOnboardingAskReviewMapper :
    ItemParamsMapper<GalleryAdapterItemEntity, GalleryAdapterItemOnboardingAskReview> {

    /**
     * Null arguments are accepted and ignored like any others.
     */
    override fun map(
        from: GalleryAdapterItemEntity?,
        to: GalleryAdapterItemOnboardingAskReview?
    ) {
    }

    override fun mapBack(
        from: GalleryAdapterItemOnboardingAskReview?,
        to: GalleryAdapterItemEntity?
    ) {
    }
}
