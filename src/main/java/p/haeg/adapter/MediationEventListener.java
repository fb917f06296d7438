/*
 * Declares the callbacks a mediation layer gets about an ad. trackAd and verifyAd hand an ad in
 * for tracking or checking. onAdVerified, onAdNotVerified and onAdBlocked report the outcome with
 * the ad format, the network id and name, and a millisecond timestamp. release() ends use of the
 * listener.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.AdQualityListener;
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.rentatia.sdk.engine.AdBlockReason;
import com.rentatia.sdk.engine.adformat.AdFormat;

public interface MediationEventListener {

    void trackAd(@NonNull Object ad, @NonNull AdFormat format, int adNetworkId, @NonNull String adNetworkName);

    void verifyAd(@NonNull Object ad, @Nullable AdQualityListener qualityListener);

    void onAdVerified(@Nullable Object ad, @NonNull AdFormat format, int adNetworkId, @NonNull String adNetworkName, long timestamp);

    void onAdNotVerified(@Nullable Object ad, @NonNull AdFormat format, @NonNull DirectMediationAdNotVerifyReason reason, int adNetworkId, @NonNull String adNetworkName, long timestamp);

    void onAdBlocked(@Nullable Object ad, @NonNull AdFormat format, @NonNull AdBlockReason[] reasons, @NonNull String filterId, int adNetworkId, @NonNull String adNetworkName, long timestamp);

    void release();
}
