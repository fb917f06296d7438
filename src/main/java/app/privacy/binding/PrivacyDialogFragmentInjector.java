/*
 * Static setters that write collaborators straight into fields of the privacy dialog fragment, one
 * method per field. They keep no state and check nothing, so a null argument is stored as given
 * and a second call overwrites the first. The methods touch separate fields and can run in any
 * order.
 */
package app.privacy.binding;

import app.splash.SplashListenersHolder;
import mobi.garlavel.privacy.common.PrivacyDialogFragment;
import session.state.SessionStorage;

public final class PrivacyDialogFragmentInjector {

    public static void injectAnalyticsTracker(
            PrivacyDialogFragment fragment,
            PrivacyAnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static void injectDialogController(
            PrivacyDialogFragment fragment,
            PrivacyDialogController controller) {
        fragment.dialogController = controller;
    }

    public static void injectScreenCriterion(
            PrivacyDialogFragment fragment,
            SettingsScreenChecker checker) {
        // The checker is stored in the field named screenCriterion.
        fragment.screenCriterion = checker;
    }

    public static void injectSplashTimersController(
            PrivacyDialogFragment fragment,
            SplashListenersHolder holder) {
        // The listeners holder is stored in the field named splashTimersController.
        fragment.splashTimersController = holder;
    }

    public static void injectUserUISessionStorage(
            PrivacyDialogFragment fragment,
            SessionStorage storage) {
        fragment.userUISessionStorage = storage;
    }
}
