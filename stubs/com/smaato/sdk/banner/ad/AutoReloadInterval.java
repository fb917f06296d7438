// Stand-in for the Smaato SDK (com.smaato.sdk, not served here): no bid comes back and it has no ad to show.
package com.smaato.sdk.banner.ad;

public enum AutoReloadInterval {
    DISABLED(0),
    VERY_SHORT(30),
    SHORT(60),
    DEFAULT(60),
    LONG(240),
    VERY_LONG(600);

    private final int seconds;

    AutoReloadInterval(int seconds) {
        this.seconds = seconds;
    }
}
