// Stand-in for the Smaato SDK (com.smaato.sdk, not served here): the ad formats that the copied unified-bidding classes name.
package com.smaato.sdk.core.ad;

public enum AdFormat {
    STATIC_IMAGE,
    RICH_MEDIA,
    VIDEO,
    NATIVE,
    CSM
}
