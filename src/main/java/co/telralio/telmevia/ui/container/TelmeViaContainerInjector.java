/*
 * Injects a TelmeViaContainerFragment's dependencies through four static setters, using an
 * AppNavigator as its coordinator together with a fragment factory, a NavigatorHolder and a
 * router. Each setter is a single field assignment without checks, so the fragment holds exactly
 * what was last passed.
 */
package co.telralio.telmevia.ui.container;

import app.navigation.AppNavigator;
import app.api.di.BuilderFragmentFactory;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import com.github.terrakok.cicerone.NavigatorHolder;

public final class TelmeViaContainerInjector {
    public static void injectFeature(TelmeViaContainerFragment obj, AppNavigator feature) {
        obj.coordinator = feature;
    }

    public static void injectNavigator(TelmeViaContainerFragment obj, BuilderFragmentFactory navigator) {
        obj.fragmentFactory = navigator;
    }

    public static void injectEventBus(TelmeViaContainerFragment obj, NavigatorHolder navigator) {
        obj.navigatorHolder = navigator;
    }

    public static void injectRouter(TelmeViaContainerFragment obj, GarlaVelRouter router) {
        obj.router = router;
    }
}
