/*
 * Wires the ask-review feature by binding the controller implementation and choosing which
 * OnboardingAskReviewManager the fragment scope receives. The choice is made once per scope, at
 * provision time, so later changes to the experiment or the feed mode do not swap the instance.
 */
package mobi.garlavel.onboarding.ask_review.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewManager
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewManagerFake
import mobi.garlavel.onboarding.ask_review.horizontal.OnboardingAskReviewHorizontalFeedManager
import mobi.garlavel.onboarding.ask_review.horizontal.ui.controller.OnboardingAskReviewController
import mobi.garlavel.onboarding.ask_review.horizontal.ui.controller.OnboardingAskReviewControllerImpl
import mobi.garlavel.onboarding.ask_review.vertical.OnboardingAskReviewVerticalFeedManager

@Module
abstract class OnboardingAskReviewModule {

    /**
     * Scoped, so every injection within one component shares a single controller.
     */
    @Binds
    @FragmentScope
    abstract fun bindOnboardingAskReviewController(
        impl: OnboardingAskReviewControllerImpl
    ): OnboardingAskReviewController


    @Module
    companion object {

        @JvmStatic
        @FragmentScope
        @Provides
        fun provideOnboardingAskReviewManager(
            onboardingAskReviewExperimentManager: OnboardingAskReviewExperimentManager,
            verticalFeedCriterion: VerticalFeedCriterion,
            activity: FragmentActivity,
            fragment: Fragment
        ): OnboardingAskReviewManager {
            // The real manager is used only while the experiment is enabled, no answer is stored
            // yet, and the host fragment is NewFeaturedFragment.
            return if (onboardingAskReviewExperimentManager.isNeedShowOnboardingAskReview() && fragment is NewFeaturedFragment) {
                // Vertical feed mode gets the vertical manager; otherwise the horizontal one is
                // used, which also needs the activity to add the popup fragment.
                if (verticalFeedCriterion.isVerticalFeedEnabled) {
                    OnboardingAskReviewVerticalFeedManager(onboardingAskReviewExperimentManager)
                } else {
                    OnboardingAskReviewHorizontalFeedManager(onboardingAskReviewExperimentManager, activity)
                }
            } else {
                // In every other case the no-op fake is returned, so callers never need a null
                // check.
                OnboardingAskReviewManagerFake()
            }
        }
    }
}
