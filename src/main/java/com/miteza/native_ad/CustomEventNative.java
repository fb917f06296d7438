/*
 * Abstract base for a native ad adapter that loads through a NativeAdListener2 and keeps per-ad
 * metadata: tier name, cache ad unit, waterfall revenue, bidding flag, ad type, layout type,
 * position and placement. The public loadNativeAd copies these from AdData, strips null keys and
 * values from the local and server extras, and passes the cleaned maps to the protected
 * loadNativeAd that subclasses override. Results return through notifyAdLoaded and
 * notifyLoadFailed, which do nothing after onInvalidate or while no listener is stored. Overrides
 * must call the protected loadNativeAd through super, since only it stores the listener.
 */
package com.miteza.native_ad;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.nativead.AdError;
import ads.nativead.AdErrorCode;
import ads.nativead.AdNetwork;
import ads.nativead.NativeAd2;
import ads.nativead.NativeAdAdapter;
import ads.nativead.NativeAdInfo;
import ads.nativead.NativeAdListener2;
import com.common.interfaces.NativeAdSourceType;
import com.common.interfaces.NativeAdGallerySourceType;
import app.cache3.CacheLifetimePolicy;
import com.common.interfaces.NativeAdType;
import com.common.models.AdData;

import java.util.HashMap;
import java.util.Map;

public abstract class CustomEventNative implements NativeAdAdapter {
    @Nullable
    protected String tierName;
    /**
     * Public and mutable. It is attached to every load error as its reason and returned by
     * getNativeAdSourceType.
     */
    @NonNull
    public NativeAdSourceType mNativeAdSourceType = NativeAdGallerySourceType.INSTANCE;
    @Nullable
    private NativeAdListener2 customEventNativeListener;
    @Nullable
    private AdData adData;
    @NonNull
    private NativeAdType nativeAdType = NativeAdType.Unknown;
    @Nullable
    private String layoutType;
    @Nullable
    private Integer position;
    @Nullable
    private String adPlacement;
    private boolean customPlacement;
    /**
     * Starts as an empty string and only takes non-null values from AdData, so getCacheAdUnit
     * never returns null.
     */
    @NonNull
    private String cacheAdUnit = "";
    @Nullable
    private Double waterfallRevenue;
    private boolean bidding;
    private boolean invalidated;
    private boolean adShown;

