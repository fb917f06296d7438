package app.launch;

import android.app.KeyguardManager;

import app.bans.popup.BanPopupController;
import app.captcha.model.CaptchaLifecycleObserver;
import app.viewstate.ActivityViewStatesBridge;

import app.auth3.f_2;
import mobi.garlavel.app.GarlaVelActivity;
import app.results.o_2;
import yy.a_2;

/**
 * Each setter writes a provider straight into an GarlaVelActivity field. Those fields sit in another
 * package, so they must stay public. The field written is the one in the body, whatever the method
 * name says.
 */
public final class ActivityInjector {

    public static void setPresenterProvider(final GarlaVelActivity garlaVelActivity, final a_2<ActivityViewStatesBridge> viewStatesProvider) {
        // Stores the provider in viewStatesBridge.
        garlaVelActivity.viewStatesBridge = viewStatesProvider;
    }

    public static void setRouterProvider(final GarlaVelActivity garlaVelActivity, final a_2<CaptchaLifecycleObserver> captchaObserverProvider) {
        // Stores the provider in captchaLifecycleObserver.
        garlaVelActivity.captchaLifecycleObserver = captchaObserverProvider;
    }

    public static void setNotificationProvider(final GarlaVelActivity garlaVelActivity,
            final a_2<o_2> activityResultDispatcherProvider) {
        garlaVelActivity.activityResultDispatcher = activityResultDispatcherProvider;
    }

    public static void setPermissionProvider(final GarlaVelActivity garlaVelActivity, final a_2<f_2> userSessionProvider) {
        // Stores the provider in socialLoginManager.
        garlaVelActivity.socialLoginManager = userSessionProvider;
    }

    public static void setSessionProvider(final GarlaVelActivity garlaVelActivity, final a_2<BanPopupController> controllerProvider) {
        // Stores the provider in banPopupController.
        garlaVelActivity.banPopupController = controllerProvider;
    }

    public static void setKeyguardProvider(final GarlaVelActivity garlaVelActivity, final a_2<KeyguardManager> keyguardManagerProvider) {
        garlaVelActivity.keyguardManager = keyguardManagerProvider;
    }

}
