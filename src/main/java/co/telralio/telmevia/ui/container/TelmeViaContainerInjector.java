package co.telralio.telmevia.ui.container;

import app.navigation.AppNavigator;
import app.api.di.BuilderFragmentFactory;
import app.dialog.screen.DialogCommand;
import router.NavigatorHolder;

/**
 * Each method writes one fragment field directly without null checks. The coordinator field
 * receives an AppNavigator.
 */
public final class TelmeViaContainerInjector {
    public static void injectFeature(TelmeViaContainerFragment obj, AppNavigator feature) {
        obj.coordinator = feature;
    }

    public static void injectNavigator(TelmeViaContainerFragment obj, BuilderFragmentFactory navigator) {
        obj.fragmentFactory = navigator;
    }

    /**
     * Despite its name, this method fills navigatorHolder.
     */
    public static void injectEventBus(TelmeViaContainerFragment obj, NavigatorHolder navigator) {
        obj.navigatorHolder = navigator;
    }

    public static void injectRouter(TelmeViaContainerFragment obj, DialogCommand router) {
        obj.router = router;
    }
}
