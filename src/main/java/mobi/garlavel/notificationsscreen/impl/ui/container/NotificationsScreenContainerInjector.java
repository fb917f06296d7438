/*
 * Static setters that write dependencies straight into fields of a NotificationsScreenContainer,
 * one field per method, so those fields must be visible from this package. The method names do not
 * follow the fields they fill (setPresenter sets coordinator, setLogger sets router), so go by
 * each assignment. No setter checks for null or call order; each one simply overwrites its field.
 */
package mobi.garlavel.notificationsscreen.impl.ui.container;

import androidx.appcompat.app.AppCompatActivity;

import app.api.di.BuilderFragmentFactory;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import app.navigation2.NavigationHelper;
import ads.source.Refreshable;
import kotlin.jvm.functions.Function1;
import com.github.terrakok.cicerone.NavigatorHolder;

public final class NotificationsScreenContainerInjector {
    public static void setPresenter(NotificationsScreenContainer notificationsScreenContainer, NavigationHelper navigationHelper) {
        notificationsScreenContainer.coordinator = navigationHelper;
    }

    public static void setViewModelFactory(NotificationsScreenContainer notificationsScreenContainer, BuilderFragmentFactory builderFragmentFactory) {
        notificationsScreenContainer.fragmentFactory = builderFragmentFactory;
    }

    public static void setRouter(NotificationsScreenContainer notificationsScreenContainer, NavigatorHolder navigationHost) {
        notificationsScreenContainer.navigatorHolder = navigationHost;
    }

    /**
     * The stored function maps an activity to a Refreshable.
     */
    public static void setContentFactory(NotificationsScreenContainer notificationsScreenContainer, Function1<AppCompatActivity, Refreshable> function1) {
        notificationsScreenContainer.onboardingScreenInteractionsProvider = function1;
    }

    public static void setLogger(NotificationsScreenContainer notificationsScreenContainer, GarlaVelRouter dialogCommand) {
        notificationsScreenContainer.router = dialogCommand;
    }
}
