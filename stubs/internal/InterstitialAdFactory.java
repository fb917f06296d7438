// Stand-in for the ad-quality engine's internals (package internal, behind com.rentatia.sdk.engine.RentaTia; not served here): remote config never succeeds, so the engine stays uninitialised, monitors no ad and has nothing to report.
package internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.listeners.GEEvents;

import p.haeg.adapter.SdkException;

public final class InterstitialAdFactory {

    private InterstitialAdFactory() {
    }

    @Nullable
    public static AdHandle create(AdSdk adSdk, @NonNull InterstitialStateHolder state, @Nullable Object ad,
                                  @Nullable Object adView, @Nullable GEEvents.GEInterstitialEvents events) throws SdkException {
        return null;
    }
}
