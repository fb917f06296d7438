package app.paywall3;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Preconditions;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import app.paywall.PaywallActivityCallbacks;
import auth.prompt.AuthPrompter;
import billing.BillingManager;
import features.info.VelvoNixLauncher;
import paywall.PaywallCoordinator;

/**
 * Parameter order must match the call in SwitchingProvider case 0. A null result from
 * createCoordinator is rejected by checkNotNullFromProvides rather than returned.
 */
public final class PaywallStoreModule {
    public static PaywallCoordinator provideStore(AppCompatActivity activity, GarlaVelRouter dialogCommand, AuthPrompter authPrompter, BillingManager billingManager, PaywallActivityCallbacks paywallActivityCallbacks, VelvoNixLauncher velvoNixLauncher) {
        return Preconditions.checkNotNullFromProvides(PaywallModule.Companion.createCoordinator(activity, dialogCommand, authPrompter, billingManager, paywallActivityCallbacks, velvoNixLauncher));
    }
}
