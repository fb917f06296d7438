/*
 * Declares what an ad-quality engine offers to mediation adapters, and it also receives ad state
 * events as an AdStateListener. checkAd returns a VerificationStatus and takes a required
 * MediationEventListener. verifyAd returns nothing and takes an optional AdQualityListener. The
 * two format callbacks tell the verifier when an ad object gains or loses an AdFormat.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.AdQualityListener;
import com.mibefen.sdk.adapter.VerificationStatus;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.util.Map;

public interface AdVerifier extends AdStateListener {

   VerificationStatus checkAd(@NonNull Object adObject, @Nullable String adUnitId, @NonNull AdSdk adType, @Nullable String bidderName, @Nullable String tag, @Nullable String catalogId, @Nullable String panelId, @Nullable Map<String, Object> customProps, @NonNull MediationEventListener eventListener);

   void verifyAd(@NonNull Object adObject, @Nullable String adUnitId, @NonNull AdSdk adType, @Nullable String bidderName, @Nullable String tag, @Nullable String catalogId, @Nullable String panelId, @Nullable Map<String, Object> customProps, @Nullable AdQualityListener adQualityListener);

   void onAdFormatSet(@NonNull Object adObject, @NonNull AdFormat adFormat);

   void onAdFormatCleared(@NonNull Object adObject, @NonNull AdFormat adFormat);
}
