/*
 * Writes dependencies straight into fields of NotificationsScreenMainFragment through static
 * methods, without any checks.
 */
package mainscreen;

import androidx.appcompat.app.AppCompatActivity;

import ads.source.Refreshable;
import kotlin.jvm.functions.Function1;
import mobi.garlavel.notificationsscreen.impl.ui.main.platform.NotificationsScreenMainFragment;
import notifications.screen.controller.NotificationsPermissionController;

public final class NotificationsScreenMainFragmentInjector {
    public static void injectController(NotificationsScreenMainFragment instance, NotificationsPermissionController controller) {
        instance.controller = controller;
    }

    /**
     * The factory is stored in onboardingScreenInteractionsProvider and is not called here.
     */
    public static void injectScreenFactory(NotificationsScreenMainFragment instance, Function1<AppCompatActivity, Refreshable> screenFactory) {
        instance.onboardingScreenInteractionsProvider = screenFactory;
    }
}
