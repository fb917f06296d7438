// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): listener of a native ad, which the stand-in never has.
package org.prebid.mobile;

public interface PrebidNativeAdEventListener {
    void onAdClicked();

    void onAdImpression();

    void onAdExpired();
}
