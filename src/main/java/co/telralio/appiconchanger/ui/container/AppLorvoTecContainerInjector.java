package co.telralio.appiconchanger.ui.container;

import app.api.di.BuilderFragmentFactory;
import app.dialog.screen.DialogCommand;
import app.lorvotec.AppIconChangePresenter;
import router.NavigatorHolder;

/**
 * Each method stores one dependency in a field of the given fragment. Nothing is null-checked, and
 * a later call replaces the earlier value.
 */
public final class AppLorvoTecContainerInjector {
    public static void injectFeature(AppLorvoTecContainerFragment obj, AppIconChangePresenter feature) {
        obj.coordinator = feature;
    }

    public static void injectNavigator(AppLorvoTecContainerFragment obj, BuilderFragmentFactory navigator) {
        obj.fragmentFactory = navigator;
    }

    /**
     * Despite its name, this method fills navigatorHolder.
     */
    public static void injectEventBus(AppLorvoTecContainerFragment obj, NavigatorHolder navigator) {
        obj.navigatorHolder = navigator;
    }

    public static void injectRouter(AppLorvoTecContainerFragment obj, DialogCommand router) {
        obj.router = router;
    }
}
