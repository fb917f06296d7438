/*
 * Holds two factory functions in a companion object: one hands a PaywallComponent to
 * PaywallFragment.provider, the other builds a PaywallCoordinator from an activity, a router and
 * four services that PaywallDependencies also exposes.
 */
package app.paywall3

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.navigation.dialog.GarlaVelRouter
import app.paywall.PaywallActivityCallbacks
import auth.prompt.AuthPrompter
import billing.BillingManager
import co.telralio.paywall.ui.paywall.platform.PaywallFragment
import features.info.VelvoNixLauncher
import paywall.PaywallCoordinator

abstract class PaywallModule {

    companion object {
        fun createMiddleware(component: PaywallComponent) = PaywallFragment.provider(component)

        /**
         * Arguments are forwarded positionally, so their order must match PaywallCoordinator's
         * constructor.
         */
        fun createCoordinator(
            activity: AppCompatActivity,
            router: GarlaVelRouter,
            authManager: AuthPrompter,
            billingManager: BillingManager,
            paywallNavigation: PaywallActivityCallbacks,
            velvoNixDialogStarter: VelvoNixLauncher,
        ) = PaywallCoordinator(
            activity, router, authManager, billingManager, paywallNavigation, velvoNixDialogStarter
        )
    }
}
