/*
 * Validates Unified Bidding prebid requests for banner, video banner, interstitial, native and
 * rewarded ads, and forwards valid ones to a PrebidProvider. Each request method checks in turn
 * for missing parameters or an empty ad space id, then for an empty publisher id, then for its
 * enabled flag. The first check that fails logs the problem and reports the error to the listener
 * at once, on the calling thread. Requests that pass go through requestPrebid, which builds a
 * UBAdTypeStrategy, adds the current user info and key-value pairs, and gives the provider a
 * callback that relays the bid or error to the listener on the UI thread. keyValuePairs is the
 * only non-final field, and requestPrebid reads its current value on each request.
 */
package com.smaato.sdk.ub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.KeyValuePairs;
import com.smaato.sdk.core.hooks.PublisherIdHook;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.remoteconfig.publisher.ConfigurationProvider;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Pair;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.ub.prebid.PrebidProvider;
import com.smaato.sdk.ub.prebid.api.model.request.UBRequestAdType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class PrebidRequester {

    /**
     * Banner and interstitial requests accept static image, rich media and video creatives; the
     * video-banner request uses its own video-only set instead of this one.
     */
    private static final Set<AdFormat> bannerFormats = new HashSet<>(Arrays.asList(AdFormat.STATIC_IMAGE, AdFormat.RICH_MEDIA, AdFormat.VIDEO));

    private static final Set<AdFormat> interstitialFormats = new HashSet<>(Arrays.asList(AdFormat.STATIC_IMAGE, AdFormat.RICH_MEDIA, AdFormat.VIDEO));

    /**
     * Rewarded requests accept only video, and native requests accept only the native format.
     */
    private static final Set<AdFormat> rewardedFormats = new HashSet<>(Collections.singletonList(AdFormat.VIDEO));

    private static final Set<AdFormat> nativeFormats = Collections.singleton(AdFormat.NATIVE);

    @NonNull
    private final String publisherId;
    @NonNull
    private final Logger logger;
    @NonNull
    private final PrebidProvider prebidProvider;
    @NonNull
    private final ConfigurationProvider configurationProvider;
    @NonNull
    private KeyValuePairs keyValuePairs;
    @NonNull
    private final SdkConfiguration sdkConfiguration;
    /**
     * Each flag gates one ad type's requests; when it is false the matching method logs which
     * module to add and reports MISSING_DEPENDENCY without calling the provider. bannerEnabled
     * gates both banner and video-banner requests.
     */
    private final boolean bannerEnabled;
    private final boolean interstitialEnabled;
    private final boolean rewardedEnabled;
    private final boolean nativeEnabled;

    PrebidRequester(@NonNull String publisherId,
                    @NonNull Logger logger,
                    @NonNull PrebidProvider prebidProvider,
                    @NonNull ConfigurationProvider configurationProvider,
                    @NonNull KeyValuePairs keyValuePairs,
                    @NonNull SdkConfiguration sdkConfiguration,
                    boolean bannerEnabled, boolean interstitialEnabled, boolean rewardedEnabled, boolean nativeEnabled) {
        // Every reference argument goes through requireNonNull, so a null one makes construction
        // throw; the four flags are stored as given.
        this.publisherId = Objects.requireNonNull(publisherId);
        this.logger = Objects.requireNonNull(logger);
        this.prebidProvider = Objects.requireNonNull(prebidProvider);
        this.configurationProvider = Objects.requireNonNull(configurationProvider);
        this.keyValuePairs = Objects.requireNonNull(keyValuePairs);
        this.sdkConfiguration = Objects.requireNonNull(sdkConfiguration);
        this.bannerEnabled = bannerEnabled;
        this.interstitialEnabled = interstitialEnabled;
        this.rewardedEnabled = rewardedEnabled;
        this.nativeEnabled = nativeEnabled;
    }

    /**
     * Builds the values behind the strategy's unique key: publisher id and ad space id, plus the
     * banner size's enum ordinal when a size is given. For example, ("p1", "s9", a size with
     * ordinal 2) yields [p1, s9, 2], while a null size yields [p1, s9].
     */
    @NonNull
    private List<?> buildFieldValues(@NonNull String publisherId, @NonNull String adSpaceId, @Nullable UBBannerSize bannerSize) {
        return (bannerSize == null) ? Lists.of(publisherId, adSpaceId) : Lists.of(publisherId, adSpaceId, bannerSize.ordinal());
    }


    /**
     * Each pair holds a value and its parameter name; the name of every null value is collected,
     * so a single error log lists them all, e.g. a null bannerSize gives "Missing required
     * parameter(s): [bannerSize]". Returns true when at least one value is missing; a null name
     * makes requireNonNull throw.
     */
    private boolean hasMissingParameters(@NonNull Pair<?, String>... pairs) {
        final List<String> missingParameters = new ArrayList<>();
        for (Pair<?, String> pair : pairs) {
            if (pair.first() == null) {
                missingParameters.add(Objects.requireNonNull(pair.second()));
            }
        }
        if (!missingParameters.isEmpty()) {
            logger.error(LogDomain.UNIFIED_BIDDING, "Missing required parameter(s): %s", missingParameters);
            return true;
        }
        return false;
    }

    private static void notifyListener(UnifiedBidding.PrebidListener prebidListener, UBBid ubBid, UBBidRequestError error) {
        prebidListener.onPrebidResult(ubBid, error);
    }

    /**
     * Provider results reach the listener through Threads.runOnUi, so bids and provider errors
     * arrive on the UI thread, whereas validation errors in the request methods are reported
     * directly on the caller's thread.
     */
    private static void notifyListenerOnUi(UnifiedBidding.PrebidListener prebidListener, UBBid ubBid, UBBidRequestError error) {
        Threads.runOnUi(() -> notifyListener(prebidListener, ubBid, error));
    }

    /**
     * Common path for every request that passed validation: the ad type and key values become a
     * UBAdTypeStrategy, and the provider receives it with the format set, the SDK configuration's
     * current user info, the current key-value pairs, the optional banner size and the video flag.
     */
    private void requestPrebid(@NonNull String publisherId,
                               @NonNull String adSpaceId,
                               @NonNull Object adType,
                               @NonNull Set<AdFormat> adFormats,
                               @Nullable UBBannerSize bannerSize,
                               boolean adTypeVideo,
                               @NonNull UnifiedBidding.PrebidListener prebidListener) {
        final List<?> fieldValues = buildFieldValues(publisherId, adSpaceId, bannerSize);
        final UBAdTypeStrategy ubAdTypeStrategy = new UBAdTypeStrategy(adType, fieldValues);
        prebidProvider.requestPrebid(publisherId,
                adSpaceId,
                adFormats,
                ubAdTypeStrategy,
                sdkConfiguration.getUserInfo(),
                keyValuePairs,
                bannerSize,
                adTypeVideo,
                (ubBid, error) -> notifyListenerOnUi(prebidListener, ubBid, error));
    }

    @Nullable
    KeyValuePairs getKeyValuePairs() {
        return keyValuePairs;
    }

    void requestBanner(@NonNull String adSpaceId, @NonNull UBBannerSize bannerSize, @NonNull UnifiedBidding.PrebidListener prebidListener) {
        // The listener is checked before anything else, so a null one throws here rather than
        // being passed on to the error callbacks below.
        Objects.requireNonNull(prebidListener);
        // Banner requests take their publisher id from PublisherIdHook, which receives the stored
        // id and this ad space id; the result is what gets validated and sent.
        final String pubId = PublisherIdHook.onGetPublisherId(publisherId, adSpaceId);
        // Only when all three checks pass is the provider called; each failure reports
        // INVALID_REQUEST or MISSING_DEPENDENCY along with the publisher id, ad space id and size.
        if (hasMissingParameters(Pair.of(bannerSize, "bannerSize"), Pair.of(prebidListener, "prebidListener")) || TextUtils.isEmpty(adSpaceId)) {
            prebidListener.onPrebidResult(null, new UBBidRequestError(UBError.INVALID_REQUEST, pubId, adSpaceId, bannerSize));
        } else {
            if (TextUtils.isEmpty(pubId)) {
                logger.error(LogDomain.UNIFIED_BIDDING, "Unified Bidding is not enabled. Please call UnifiedBidding.enable(YOUR_PUBLISHER_ID) first.");
                prebidListener.onPrebidResult(null, new UBBidRequestError(UBError.INVALID_REQUEST, pubId, adSpaceId, bannerSize));
            } else {
                if (bannerEnabled) {
                    requestPrebid(pubId, adSpaceId, UBRequestAdType.BANNER, bannerFormats, bannerSize, false, prebidListener);
                } else {
                    logger.error(LogDomain.UNIFIED_BIDDING, "Can't get prebid for %s.Please check your dependencies to make sure that %s module is connected.", "BannerView", "smaato-sdk-banner");
                    prebidListener.onPrebidResult(null, new UBBidRequestError(UBError.MISSING_DEPENDENCY, pubId, adSpaceId, bannerSize));
                }
            }
        }
    }

    void requestInterstitial(@NonNull String adSpaceId, @NonNull UnifiedBidding.PrebidListener prebidListener) {
        // Unlike the banner path, this request uses the stored publisher id as is, without
        // PublisherIdHook, and sends no banner size, so its unique key has only two parts; native
        // and rewarded requests follow the same pattern.
        if (hasMissingParameters(Pair.of(prebidListener, "prebidListener")) || TextUtils.isEmpty(adSpaceId)) {
            prebidListener.onPrebidResult(null, new UBBidRequestError(UBError.INVALID_REQUEST, publisherId, adSpaceId, null));
        } else {
            if (TextUtils.isEmpty(publisherId)) {
                logger.error(LogDomain.UNIFIED_BIDDING, "Unified Bidding is not enabled. Please call UnifiedBidding.enable(YOUR_PUBLISHER_ID) first.");
                prebidListener.onPrebidResult(null, new UBBidRequestError(UBError.INVALID_REQUEST, publisherId, adSpaceId, null));
            } else {
                if (interstitialEnabled) {
                    requestPrebid(publisherId, adSpaceId, UBRequestAdType.INTERSTITIAL, interstitialFormats, null, false, prebidListener);
                } else {
                    logger.error(LogDomain.UNIFIED_BIDDING, "Can't get prebid for %s.Please check your dependencies to make sure that %s module is connected.", "Interstitial", "smaato-sdk-interstitial");
                    prebidListener.onPrebidResult(null, new UBBidRequestError(UBError.MISSING_DEPENDENCY, publisherId, adSpaceId, null));
                }
            }
        }
    }

    void requestNative(@NonNull String adSpaceId, @NonNull UnifiedBidding.PrebidListener prebidListener) {
        if (hasMissingParameters(Pair.of(prebidListener, "prebidListener")) || TextUtils.isEmpty(adSpaceId)) {
            prebidListener.onPrebidResult(null, new UBBidRequestError(UBError.INVALID_REQUEST, publisherId, adSpaceId, null));
        } else {
            if (TextUtils.isEmpty(publisherId)) {
                logger.error(LogDomain.UNIFIED_BIDDING, "Unified Bidding is not enabled. Please call UnifiedBidding.enable(YOUR_PUBLISHER_ID) first.");
                prebidListener.onPrebidResult(null, new UBBidRequestError(UBError.INVALID_REQUEST, publisherId, adSpaceId, null));
            } else {
                if (nativeEnabled) {
                    requestPrebid(publisherId, adSpaceId, UBRequestAdType.NATIVE, nativeFormats, null, false, prebidListener);
                } else {
                    logger.error(LogDomain.UNIFIED_BIDDING, "Can't get prebid for %s.Please check your dependencies to make sure that %s module is connected.", "NativeAd", "smaato-sdk-native");
                    prebidListener.onPrebidResult(null, new UBBidRequestError(UBError.MISSING_DEPENDENCY, publisherId, adSpaceId, null));
                }
            }
        }
    }

    /**
     * Runs the same checks as requestBanner, including the PublisherIdHook lookup and the
     * bannerEnabled gate.
     */
    void requestVideoBanner(@NonNull String adSpaceId, @NonNull UBBannerSize bannerSize, @NonNull UnifiedBidding.PrebidListener prebidListener) {
        Objects.requireNonNull(prebidListener);
        final String pubId = PublisherIdHook.onGetPublisherId(publisherId, adSpaceId);
        if (hasMissingParameters(Pair.of(bannerSize, "bannerSize"), Pair.of(prebidListener, "prebidListener")) || TextUtils.isEmpty(adSpaceId)) {
            prebidListener.onPrebidResult(null, new UBBidRequestError(UBError.INVALID_REQUEST, pubId, adSpaceId, bannerSize));
        } else {
            if (TextUtils.isEmpty(pubId)) {
                logger.error(LogDomain.UNIFIED_BIDDING, "Unified Bidding is not enabled. Please call UnifiedBidding.enable(YOUR_PUBLISHER_ID) first.");
                prebidListener.onPrebidResult(null, new UBBidRequestError(UBError.INVALID_REQUEST, pubId, adSpaceId, bannerSize));
            } else {
                if (bannerEnabled) {
                    // Sent with the BANNER ad type and the given size, so its unique key matches a
                    // regular banner request for the same ad space and size; only the video-only
                    // format set and the true video flag differ.
                    requestPrebid(pubId, adSpaceId, UBRequestAdType.BANNER, Collections.singleton(AdFormat.VIDEO), bannerSize, true, prebidListener);
                } else {
                    logger.error(LogDomain.UNIFIED_BIDDING, "Can't get prebid for %s.Please check your dependencies to make sure that %s module is connected.", "BannerView", "smaato-sdk-banner");
                    prebidListener.onPrebidResult(null, new UBBidRequestError(UBError.MISSING_DEPENDENCY, pubId, adSpaceId, bannerSize));
                }
            }
        }
    }

    void requestRewarded(@NonNull String adSpaceId, @NonNull UnifiedBidding.PrebidListener prebidListener) {
        if (hasMissingParameters(Pair.of(prebidListener, "prebidListener")) || TextUtils.isEmpty(adSpaceId)) {
            prebidListener.onPrebidResult(null, new UBBidRequestError(UBError.INVALID_REQUEST, publisherId, adSpaceId, null));
        } else {
            if (TextUtils.isEmpty(publisherId)) {
                logger.error(LogDomain.UNIFIED_BIDDING, "Unified Bidding is not enabled. Please call UnifiedBidding.enable(YOUR_PUBLISHER_ID) first.");
                prebidListener.onPrebidResult(null, new UBBidRequestError(UBError.INVALID_REQUEST, publisherId, adSpaceId, null));
            } else {
                if (rewardedEnabled) {
                    requestPrebid(publisherId, adSpaceId, UBRequestAdType.REWARDED, rewardedFormats, null, false, prebidListener);
                } else {
                    logger.error(LogDomain.UNIFIED_BIDDING, "Can't get prebid for %s.Please check your dependencies to make sure that %s module is connected.", "RewardedInterstitial", "smaato-sdk-rewarded-ads");
                    prebidListener.onPrebidResult(null, new UBBidRequestError(UBError.MISSING_DEPENDENCY, publisherId, adSpaceId, null));
                }
            }
        }
    }

    /**
     * Replaces the pairs that requestPrebid reads, so the change affects only requests made after
     * this call.
     */
    void setKeyValuePairs(@Nullable KeyValuePairs keyValuePairs) {
        this.keyValuePairs = keyValuePairs;
    }

    /**
     * A Function from a String to a PrebidRequester that declares no members of its own, so
     * subclasses supply apply.
     */
    abstract static class BidderFactory implements Function<String, PrebidRequester> {
    }

}
