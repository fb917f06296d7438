/*
 * Hands a SynoNixContainerFragment its dependencies by assigning its fields directly. A
 * PremiumScreensNavigator serves as the coordinator, alongside the fragment factory, the
 * NavigatorHolder and the router. No method checks its argument or depends on another, so any
 * order of calls works.
 */
package co.telralio.synonix.ui.container;

import app.api.di.BuilderFragmentFactory;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import premium.navigation.PremiumScreensNavigator;
import com.github.terrakok.cicerone.NavigatorHolder;

public final class SynoNixContainerInjector {
    public static void injectFeature(SynoNixContainerFragment obj, PremiumScreensNavigator feature) {
        obj.coordinator = feature;
    }

    public static void injectNavigator(SynoNixContainerFragment obj, BuilderFragmentFactory navigator) {
        obj.fragmentFactory = navigator;
    }

    public static void injectEventBus(SynoNixContainerFragment obj, NavigatorHolder navigator) {
        obj.navigatorHolder = navigator;
    }

    public static void injectRouter(SynoNixContainerFragment obj, GarlaVelRouter router) {
        obj.router = router;
    }
}
