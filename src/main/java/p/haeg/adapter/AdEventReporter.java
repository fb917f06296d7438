/*
 * Forwards ad verification results to listeners. Verified and not-verified outcomes go only to the
 * mediation listener, stamped with the SDK's id, its name and the current time in milliseconds.
 * Blocked outcomes go to the mediation listener when it is present and there are reasons.
 * Otherwise they go to the direct listener, and the incident set also reaches a direct listener
 * that implements AHIncident.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.rentatia.sdk.engine.AdBlockReason;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHIncident;
import com.mibefen.sdk.engine.listeners.AHListener;

import java.util.Set;

public class AdEventReporter {

    /**
     * With no listener this returns at once; with one, mediationSdk must be non-null because its
     * id and name are read.
     */
    public void reportNotVerified(@Nullable Object ad, @NonNull AdFormat format, @NonNull DirectMediationAdNotVerifyReason reason, AdSdk mediationSdk, @Nullable MediationEventListener mediationEventListener) {
        if (mediationEventListener == null) {
            return;
        }
        mediationEventListener.onAdNotVerified(ad, format, reason, mediationSdk.getId(), mediationSdk.getName(), System.currentTimeMillis());
    }

    public void reportVerified(@Nullable Object ad, @NonNull AdFormat format, AdSdk mediationSdk, @Nullable MediationEventListener mediationEventListener) {
        if (mediationEventListener == null) {
            return;
        }
        mediationEventListener.onAdVerified(ad, format, mediationSdk.getId(), mediationSdk.getName(), System.currentTimeMillis());
    }

    public void reportBlocked(@Nullable Object ad, @NonNull AdFormat format, @NonNull AdSdk sdk, @Nullable String filterId, @NonNull String adFormat, @Nullable AHListener directMediationListener, @Nullable MediationEventListener mediationEventListener, @NonNull Set<AdBlockReason> reasons, @NonNull Set<AdBlockReason> incident) {

        // Nothing is reported when both the reason set and the incident set are empty.
        if (reasons.isEmpty() && incident.isEmpty()) {
            return;
        }
        // The mediation listener takes priority: when it is present and reasons is non-empty, the
        // direct listener is never called and the incidents are not sent. A null or empty filterId
        // is sent as "". For example, with reasons empty and incident non-empty, control falls
        // through to the direct listener.
        if (mediationEventListener != null && !reasons.isEmpty()) {
            mediationEventListener.onAdBlocked(ad, format, reasons.toArray(new AdBlockReason[reasons.size()]), !TextUtils.isEmpty(filterId) ? filterId : "", sdk.getId(), sdk.getName(), System.currentTimeMillis());
            return;
        }

        if (directMediationListener == null) {
            return;
        }

        ClassUtils.runSafely(() -> {
            // onAdBlocked is skipped when reasons is empty, so an incident-only report reaches
            // only an AHIncident listener, which then gets an empty reasons array.
            if (!reasons.isEmpty()) {
                directMediationListener.onAdBlocked(ad, adFormat, format, reasons.toArray(new AdBlockReason[reasons.size()]));
            }
            if (directMediationListener instanceof AHIncident) {
                ((AHIncident) directMediationListener).onAdIncident(ad, adFormat, sdk, filterId, format, reasons.toArray(new AdBlockReason[reasons.size()]), incident.toArray(new AdBlockReason[incident.size()]));
            }
        });

    }
}
