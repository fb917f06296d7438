/*
 * An onboarding screen identified by tag that reports whether it should appear.
 */
package mobi.garlavel.onboarding.main

interface OnboardingScreenController {
    val tag: String

    fun isNeedToShow(): Boolean
}
