// Stand-in for the Smaato SDK (com.smaato.sdk, not served here): no bid comes back and it has no ad to show.
package com.smaato.sdk.banner.widget;

public enum BannerError {
    NO_AD_AVAILABLE,
    INVALID_REQUEST,
    NETWORK_ERROR,
    INTERNAL_ERROR,
    CREATIVE_RESOURCE_EXPIRED,
    AD_UNLOADED,
    CACHE_LIMIT_REACHED,
    AGE_RESTRICTED
}
