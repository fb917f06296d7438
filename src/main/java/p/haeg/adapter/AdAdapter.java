/*
 * Base adapter that tracks a displayed ad through a display controller created for each display.
 * onAdDisplayed releases any earlier controller and builds a new one from the factory and the
 * request params. stopTracking, pause, onStop and release each drop it to null, and getStateResult
 * reports UNKNOWN whenever none exists. Subclasses supply only getActivity, which maps the
 * displayed object to an Activity.
 */
package p.haeg.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.adapter.VerificationStatus;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.AdStateResult;
import com.rentatia.sdk.engine.adformat.AdFormat;

public abstract class AdAdapter extends AbstractAdNetworkHandler {

    public final AdFormat adFormat;
    public final AdSdk adSdk;
    public AdSession displayController;
    public AdDisplayControllerFactory adControllerFactory;
    public AdSession2 adRequestParams;

    public AdAdapter(final AdFormat adFormat, final AdSdk adSdk, @NonNull AdDisplayControllerFactory adControllerFactory, @NonNull AdSession2 adRequestParams) {
        // The event handler set takes the event bus and coroutine scope from the request params,
        // plus this SDK and format; its last two arguments are null.
        super(adRequestParams, new AdEventHandlerSet(adRequestParams.getEventBus(), adRequestParams.getCoroutineScope(), adSdk, adFormat, null, null));
        this.adFormat = adFormat;
        this.adSdk = adSdk;
        this.adControllerFactory = adControllerFactory;
        this.adRequestParams = adRequestParams;
    }

    @Override
    public void onAdLoaded(@Nullable Object adObject) {
        // The load is reported as not verified, with validation put off until display. The
        // adObject argument is not used; the reported object comes from the mediator extra data.
        adRequestParams.getEventsBridge().reportNotVerified(adRequestParams.getMediatorExtraData().getAdObject(), adFormat, DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY, adSdk, adRequestParams.getMediationEvent());
    }


    @Override
    public void stopTracking() {
        if (displayController != null) {
            displayController.onStop();
            displayController = null;
        }
    }

    @Override
    public VerificationStatus getVerificationStatus() {
        return VerificationStatus.DO_NOT_WAIT;
    }

    @Override
    public AdStateResult getStateResult() {
        return displayController != null ? displayController.getStateResult() : AdStateResult.UNKNOWN;
    }

    @Override
    public void onAdDisplayed(@Nullable Object object) {
        Activity activity = getActivity(object);
        // Without an activity nothing is tracked, and any existing controller stays in place.
        if (activity == null) return;

        adRequestParams.setAdView(activity);

        // Releasing the previous controller first means a repeated display does not leave it
        // active and unreleased.
        if (displayController != null) {
            displayController.release();
        }
        displayController = adControllerFactory.create(adRequestParams);
        // The new controller gets the load and display calls back to back, since it did not exist
        // when the ad loaded.
        displayController.onAdLoaded(activity);
        displayController.onAdDisplayed(activity);
    }

    @Override
    public void release() {
        super.release();
        if (displayController != null) {
            displayController.release();
            displayController = null;
        }
        // The factory is cleared as well, so onAdDisplayed must not run after release.
        adControllerFactory = null;
    }

    @Override
    public void pause() {
        if (displayController != null) {
            displayController.pause();
            displayController = null;
        }
    }

    @Override
    public void onStop() {
        if (displayController != null) {
            displayController.onStop();
            displayController = null;
        }
    }

    @Nullable
    public abstract Activity getActivity(@Nullable Object adView);

}
