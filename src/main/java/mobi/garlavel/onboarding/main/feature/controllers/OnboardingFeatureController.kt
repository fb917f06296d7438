/*
 * Contract for onboarding step controllers: a live visibility flag, an optional tag through
 * Tagged, and a terminator object whose canBeShown is always false.
 */
package mobi.garlavel.onboarding.main.feature.controllers

interface OnboardingFeatureController {
    val canBeShown: Boolean

    interface Tagged : OnboardingFeatureController {
        val tag: String
    }

    object OnboardingTerminator : OnboardingFeatureController {
        override val canBeShown: Boolean = false
    }
}
