/*
 * Sets the four dependencies of a PaywallContainerFragment by direct field writes: a
 * PaywallCoordinator as coordinator, a fragment factory, a NavigatorHolder and a router. The
 * fields must be reachable from this package, and each method stores its argument without checking
 * it.
 */
package co.telralio.paywall.ui.container;

import app.api.di.BuilderFragmentFactory;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import paywall.PaywallCoordinator;
import com.github.terrakok.cicerone.NavigatorHolder;

public final class PaywallContainerInjector {
    public static void injectFeature(PaywallContainerFragment obj, PaywallCoordinator feature) {
        obj.coordinator = feature;
    }

    public static void injectNavigator(PaywallContainerFragment obj, BuilderFragmentFactory navigator) {
        obj.fragmentFactory = navigator;
    }

    public static void injectEventBus(PaywallContainerFragment obj, NavigatorHolder navigator) {
        obj.navigatorHolder = navigator;
    }

    public static void injectRouter(PaywallContainerFragment obj, GarlaVelRouter router) {
        obj.router = router;
    }
}
