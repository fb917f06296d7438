/*
 * Loads a native ad through the Facebook ads SDK once a lazy initialization of that SDK has
 * completed. loadNativeAd first checks invalidation and the placement_id extra. It then subscribes
 * to the SDK initialization and, on the main thread, builds a FacebookStaticNativeAd around the
 * SDK ad and starts its load. loadDisposable and facebookAd are shared with onInvalidate, which
 * cancels a pending initialization and destroys any loaded ad.
 */
package com.mopub.nativeads;

import android.content.Context;

import androidx.annotation.Nullable;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.ads.util.FacebookAdPlacementModifier;
import co.milavia.bricks.ads.util.init.LazyInitializationsController;
import co.milavia.bricks.utils.DisposeUtilKt;

import com.mopub.mobileads.events.AdCreativeIdBundle;
import com.common.interfaces.NativeAdType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class FacebookNativeAd extends CustomEventNative {

    private FacebookStaticNativeAd facebookAd;
    private Disposable loadDisposable;

    @Override
    protected void loadNativeAd(@NotNull final Context context,
                                @NotNull final CustomEventNativeListener customEventNativeListener,
                                @NotNull final Map<String, Object> localExtras,
                                @NotNull final Map<String, String> extras) {
        // A load after invalidation is refused with a soft assert, and no callback is sent.
        if (isInvalidated()){
            SoftAssert.fail("Tried to load native ad after invalidation");
            return;
        }
        // The application context is used both for the base call and for the SDK ad, instead of
        // whatever context the caller passed.
        Context applicationContext = context.getApplicationContext();

        setNativeAdType(NativeAdType.Facebook);
        super.loadNativeAd(applicationContext, customEventNativeListener, localExtras, extras);

        // A missing or empty placement_id fails at once, before any SDK initialization is
        // requested.
        if (!hasPlacementId(extras)) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
            return;
        }

        String modifiedPlacementId = FacebookAdPlacementModifier.INSTANCE
            .modifyPlacementId(extras.get("placement_id"));
        // adm may be absent; in that case null is passed on as the ad markup.
        String adMarkup = extras.get("adm");

        // Disposes any earlier pending initialization, so a repeated load does not run
        // loadFacebookAd twice.
        DisposeUtilKt.safeDispose(loadDisposable);
        loadDisposable = LazyInitializationsController.Companion.getINSTANCE()
            .ensureSDK(LazyInitializationsController.InitializationSDK.FACEBOOK)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(obj -> loadAfterSdkInit(applicationContext, modifiedPlacementId, adMarkup, obj),
                throwable -> onSdkInitError(throwable));
    }

    @Override
    protected void onInvalidate() {
        super.onInvalidate();
        // Disposing first keeps a still-pending initialization from creating a new ad after
        // invalidation.
        DisposeUtilKt.safeDispose(loadDisposable);
        if (facebookAd != null) {
            facebookAd.destroy();
            facebookAd = null;
        }
    }

    @Override
    @Nullable
    public AdCreativeIdBundle getAdCreativeIdBundle() {
        // This adapter always reports no creative id bundle.
        return null;
    }

    private boolean hasPlacementId(final Map<String, String> extras) {
        final String placementId = extras.get("placement_id");
        return (placementId != null && placementId.length() > 0);
    }

    /**
     * initResponse is ignored; only the successful completion of initialization matters.
     */
    private void loadAfterSdkInit(Context context, String modifiedPlacementId, String adMarkup,
                                  Object initResponse) throws Exception {
        loadFacebookAd(context, modifiedPlacementId, adMarkup);
    }

    /**
     * Any initialization error is reported as the same configuration error used for a missing
     * placement id.
     */
    private void onSdkInitError(Throwable throwable) throws Exception {
        notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
    }

    private void loadFacebookAd(Context context, String modifiedPlacementId, String adMarkup) {
        com.facebook.ads.NativeAd facebookNativeAd =
                new com.facebook.ads.NativeAd(context, modifiedPlacementId);
        facebookAd = new FacebookStaticNativeAd(facebookNativeAd, this, context, adMarkup);
        facebookAd.loadAd();
    }

}
