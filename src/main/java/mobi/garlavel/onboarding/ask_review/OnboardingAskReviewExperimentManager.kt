/*
 * Decides whether the ask-review onboarding should appear and remembers whether the user has
 * answered it. Display settings are read from the experiment config when the object is built. The
 * answered flag is cached in memory and persisted in Prefs under KEY, so once
 * onboardingAskReviewGetAnswer runs, isNeedShowOnboardingAskReview returns false from then on.
 */
package mobi.garlavel.onboarding.ask_review

import dagger.Reusable

import javax.inject.Inject

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

@Reusable
open class OnboardingAskReviewExperimentManager @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val prefs: Prefs
) : Criterion {

    companion object {
        const val KEY = "OnboardingAskReviewGetAnswer"
    }

    open val showAtPostition = appExperimentsHelper.onboardingAskReview.showAtPostition
    open val isBlocking = appExperimentsHelper.onboardingAskReview.isBlocking
    open val text = appExperimentsHelper.onboardingAskReview.text
    open val positiveButtonText = appExperimentsHelper.onboardingAskReview.positiveButtonText
    open val negativeButtonText = appExperimentsHelper.onboardingAskReview.negativeButtonText

    /**
     * In-memory cache; once true it skips any further Prefs reads.
     */
    private var answered: Boolean = false

    open fun isNeedShowOnboardingAskReview() = appExperimentsHelper.onboardingAskReview.isOnboardingAskReviewEnabled && !isOnboardingAskReviewGetAnswer()

    open fun isOnboardingAskReviewGetAnswer(): Boolean {
        if (answered) return true

        answered = prefs.getBoolean(KEY, false)

        return answered
    }

    /**
     * Sets the cache and Prefs together so both read paths agree.
     */
    open fun onboardingAskReviewGetAnswer() {
        answered = true
        prefs.putBoolean(KEY, true)
    }
}
