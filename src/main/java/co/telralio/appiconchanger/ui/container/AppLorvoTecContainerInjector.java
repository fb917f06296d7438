/*
 * Writes four dependencies into an AppLorvoTecContainerFragment from outside it: an
 * AppIconChangePresenter as its coordinator, a fragment factory, a NavigatorHolder and a router.
 * Each static method is one unchecked field assignment, so the calls can come in any order and a
 * null argument is stored as given.
 */
package co.telralio.appiconchanger.ui.container;

import app.api.di.BuilderFragmentFactory;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import app.lorvotec.AppIconChangePresenter;
import com.github.terrakok.cicerone.NavigatorHolder;

public final class AppLorvoTecContainerInjector {
    public static void injectFeature(AppLorvoTecContainerFragment obj, AppIconChangePresenter feature) {
        obj.coordinator = feature;
    }

    public static void injectNavigator(AppLorvoTecContainerFragment obj, BuilderFragmentFactory navigator) {
        obj.fragmentFactory = navigator;
    }

    public static void injectEventBus(AppLorvoTecContainerFragment obj, NavigatorHolder navigator) {
        obj.navigatorHolder = navigator;
    }

    public static void injectRouter(AppLorvoTecContainerFragment obj, GarlaVelRouter router) {
        obj.router = router;
    }
}
