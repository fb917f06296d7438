// Stand-in for the Vungle SDK 6 (com.vungle.warren, not served here): it initializes and has no ad to show.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;

public final class Vungle {
    private static boolean initialized;
    private static Consent consentStatus;
    private static Consent ccpaStatus;

    private Vungle() {
    }

    /**
     * Any appId succeeds here and onError is never called, unlike Vungle, which reports init
     * failures there.
     */
    public static void init(String appId, Context context, InitCallback callback) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void updateConsentStatus(Consent status, @Nullable String consentMessageVersion) {
        consentStatus = status;
    }

    public static void updateCCPAStatus(Consent status) {
        ccpaStatus = status;
    }

    public enum Consent {
        OPTED_IN,
        OPTED_OUT
    }
}
