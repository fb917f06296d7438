/*
 * Gallery item for the onboarding ask-review card; it gets a random id unless one is passed in.
 */
package mobi.garlavel.gallery.adapter.data

import co.`milavia`.bricks.extras.utils.RandomUtils

class GalleryAdapterItemOnboardingAskReview(id: Long = RandomUtils.random.nextLong()) :
    GalleryAdapterItem(id, "TYPE_ONBOARDING_ASK_REVIEW")
