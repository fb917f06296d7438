// Stand-in for the InMobi SDK (com.inmobi, not served here at a usable version): it initializes and has no ad to show.
package com.inmobi.ads;

import android.content.Context;
import androidx.annotation.Nullable;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import org.json.JSONObject;

public final class InMobiAudienceBidder {
    private InMobiAudienceBidder() {
    }

    public static void initialize(Context context, String accountId, @Nullable JSONObject consentObject, SdkInitializationListener listener) {
        InMobiSdk.init(context, accountId, consentObject, listener);
    }

    public static void initializeWithPlacement(Context context, String placementId, SdkInitializationListener listener) {
        InMobiSdk.init(context, placementId, null, listener);
    }

    public static void setGDPRConsentObject(JSONObject consentObject) {
        InMobiSdk.updateGDPRConsent(consentObject);
    }
}
