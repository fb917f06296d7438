package app.paywall3;

import androidx.appcompat.app.AppCompatActivity;

import app.di.Factory;
import app.di.Preconditions;
import app.dialog.screen.DialogCommand;
import app.paywall.PaywallActivityCallbacks;
import auth.prompt.AuthPrompter;
import billing.BillingManager;
import features.info.VelvoNixLauncher;
import paywall.PaywallCoordinator;

/**
 * Parameter order must match the call in SwitchingProvider case 0. A null result from
 * createCoordinator is rejected by checkNotNullValue rather than returned.
 */
public final class PaywallStoreModule implements Factory<PaywallCoordinator> {
    public static PaywallCoordinator provideStore(AppCompatActivity activity, DialogCommand dialogCommand, AuthPrompter authPrompter, BillingManager billingManager, PaywallActivityCallbacks paywallActivityCallbacks, VelvoNixLauncher velvoNixLauncher) {
        return Preconditions.checkNotNullValue(PaywallModule.Companion.createCoordinator(activity, dialogCommand, authPrompter, billingManager, paywallActivityCallbacks, velvoNixLauncher));
    }
}
