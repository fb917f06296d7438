// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile;

import androidx.annotation.Nullable;

public final class TargetingParams {
    private static GENDER gender = GENDER.UNKNOWN;
    private static int yearOfBirth;
    private static String buyerId;
    private static Boolean subjectToGdpr;
    private static String storeUrl;
    private static String gdprConsentString;

    private TargetingParams() {
    }

    public static void setGender(GENDER value) {
        gender = value;
    }

    public static GENDER getGender() {
        return gender;
    }

    public static void setYearOfBirth(int year) {
        yearOfBirth = year;
    }

    public static int getYearOfBirth() {
        return yearOfBirth;
    }

    public static void setBuyerId(@Nullable String id) {
        buyerId = id;
    }

    public static void setSubjectToGDPR(@Nullable Boolean subject) {
        subjectToGdpr = subject;
    }

    public static void setStoreUrl(@Nullable String url) {
        storeUrl = url;
    }

    public static void setGDPRConsentString(@Nullable String consent) {
        gdprConsentString = consent;
    }

    public enum GENDER {
        FEMALE,
        MALE,
        UNKNOWN
    }
}
