// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here at a usable version): it has no ad to show.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public final class AdInspectorError extends AdError {
    public AdInspectorError(int code, String message, String domain, @Nullable AdError cause) {
        super(code, message, domain, cause);
    }
}
