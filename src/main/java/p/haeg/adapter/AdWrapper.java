/*
 * Declares the contract an ad adapter fulfils. It holds one ad object and exposes that ad's
 * identifiers, network, creative and container view. It names the primary AdSdk and an optional
 * fallback. Callers drive it through attach, pause, release and destroy.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;

public interface AdWrapper {
    void setAd(@Nullable Object ad);

    @Nullable
    AdPayload getEventHandler();

    @Nullable
    Object getAd();

    @NonNull
    String getAdId(@Nullable Object originAd);

    @Nullable
    String getCreativeId();

    @Nullable
    String getAdNetworkName();

    @Nullable
    String getAdType();

    @NonNull
    String getAdUnitId();

    @Nullable
    String getPlacementId();

    @NonNull
    AdSize2 getViewState();

    @Nullable
    ViewGroup getAdContainer();

    AdCreativeType getWrapperInfo();

    @NonNull
    AdSdk getAdSdk();

    @Nullable
    AdSdk getFallbackAdSdk();

    void attachActivity(Activity activity);

    void destroy();

    void pause();

    void release();
}
