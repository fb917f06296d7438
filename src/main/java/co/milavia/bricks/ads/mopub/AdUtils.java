/*
 * Static helpers for MoPub ad requests. They build keyword strings from app data and user data,
 * convert the fixed ad sizes from dp to screen pixels, and read or write IAB consent values in the
 * app's default SharedPreferences. The GDPR writer and the CCPA reader use the same preference
 * file, so values stored by one path are visible under the documented IAB key names.
 */
package co.milavia.bricks.ads.mopub;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.ads.AdExtraData;
import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.util.TargetingUtilsKt;
import co.milavia.bricks.privacy.GdprState;

import com.mopub.common.MoPub;
import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.events.AdCreativeIdBundle;
import com.mopub.network.AdResponse;

public class AdUtils {

    public static final String KEY_BOTTOM_BLOCK_ID = "KEY_BOTTOM_BLOCK_ID";
    public static final String KEY_DEFAULT_TEXT = "KEY_DEFAULT_TEXT";
    public static final String KEY_DEFAULT_ICON_ID = "KEY_DEFAULT_ICON_ID";
    public static final String KEY_LAYOUT_ID = "KEY_LAYOUT_ID";
    /**
     * Has the same string value as KEY_BOTTOM_BLOCK_ID, so a map lookup with either constant
     * reaches the same entry.
     */
    public static final String KEY_STAR_RATING_ID = KEY_BOTTOM_BLOCK_ID;
    public static final String KEY_DEFAULT_TITLE = "KEY_DEFAULT_TITLE";
    public static final String KEY_PSEUDO_CONTAINER_ID = "KEY_PSEUDO_CONTAINER_ID";

    /**
     * The IAB key names below must match exactly, because they are stored in and read from the
     * default shared preferences.
     */
    private static final String IAB_GDPR_CONSENT_STRING = "IABConsent_ConsentString";
    private static final String IS_GDPR_SUBJECT = "IABConsent_SubjectToGDPR";
    private static final String IS_CONSENT_PRESENTED = "IABConsent_CMPPresent";
    private static final String PURPOSE_CONSENTS = "IABConsent_ParsedPurposeConsents";
    public static final String IAB_CCPA_CONSENT_STRING = "IABUSPrivacy_String";
    private static final String VENDOR_CONSENTS = "IABConsent_ParsedVendorConsents";
    public static final String TAG = MoPub.class.getSimpleName();

    /**
     * Joins the two lists with a comma and no separator is added when either side is empty. For
     * example "a:1" and "b:2" give "a:1,b:2", "" and "b:2" give "b:2", and null and null give
     * null.
     */
    public static String appendBiddingKeywordsForBaseKeywords(String baseKeywords,
            String biddingKeywords) {
        if (TextUtils.isEmpty(baseKeywords)) {
            return biddingKeywords;
        }

        if (TextUtils.isEmpty(biddingKeywords)) {
            return baseKeywords;
        }

        return baseKeywords + "," + biddingKeywords;
    }

    @NonNull
    public static AdSize getAdSize() {
        // Always the 320x50 banner size; getAdSizeInPixels(Context) depends on this value.
        return AdSize.AD_320x50;
    }

    @Nullable
    public static String getIabCcpaConsentString(@NonNull Context context) {
        // Returns null when no CCPA string has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(IAB_CCPA_CONSENT_STRING, null);
    }

    public static String getMopubDefaultKeywords(AdExtraData adExtraData) {
        // Produces "app_version:<version>,app_build:<build>", for example
        // "app_version:3.2,app_build:120".
        return "app_version:" + adExtraData.getAppVersion() + ","
                + "app_build:" + adExtraData.getAppBuild();
    }

    public static String getMopubUserDataKeywords(IUserDataProvider userDataProvider) {

        // When targeting is not allowed, the result is an empty string rather than null, so
        // callers can append it without a null check.
        if (!userDataProvider.isTargetingAllowed()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        int time = TargetingUtilsKt.getAgeFromMills(userDataProvider.getBirthdayTimestamp(),
                System.currentTimeMillis());
        // Age is added only when it is positive, so an unknown or future birthday leaves it out.
        if (time > 0) {
            sb.append("m_age:")
                    .append(time);
        }
        switch (userDataProvider.getSex()) {
            case "male":
                // A comma is written only if age was already appended, which gives
                // "m_age:30,m_gender:m", or "m_gender:m" with no age. Any sex value other than
                // "male" or "female" adds nothing.
                sb.append(sb.length() > 0 ? "," : "").append("m_gender:")
                        .append("m");
                break;
            case "female":
                sb.append(sb.length() > 0 ? "," : "").append("m_gender:")
                        .append("f");
                break;
            default:
                break;
        }
        return sb.toString();
    }

    public static Point getAdSizeInPixels(Context context) {
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();

        final AdSize adSize = getAdSize();

        // Converts dp to pixels using the display density, and the int cast truncates. At density
        // 2.0 the 320x50 size becomes a Point of 640x100, with width first.
        final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                adSize.getHeight(), dm);
        final int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                adSize.getWidth(), dm);

        return new Point(width, height);
    }

    /**
     * The application context is used, so a short-lived Activity context can be passed without the
     * preferences being tied to it.
     */
    public static void setIABGDPRValues(@NonNull Context context, GdprState gdprState) {
        Context appContext = context.getApplicationContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();

        // Subject-to-GDPR is stored as the string "1" or "0", while CMP-present is stored as a
        // boolean, which follows the IAB key conventions.
        editor.putString(IS_GDPR_SUBJECT, gdprState.isApplicable() ? "1" : "0");
        editor.putBoolean(IS_CONSENT_PRESENTED, gdprState.isConsentAvailable());
        if (gdprState.isConsentAvailable()) {
            editor.putString(IAB_GDPR_CONSENT_STRING, gdprState.getConsentString());
            editor.putString(PURPOSE_CONSENTS, gdprState.getPurposeConsents());
            editor.putString(VENDOR_CONSENTS, gdprState.getVendorConsents());
        } else {
            // Putting null with SharedPreferences.Editor removes the key, so stale consent strings
            // are cleared when no consent is available.
            editor.putString(IAB_GDPR_CONSENT_STRING, null);
            editor.putString(PURPOSE_CONSENTS, null);
            editor.putString(VENDOR_CONSENTS, null);
        }
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
    }

    /**
     * Same conversion as the single-argument overload, but for any AdSize. AD_MREC at density 3.0
     * gives 900x750.
     */
    public static Point getAdSizeInPixels(Context context, AdSize adSize) {
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();

        final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                adSize.getHeight(), dm);
        final int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                adSize.getWidth(), dm);

        return new Point(width, height);
    }

    /**
     * Width and height are in dp, not pixels.
     */
    public enum AdSize {
        AD_320x50(320, 50),
        AD_728x90(728, 90),
        AD_MREC(300, 250);

        private int width;
        private int height;

        AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }
}
