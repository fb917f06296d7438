/*
 * Interstitial adapter for the Vungle SDK that finds the ad's Activity. It returns null when the
 * VungleActivity class is absent at runtime, and returns the ad object when that object is already
 * the activity. Otherwise it casts the currently tracked activity, logging the error and returning
 * null when the cast fails.
 */
package p.haeg.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.vungle.warren.ui.VungleActivity;

public class VungleInterstitialAdapter extends AdAdapter {

    public VungleInterstitialAdapter(@NonNull AdSession2 adSession) {
        super(AdFormat.INTERSTITIAL, AdSdk.VUNGLE, new VungleRenderer(), adSession);
    }

    @Nullable
    @Override
    public Activity getActivity(@Nullable Object adObject) {
        try {
            // The class is checked by name first, so the VungleActivity references below are
            // reached only when that class can be loaded.
            if (!ClassUtils.isClassAvailable("com.vungle.warren.ui.VungleActivity")) {
                return null;
            }
            if (adObject instanceof VungleActivity) {
                return (VungleActivity) adObject;
            } else {
                // A null current activity passes through as null; any other activity type makes
                // the cast throw, and the exception is logged below.
                return (VungleActivity) ActivityTracker.getCurrentActivity();
            }
        } catch (ClassCastException e) {
            SdkLogger.logException(e);
        }
        return null;
    }

    @Override
    public AdSdk getAdSdk() {
        return AdSdk.VUNGLE;
    }
}
