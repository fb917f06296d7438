/*
 * Static helpers that write each injected dependency straight into a field of
 * GdprContainerFragment, so the fragment needs no constructor arguments. Each method only assigns;
 * the field it fills follows the parameter type, not the method name.
 */
package mobi.garlavel.gdpr.ui.container;

import androidx.appcompat.app.AppCompatActivity;

import gdpr.analytics.GdprAnalytics;
import app.boost.contract.ViewCallbacks;
import gdpr.coordinator.RouterActions;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import app.api.di.BuilderFragmentFactory;

import kotlin.jvm.functions.Function1;

import com.github.terrakok.cicerone.NavigatorHolder;

public final class GdprContainerFragmentSetters {

    public static void setConsentManager(GdprContainerFragment target, RouterActions injected) {
        target.coordinator = injected;
    }

    public static void setPrivacyTracker(GdprContainerFragment target, BuilderFragmentFactory injected) {
        target.fragmentFactory = injected;
    }

    /**
     * Stores the GdprAnalytics in gdprAnalytics, whatever the method name suggests.
     */
    public static void setSettingsRouter(GdprContainerFragment target, GdprAnalytics injected) {
        target.gdprAnalytics = injected;
    }

    /**
     * The function from a host AppCompatActivity to ViewCallbacks is stored unchanged in
     * fragmentMethodsProvider.
     */
    public static void setContentFactory(GdprContainerFragment target, Function1<AppCompatActivity, ViewCallbacks> injected) {
        target.fragmentMethodsProvider = injected;
    }

    public static void setGdprNavigator(GdprContainerFragment target, NavigatorHolder injected) {
        target.navigatorHolder = injected;
    }

    public static void setFlowController(GdprContainerFragment target, GarlaVelRouter injected) {
        target.router = injected;
    }
}
