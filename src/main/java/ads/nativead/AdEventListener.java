package ads.nativead;

import ads.mediation.BidPrices;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Listener for events that happen during display of ads delivered by the mediation layer.
 */
public interface AdEventListener {

    /**
     * Called when ad is requested to be loaded by mediation service.
     *
     * @param ad   an ad that is loading, can be null
     * @param slot an ad slot identifier
     */
    default void onAdRequested(@Nullable NativeAdAdapter ad, @NonNull String slot) {

    }

    /**
     * Called when mediation service fails to load AD.
     *
     * @param ad    an ad that is currently in the state
     * @param slot  an ad slot identifier
     * @param info  a nativeAdInfo if response is not null
     * @param bids  bid prices
     * @param error error message
     */
    default void onAdFailed(@Nullable NativeAdAdapter ad, @Nullable String slot, @Nullable NativeAdInfo info, @Nullable BidPrices bids, @Nullable String error) {

    }

    /**
     * Called when an ad could not be shown.
     *
     * @param ad      an ad that is currently in the state
     * @param network the AdNet with which AD faced the problem
     * @param slot    an ad slot identifier
     * @param info    a nativeAdInfo if response is not null
     */
    default void onAdShowFailed(@NonNull NativeAdAdapter ad, @NonNull AdNetwork network,
                                @NonNull String slot, @Nullable NativeAdInfo info) {

    }

    /**
     * Called when AD is shown.
     *
     * @param ad      an ad that is currently in the state
     * @param network the AdNet which displays AD
     * @param slot    an ad slot identifier
     */
    default void onAdShown(@NonNull NativeAdAdapter ad, @NonNull AdNetwork network, @NonNull String slot) {

    }

    /**
     * Called when AD expired.
     *
     * @param ad      an ad that is currently in the state
     * @param network the AdNet which displays AD
     * @param slot    an ad slot identifier
     */
    default void onAdExpired(@NonNull NativeAdAdapter ad, @NonNull AdNetwork network, @NonNull String slot) {

    }

    /**
     * Called when ad item was hidden.
     *
     * @param ad      an ad that is currently in the state
     * @param network the AdNet which displays AD
     * @param slot    an ad slot identifier
     */
    default void onAdHidden(@NonNull NativeAdAdapter ad, @NonNull AdNetwork network, @NonNull String slot) {

    }

    /**
     * Called when ad failed to load.
     *
     * @param ad      an ad that is currently in the state
     * @param network the AdNet with which AD faced the problem
     * @param slot    an ad slot identifier
     * @param error   an error of ad to load.
     */
    default void onAdFailedToLoad(@NonNull NativeAdAdapter ad, @NonNull AdNetwork network, @NonNull String slot,
                                  @NonNull AdError error) {

    }

    default void onAdRequestFailed(@NonNull NativeAdAdapter ad, @NonNull AdNetwork network, @NonNull String slot,
                                   @NonNull AdError error) {

    }

    /**
     * Called when ad was skipped.
     *
     * @param ad      an ad that is currently in the state, can be null
     * @param network the AdNet with which AD faced the problem
     * @param slot    an ad slot identifier
     */
    default void onAdSkipped(@Nullable NativeAdAdapter ad, @NonNull AdNetwork network, @NonNull String slot) {

    }

    /**
     * Called when ad faced problems during showing.
     *
     * @param ad      an ad that is currently in the state
     * @param network the AdNet with which AD faced the problem
     * @param slot    an ad slot identifier
     * @param error   an error of ad to show.
     */
    default void onAdFailedToShow(@NonNull NativeAdAdapter ad, @NonNull AdNetwork network,
                                  @NonNull String slot, @NonNull AdError error) {

    }

    /**
     * Called when ad issued a click
     *
     * @param ad      an ad that is currently in the state
     * @param network the AdNet which displays AD
     * @param slot    an ad slot identifier
     */
    default void onAdClicked(@NonNull NativeAdAdapter ad, @NonNull AdNetwork network, @NonNull String slot) {

    }

    /**
     * Called when AD is disabled.
     */
    default void onAdsDisabled() {

    }

    /**
     * Calls when error occurs during ad exchange.
     *
     * @param error an error of ad loading process.
     */
    default void onAdError(@NonNull AdError error) {

    }

    /**
     * Generic event hook with a name and payload, for events without a dedicated callback. The ad
     * may be null. Like every method here, the default does nothing, so implementers override only
     * what they need.
     */
    default void onAdEvent(@Nullable NativeAdAdapter ad, @NonNull String eventName, @NonNull String payload) {

    }

    /**
     * Called with a log message.
     *
     * @param msg a message to write
     */
    default void onLog(String msg) {

    }

}
