/*
 * Inserts one onboarding ask-review card into the vertical gallery feed and takes it out again
 * when the card is answered. onFeedUpdated places the card after the first showAtPosition - 1
 * non-ad items, but only while no answer is recorded, no card has been inserted yet, and the
 * adapter holds enough items. onCentralPageChanged passes the card's position to the pager as its
 * bottom border limit whenever the card is the central page. On a click, the card is removed from
 * its remembered position, or found by its type if the feed has shifted.
 */
package mobi.garlavel.onboarding.ask_review.vertical

import co.`milavia`.bricks.Assert
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.adapter.GalleryAdapter
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItemOnboardingAskReview
import mobi.garlavel.gallery.items.base.GalleryPagerController
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewManager
import javax.inject.Inject

@FragmentScope
class OnboardingAskReviewVerticalFeedManager @Inject constructor(
    private val onboardingAskReviewExperimentManager: OnboardingAskReviewExperimentManager
) : OnboardingAskReviewManager {

    private val showAtPosition = onboardingAskReviewExperimentManager.showAtPostition.toInt()
    /**
     * Set once and never cleared in this class, not even on removal, so at most one card is
     * inserted per instance.
     */
    private var isItemInserted: Boolean = false
    /**
     * Position used at insertion, reused first when removing. It stays NO_POSITION until an
     * insertion happens.
     */
    private var itemPosition: Int = NO_POSITION

    override fun onCentralPageChanged(
        adapter: GalleryAdapter,
        adapterItemDelegate: NewGalleryAdapterItemsDelegate,
        position: Int,
        pagerController: GalleryPagerController
    ) {
        // 700 is the view type of the onboarding ask-review card
        if ((adapter.getItemByPosition(position) as? NewGalleryItemViewHolder)?.itemViewType == 700) {
            // Any other central page passes -1 instead of a position.
            pagerController.setBottomBorderLimitPosition(position)
        } else {
            pagerController.setBottomBorderLimitPosition(-1)
        }
    }

    override fun onFeedUpdated(
        adapter: GalleryAdapter,
        adapterItemDelegate: NewGalleryAdapterItemsDelegate
    ) {
        when {
            onboardingAskReviewExperimentManager.isOnboardingAskReviewGetAnswer() -> return
            isItemInserted -> return
            adapter.count < onboardingAskReviewExperimentManager.showAtPostition -> return
            else -> {
                // Example: showAtPosition 3 and delegate items [A, AD, B, C] gives non-ad [A, B,
                // C], take(2) gives [A, B], so B is chosen.
                val lastItemWithoutAd = adapterItemDelegate.items
                    .filter { it.type != "TYPE_AD" }
                    .take(showAtPosition - 1)
                    .lastOrNull()
                // The card goes just after the chosen item in adapter.items: if B is at index 2,
                // the card is inserted at 3. With no chosen item, or one that indexOf can't find
                // (-1 + 1), the card is inserted at 0.
                itemPosition = lastItemWithoutAd?.let { adapter.items.indexOf(it) + 1 } ?: 0
                adapter.insertItem(itemPosition, GalleryAdapterItemOnboardingAskReview())
                isItemInserted = true
            }
        }
    }

    override fun onOnboardingAskReviewItemClicked(adapter: GalleryAdapter) {
        removeOnboardingAskReviewItem(adapter)
    }

    private fun removeOnboardingAskReviewItem(adapter: GalleryAdapter) {
        // Checks that the remembered position still holds a card of view type 700 before removing
        // by index, since other inserts may have moved it.
        if ((adapter.getItemByPosition(itemPosition) as? NewGalleryItemViewHolder)?.itemViewType == 700) {
            adapter.removeAt(itemPosition)
        } else {
            // Fallback: the first item of the ask-review type is searched for in adapter.items. If
            // none is found, an assert failure is raised and nothing is removed.
            val index = adapter.items.find {
                it.type == "TYPE_ONBOARDING_ASK_REVIEW"
            }?.let {
                adapter.items.indexOf(it)
            } ?: NO_POSITION
            if (index != NO_POSITION) {
                adapter.removeAt(index)
            } else {
                Assert.fail("Can't get the position for Onboarding Ask Review Item")
            }
        }
    }

    private companion object {
        const val NO_POSITION = -1
    }
}
