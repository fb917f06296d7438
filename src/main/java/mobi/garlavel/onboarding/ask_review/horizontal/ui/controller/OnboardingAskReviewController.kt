/*
 * Declares the single entry point through which a screen passes its view and lifecycle to the
 * controller.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewView

interface OnboardingAskReviewController {
    fun onViewCreated(view: OnboardingAskReviewView, lifecycle: Lifecycle)
}
