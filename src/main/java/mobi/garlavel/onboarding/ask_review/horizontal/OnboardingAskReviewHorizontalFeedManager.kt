/*
 * Shows the ask-review popup in the horizontal feed after the user swipes forward onto enough new,
 * non-ad pages. Each central-page change passes several guards and then bumps a counter. When the
 * counter equals showAtPostition, it adds OnboardingAskReviewFragment over the activity content
 * with a slide animation.
 */
package mobi.garlavel.onboarding.ask_review.horizontal

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.adapter.GalleryAdapter
import mobi.garlavel.gallery.items.base.GalleryPagerController
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewManager
import mobi.garlavel.onboarding.ask_review.horizontal.ui.OnboardingAskReviewFragment

@FragmentScope
class OnboardingAskReviewHorizontalFeedManager @Inject constructor(
    private val experimentManager: OnboardingAskReviewExperimentManager,
    private val activity: FragmentActivity,
) : OnboardingAskReviewManager {

    private var lastPosition: Int = 0
    private var shownCount: Int = 1 // начнем с 1

    override fun onCentralPageChanged(
        adapter: GalleryAdapter,
        adapterItemDelegate: NewGalleryAdapterItemsDelegate,
        position: Int,
        pagerController: GalleryPagerController,
    ) {
        if (experimentManager.isOnboardingAskReviewGetAnswer()) return
        // Only forward moves past the furthest page seen are counted, and because lastPosition
        // starts at 0, page 0 is ignored.
        if (lastPosition >= position) return
        if (activity.supportFragmentManager.findFragmentByTag("OnboardingAskReviewPopup") != null) return

        val item = adapterItemDelegate.getAdapterItem(position)
        if (item?.type == "TYPE_AD") return
        lastPosition = position

        // For example, showAtPostition 3 with pages 1 and 2 non-ad: the count goes to 2, then 3,
        // so the popup opens on the second step; later steps pass 3 and never match again.
        shownCount++
        if (experimentManager.showAtPostition.toInt() != shownCount) return

        activity.supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_out,
            )
            add(
                android.R.id.content,
                OnboardingAskReviewFragment::class.java,
                null,
                "OnboardingAskReviewPopup"
            )
        }.commit()
    }
}
