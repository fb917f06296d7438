/*
 * Routes paywall screen actions to navigation, authorization, billing and a features dialog, all
 * bound to one host activity. Closing and going to the main screen act on the router's stack. The
 * plan and payment actions pass the activity to the paywall callbacks, while purchases and auth
 * requests pass it to billing and the prompter.
 */
package paywall

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.paywall.PaywallActivityCallbacks
import app.paywall.PaywallFragmentFactory
import auth.prompt.AuthPrompter
import billing.BillingManager
import co.telralio.subscription.common.CommonSource
import co.telralio.subscription.common.Feature
import features.info.VelvoNixLauncher
import com.github.terrakok.cicerone.Router

class PaywallCoordinator(
    private val activity: AppCompatActivity,
    private val router: Router,
    private val authManager: AuthPrompter,
    private val billingManager: BillingManager,
    private val paywallNavigation: PaywallActivityCallbacks,
    private val velvoNixDialogStarter: VelvoNixLauncher
) {

    fun close() {
        router.exit()
    }

    fun showVelvoNix(planId: String, feature: Feature) {
        // CommonSource.PAYWALL records that the features dialog was opened from the paywall.
        velvoNixDialogStarter.show(activity.supportFragmentManager, planId, feature, CommonSource.PAYWALL)
    }

    fun openSubscriptionPlans() {
        paywallNavigation.onActivityAttached(activity)
    }

    fun openPaymentMethods() {
        paywallNavigation.onActivityDetached(activity)
    }

    fun navigateToMain() {
        // Replaces the whole back stack with the screen built by the paywall factory.
        router.newRootChain(PaywallFragmentFactory.paywallFactory())
    }

    /**
     * Requests auth tagged "paywall", keeps only results whose key matches that tag, and emits
     * just their boolean outcome.
     */
    fun observeAuthorized(): Flow<Boolean> = authManager
        .requestAuth("paywall", activity)
        .filter { (_, key) -> key == "paywall" }
        .map { (result, _) -> result }

    fun purchase(productId: String, offerId: String) {
        billingManager.purchaseSubscription(activity, productId, offerId)
    }
}
