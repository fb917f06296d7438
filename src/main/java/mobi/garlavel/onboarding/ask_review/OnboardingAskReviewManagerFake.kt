/*
 * Inherits every empty default, so it ignores all feed events.
 */
package mobi.garlavel.onboarding.ask_review

class OnboardingAskReviewManagerFake : OnboardingAskReviewManager