    @Override
    public void loadNativeAd(@NonNull final Context context, @NonNull final NativeAdListener2 customEventNativeListener, @NonNull final AdData adData) {
        this.adData = adData;
        // A null or empty tier name from AdData leaves any earlier tierName in place.
        if (!TextUtils.isEmpty(adData.getTierName())) {
            tierName = adData.getTierName();
        }
        if (adData.getCacheAdUnit() != null) {
            cacheAdUnit = adData.getCacheAdUnit();
        }
        // Revenue is overwritten even when AdData supplies null, which clears any earlier value.
        waterfallRevenue = adData.getWaterfallRevenue();
        bidding = adData.isBidding();
        // A null type keeps the current value, which starts as Unknown.
        if (adData.getNativeAdType() != null) {
            setNativeAdType(adData.getNativeAdType());
        }
        // Both copies skip entries with a null key or value, so subclasses get maps without nulls.
        // For example, {a=1, b=null} becomes {a=1}.
        final Map<String, Object> localExtras = new HashMap<>();
        for (final Map.Entry<String, Object> entry : adData.getLocalExtras().entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                localExtras.put(entry.getKey(), entry.getValue());
            }
        }
        final Map<String, String> serverExtras = new HashMap<>();
        for (final Map.Entry<String, String> entry : adData.getServerExtras().entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                serverExtras.put(entry.getKey(), entry.getValue());
            }
        }
        // Overrides must reach this overload through super, because only it stores the listener
        // that the notify methods depend on.
        loadNativeAd(context, customEventNativeListener, localExtras, serverExtras);
    }

    protected void loadNativeAd(@NonNull final Context context, @NonNull final NativeAdListener2 customEventNativeListener, @NonNull final Map<String, Object> localExtras, @NonNull final Map<String, String> serverExtras) {
        this.customEventNativeListener = customEventNativeListener;
    }

    @Override
    public void notifyAdLoaded(@Nullable final NativeAd2 baseNativeAd) {
        // Silently dropped when invalidated, when no listener is stored, or when the ad is null.
        // Otherwise the current adPlacement is copied onto the ad before it is delivered.
        if (invalidated || customEventNativeListener == null || baseNativeAd == null) {
            return;
        }
        baseNativeAd.setPlacement(adPlacement);
        customEventNativeListener.onNativeAdLoaded(baseNativeAd);
    }

    @Override
    public void notifyLoadFailed(@NonNull final Object errorInfo) {
        if (invalidated || customEventNativeListener == null) {
            return;
        }
        // Normalizes errorInfo into an AdError. An AdError is used as is, an AdErrorCode is
        // wrapped, and anything else becomes UNSPECIFIED with its String.valueOf text; for
        // example, the string "timeout" gives UNSPECIFIED with text timeout.
        final AdError error;
        if (errorInfo instanceof AdError) {
            error = (AdError) errorInfo;
        } else if (errorInfo instanceof AdErrorCode) {
            error = new AdError((AdErrorCode) errorInfo);
        } else {
            error = new AdError(AdErrorCode.UNSPECIFIED, String.valueOf(errorInfo));
        }
        // The source type is set even on an AdError passed in by the caller, so that instance
        // itself is modified.
        error.setReason(mNativeAdSourceType);
        customEventNativeListener.onNativeAdLoadFailed(error);
    }

    /**
     * Package-private and called from BaseNativeAd.notifyAdImpressed, so wasAdShown reports true
     * after the first impression.
     */
    void onAdImpressed() {
        adShown = true;
    }

    @Override
    public boolean wasAdShown() {
        return adShown;
    }

    @Override
    public void onInvalidate() {
        // Clearing the listener drops later load callbacks. The flag keeps them dropped even if
        // loadNativeAd stores a listener again.
        invalidated = true;
        customEventNativeListener = null;
    }

    public boolean isInvalidated() {
        return invalidated;
    }

    @Override
    @NonNull
    public String getTierName() {
        // Never null: an unset tier name is reported as an empty string.
        return tierName == null ? "" : tierName;
    }

    @Override
    public void setTierName(@NonNull final String tierName) {
        this.tierName = tierName;
    }

    @Override
    public double aspectRatio() {
        return 0d;
    }

    @Override
    public long getExpirationTimeMs() {
        // The cache lifetime is looked up by tier name, which is an empty string when none is set.
        return CacheLifetimePolicy.INSTANCE.getLifetime(getTierName());
    }

    public long getLoadingTimeout() {
        return 0L;
    }

    @Override
    public boolean hasCustomTimeout() {
        // True only when a subclass overrides getLoadingTimeout with a positive value, since the
        // base returns 0.
        return getLoadingTimeout() > 0L;
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public boolean isBidding() {
        return bidding;
    }

    @Override
    public void setIsBidding(final boolean isBidding) {
        bidding = isBidding;
    }

    @Override
    @NonNull
    public NativeAdType getNativeAdType() {
        return nativeAdType;
    }

    public void setNativeAdType(@NonNull final NativeAdType nativeAdType) {
        this.nativeAdType = nativeAdType;
    }

    public void setNativeAdType(@NonNull final AdNetwork adNetwork) {
        // Picks the NativeAdType constant whose name matches the AdNetwork's name exactly. When no
        // name matches, the type becomes Unknown.
        NativeAdType type = NativeAdType.Unknown;
        for (final NativeAdType value : NativeAdType.values()) {
            if (value.name().equals(adNetwork.name())) {
                type = value;
                break;
            }
        }
        this.nativeAdType = type;
    }

    @Override
    @NonNull
    public NativeAdSourceType getNativeAdSourceType() {
        return mNativeAdSourceType;
    }

    @Override
    @Nullable
    public AdData getAdData() {
        return adData;
    }

    @Override
    @Nullable
    public NativeAdInfo getAdCreativeIdBundle() {
        // Delegates to the overridable inner method, which returns null in this class.
        return getAdCreativeIdBundleInner();
    }

    @Nullable
    public NativeAdInfo getAdCreativeIdBundleInner() {
        return null;
    }

    @Override
    @Nullable
    public String getLayoutType() {
        return layoutType;
    }

    @Override
    public void setLayoutType(@Nullable final String layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    @Nullable
    public Integer getPosition() {
        return position;
    }

    @Override
    public void setPosition(@Nullable final Integer position) {
        this.position = position;
    }

    @Override
    @Nullable
    public String getAdPlacement() {
        return adPlacement;
    }

    @Override
    public void setAdPlacement(@Nullable final String adPlacement) {
        this.adPlacement = adPlacement;
    }

    @Override
    public void setCustomPlacement(@NonNull final String placement) {
        // Overwrites the placement and marks it custom. setAdPlacement changes the same value
        // without touching the flag, and nothing in this class clears the flag.
        adPlacement = placement;
        customPlacement = true;
    }

    @Override
    public boolean hasCustomPlacement() {
        return customPlacement;
    }

    @Override
    @NonNull
    public String getCacheAdUnit() {
        return cacheAdUnit;
    }

    @Nullable
    public Double getWaterfallRevenue() {
        return waterfallRevenue;
    }

    @Override
    public void setWaterfallRevenue(@Nullable final Double waterfallRevenue) {
        this.waterfallRevenue = waterfallRevenue;
    }
}
