/*
 * Defines a component with a show method for a menu onboarding dialog fragment, built from
 * dependencies plus a no-argument callback.
 */
package app.onboarding.menu

import mobi.garlavel.onboarding.menu.MenuOnboardingDialogFragment

interface MenuOnboardingComponent2 {

    fun show(fragment: MenuOnboardingDialogFragment)

    interface Factory {

        fun create(
            dependencies: MenuOnboardingDependencies,
            dismissDialogProvider: () -> Unit
        ): MenuOnboardingComponent2
    }
}
