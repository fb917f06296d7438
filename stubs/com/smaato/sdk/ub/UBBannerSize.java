// Stand-in for the Smaato SDK (com.smaato.sdk, not served here): no bid comes back and it has no ad to show.
package com.smaato.sdk.ub;

public enum UBBannerSize {
    XX_LARGE_320x50,
    MEDIUM_RECTANGLE_300x250,
    LEADERBOARD_728x90,
    SKYSCRAPER_120x600
}
