/*
 * Drives the ask-review card's view inside the vertical gallery feed. attach inflates nothing
 * itself but finds the views, wires three click handlers and applies colour, height, margins and
 * the experiment manager's texts; detach drops the listeners and view references. Each handler
 * logs its own analytics event, records the answer in the experiment manager and then notifies the
 * fragment, in that order. getLayoutId, attach and detach all throw a RuntimeException when the
 * vertical feed is disabled.
 */
package mobi.garlavel.onboarding.ask_review.vertical

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.DisplayUtils
import mobi.garlavel.R
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewAnalytics
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager
import javax.inject.Inject

class OnboardingAskReviewVerticalViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val analytics: OnboardingAskReviewAnalytics,
    private val onboardingAskReviewExperimentManager: OnboardingAskReviewExperimentManager
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * View references are only set between attach and detach; outside that window every null-safe
     * use below does nothing.
     */
    private var titleText: TextView? = null
    private var positiveText: TextView? = null
    private var negativeText: TextView? = null
    private var dismissButton: Button? = null
    private var imageView: ImageView? = null
    private var rootView: ViewGroup? = null
    private var positiveButtonContainer: ViewGroup? = null
    private var negativeButtonContainer: ViewGroup? = null

    override fun getLayoutId(): Int {
        // Checking here fails before the layout is inflated, not only once a view exists.
        checkVerticalFeedEnabled()
        return R.layout.onboarding_ask_review_layout
    }

    override fun attach(view: View) {
        // The base class is attached first, then the guard runs, then views are bound before
        // listeners and content use them.
        super.attach(view)
        checkVerticalFeedEnabled()
        bindViews(view)
        setClickListeners()
        bindContent()
    }

    override fun detach() {
        checkVerticalFeedEnabled()
        // Listeners are cleared before clearViews, because clearing goes through the same fields
        // that clearViews nulls.
        clearClickListeners()
        clearViews()
        super.detach()
    }

    override fun onAppearedChanged(appeared: Boolean) {
        // Only the appearing transition is tracked, so each time the card comes back into view
        // another view event is sent.
        if (appeared) {
            analytics.trackAskReviewViewed()
        }
    }

    private fun checkVerticalFeedEnabled() {
        if (!verticalFeedCriterion.isVerticalFeedEnabled) {
            throw RuntimeException("Horizontal feed have to use OnboardingAskReviewFragment")
        }
    }

    private fun clearClickListeners() {
        positiveButtonContainer?.setOnClickListener(null)
        negativeButtonContainer?.setOnClickListener(null)
        dismissButton?.setOnClickListener(null)
    }

    private fun clearViews() {
        titleText = null
        positiveText = null
        negativeText = null
        dismissButton = null
        imageView = null
        rootView = null
        positiveButtonContainer = null
        negativeButtonContainer = null
    }

    private fun bindViews(rootView: View) {
        titleText = rootView.findViewById(R.id.textViewOnboardingAskReview)
        positiveText = rootView.findViewById(R.id.textViewPositive)
        negativeText = rootView.findViewById(R.id.textViewNegative)
        dismissButton = rootView.findViewById(R.id.buttonDismiss)
        imageView = rootView.findViewById(R.id.imageViewOnboardingAskReview)
        // The parameter shadows the field here: the field gets the inner view with this id, not
        // the view passed in.
        this.rootView = rootView.findViewById(R.id.onboardingAskReviewRoot)
        positiveButtonContainer = rootView.findViewById(R.id.lnrButtonPositive)
        negativeButtonContainer = rootView.findViewById(R.id.lnrButtonNegative)
    }

    private fun setClickListeners() {
        positiveButtonContainer?.setOnClickListener { onPositiveClicked() }
        negativeButtonContainer?.setOnClickListener { onNegativeClicked() }
        dismissButton?.setOnClickListener { onDismissClicked() }
    }

    private fun bindContent() {
        // context2 comes from the base controller.
        rootView?.setBackgroundColor(ContextCompat.getColor(context2, R.color.color_background_additional))
        // Overrides the layout's own height so the card wraps its content in the feed.
        rootView?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        (imageView?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // Only the image's top margin is replaced, with 24 dp converted to pixels. The other
            // three margins are kept, and the step is skipped if the params are not margin params.
            setMargins(
                leftMargin,
                DisplayUtils.dpToPx(context2, IMAGE_MARGIN_TOP_DP),
                rightMargin,
                bottomMargin
            )
        }
        (titleText?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // Likewise, only the title's bottom margin becomes 24 dp in pixels.
            setMargins(
                leftMargin,
                topMargin,
                rightMargin,
                DisplayUtils.dpToPx(context2, TITLE_MARGIN_BOTTOM_DP)
            )
        }
        // In blocking mode the dismiss button is gone, leaving only the positive and negative
        // choices.
        dismissButton?.visibility = if (!onboardingAskReviewExperimentManager.isBlocking) View.VISIBLE else View.GONE
        titleText?.text = onboardingAskReviewExperimentManager.text
        positiveText?.text = onboardingAskReviewExperimentManager.positiveButtonText
        negativeText?.text = onboardingAskReviewExperimentManager.negativeButtonText
    }

    private fun onPositiveClicked() {
        analytics.trackAskReviewYesTapped()
        // Recording the answer before notifying the fragment means the feed manager's
        // onFeedUpdated sees the answer and will not insert the card again.
        onboardingAskReviewExperimentManager.onboardingAskReviewGetAnswer()
        fragment.onOnboardingAskReviewItemClicked()
    }

    private fun onNegativeClicked() {
        analytics.trackAskReviewNoTapped()
        onboardingAskReviewExperimentManager.onboardingAskReviewGetAnswer()
        fragment.onOnboardingAskReviewItemClicked()
    }

    private fun onDismissClicked() {
        // Dismiss counts as an answer too, through the same call as yes and no. Only the analytics
        // event differs.
        analytics.trackAskReviewDismissTapped()
        onboardingAskReviewExperimentManager.onboardingAskReviewGetAnswer()
        fragment.onOnboardingAskReviewItemClicked()
    }

    private companion object {
        /**
         * Both margins are in dp and converted with DisplayUtils.dpToPx at bind time.
         */
        @Deprecated("Need delete")
        const val IMAGE_MARGIN_TOP_DP = 24

        @Deprecated("Need delete")
        const val TITLE_MARGIN_BOTTOM_DP = 24
    }
}
