package app.launch;

import android.app.KeyguardManager;

import app.bans.popup.BanPopupController;
import app.captcha.model.CaptchaLifecycleObserver;
import app.viewstate.ActivityViewStatesBridge;

import app.auth3.f_2;
import mobi.garlavel.app.GarlaVelActivity;
import app.results.o_2;
import javax.inject.Provider;

/**
 * Each setter writes a provider straight into an GarlaVelActivity field. Those fields sit in another
 * package, so they must stay public. The field written is the one in the body, whatever the method
 * name says.
 */
public final class ActivityInjector {

    public static void setPresenterProvider(final GarlaVelActivity garlaVelActivity, final Provider<ActivityViewStatesBridge> viewStatesProvider) {
        // Stores the provider in activityViewStatesHolderLazy.
        garlaVelActivity.activityViewStatesHolderLazy = viewStatesProvider;
    }

    public static void setRouterProvider(final GarlaVelActivity garlaVelActivity, final Provider<CaptchaLifecycleObserver> captchaObserverProvider) {
        // Stores the provider in captchaRequester.
        garlaVelActivity.captchaRequester = captchaObserverProvider;
    }

    public static void setNotificationProvider(final GarlaVelActivity garlaVelActivity,
            final Provider<o_2> activityResultDispatcherProvider) {
        garlaVelActivity.rxActivityResultManagerLazy = activityResultDispatcherProvider;
    }

    public static void setPermissionProvider(final GarlaVelActivity garlaVelActivity, final Provider<f_2> userSessionProvider) {
        // Stores the provider in socialTokenProvider.
        garlaVelActivity.socialTokenProvider = userSessionProvider;
    }

    public static void setSessionProvider(final GarlaVelActivity garlaVelActivity, final Provider<BanPopupController> controllerProvider) {
        // Stores the provider in banPopupController.
        garlaVelActivity.banPopupController = controllerProvider;
    }

    public static void setKeyguardProvider(final GarlaVelActivity garlaVelActivity, final Provider<KeyguardManager> keyguardManagerProvider) {
        garlaVelActivity.keyguardManager = keyguardManagerProvider;
    }

}
