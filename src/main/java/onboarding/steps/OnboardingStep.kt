/*
 * Defines the contract each onboarding step follows: a shouldShow check, plus a fragment tag for
 * tagged steps and a no-op step.
 */
package onboarding.steps

interface OnboardingStep {

    fun shouldShow(): Boolean

    interface TaggedOnboardingStep : OnboardingStep {
        /**
         * Tag to use for fragment.
         */
        val tag: String
    }

    /**
     * A shared placeholder step whose shouldShow is always false.
     */
    object NoOpOnboardingStep : OnboardingStep {

        private val NEVER_SHOWN = false

        override fun shouldShow() = NEVER_SHOWN
    }
}
