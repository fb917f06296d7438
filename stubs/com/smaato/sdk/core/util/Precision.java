// Stand-in for the Smaato SDK core utilities (com.smaato.sdk.core.util, not served here): the helpers that the copied Smaato unified-bidding classes call.
package com.smaato.sdk.core.util;

public final class Precision {

    private Precision() {
    }

    public static boolean equals(double x, double y, double epsilon) {
        return Math.abs(x - y) <= epsilon || Double.compare(x, y) == 0;
    }
}
