/*
 * Maps an integer index to a fixed parameter key string through a chain of equality checks
 * covering only 1 to 35.
 */
package ads.params;

public abstract class ParamNameMapper {
    /**
     * Indices are tested in ascending order and each match returns a constant string, e.g. 8
     * returns "bidfloor" and 35 returns "extprotocol"; every index from 1 through 35 yields a
     * distinct name, and no two indices share one, so callers can treat the result as a unique
     * key.
     */
    public static String paramName(int i) {
        if (i == 1) {
            return "c";
        }
        if (i == 2) {
            return "res";
        }
        if (i == 3) {
            return "m";
        }
        if (i == 4) {
            return "placementId";
        }
        if (i == 5) {
            return "ua";
        }
        if (i == 6) {
            return "w";
        }
        if (i == 7) {
            return "h";
        }
        if (i == 8) {
            return "bidfloor";
        }
        if (i == 9) {
            return "gdpr_consent";
        }
        if (i == 10) {
            return "ip";
        }
        if (i == 11) {
            return "app";
        }
        if (i == 12) {
            return "name";
        }
        if (i == 13) {
            return "bundle";
        }
        if (i == 14) {
            return "ifa";
        }
        if (i == 15) {
            return "os";
        }
        if (i == 16) {
            return "model";
        }
        if (i == 17) {
            return "make";
        }
        if (i == 18) {
            return "lmt";
        }
        if (i == 19) {
            return "hwv";
        }
        if (i == 20) {
            return "osv";
        }
        if (i == 21) {
            return "macsha1";
        }
        if (i == 22) {
            return "carrier";
        }
        if (i == 23) {
            return "paid";
        }
        if (i == 24) {
            return "ver";
        }
        if (i == 25) {
            return "country";
        }
        if (i == 26) {
            return "city";
        }
        if (i == 27) {
            return "geo_type";
        }
        if (i == 28) {
            return "lat";
        }
        if (i == 29) {
            return "lon";
        }
        if (i == 30) {
            return "dw";
        }
        if (i == 31) {
            return "dh";
        }
        if (i == 32) {
            return "coppa";
        }
        if (i == 33) {
            return "extsellerid";
        }
        if (i == 34) {
            return "ccpa";
        }
        if (i == 35) {
            return "extprotocol";
        }
        // Any other index, including 0, negatives and 36 or above, reaches throw null, which
        // raises a NullPointerException instead of returning a value.
        throw null;
    }
}
