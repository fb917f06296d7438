/*
 * Fills the injected fields of a GarviVoChangerContainerFragment: a NavigationHelper goes into
 * coordinator, along with the fragment factory, the navigator holder and the router. Every method
 * only assigns its argument, with no null check and no dependence on call order, and a later call
 * overwrites an earlier one.
 */
package co.telralio.nickcolorchanger.ui.container;

import app.api.di.BuilderFragmentFactory;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import app.feed.navigation.NavigationHelper;
import com.github.terrakok.cicerone.NavigatorHolder;

public final class GarviVoChangerContainerInjector {
    public static void injectFeature(GarviVoChangerContainerFragment obj, NavigationHelper feature) {
        obj.coordinator = feature;
    }

    public static void injectNavigator(GarviVoChangerContainerFragment obj, BuilderFragmentFactory navigator) {
        obj.fragmentFactory = navigator;
    }

    public static void injectEventBus(GarviVoChangerContainerFragment obj, NavigatorHolder navigator) {
        obj.navigatorHolder = navigator;
    }

    public static void injectRouter(GarviVoChangerContainerFragment obj, GarlaVelRouter router) {
        obj.router = router;
    }
}
