// Stand-in for the InMobi SDK (com.inmobi, not served here at a usable version): it initializes and has no ad to show.
package com.inmobi.sdk;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;
import java.util.Map;
import org.json.JSONObject;

/**
 * Imitates InMobi SDK setup: init only checks that the account id is non-empty and posts the
 * outcome to the main thread, and the setters only store their values.
 */
public final class InMobiSdk {
    private static boolean initialized;
    private static JSONObject consent = new JSONObject();
    private static Gender gender;
    private static int age;
    private static Location location;
    private static boolean applicationMuted;
    private static LogLevel logLevel = LogLevel.NONE;

    private InMobiSdk() {
    }

    public static void init(Context context, String accountId, @Nullable JSONObject consentObject, SdkInitializationListener listener) {
        if (consentObject != null) {
            consent = consentObject;
        }
        Error error = accountId == null || accountId.isEmpty() ? new Error("Account id is empty") : null;
        initialized = error == null;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(error));
    }

    public static void updateGDPRConsent(JSONObject consentObject) {
        consent = consentObject;
    }

    /**
     * A fixed placeholder, unlike the real SDK, which reports its actual version.
     */
    public static String getVersion() {
        return "0.0.0";
    }

    @Nullable
    public static String getToken(@Nullable Map<String, String> extras, @Nullable String keywords) {
        return null;
    }

    public static void setGender(Gender value) {
        gender = value;
    }

    public static void setAge(int value) {
        age = value;
    }

    public static void setLocation(Location value) {
        location = value;
    }

    public static void setApplicationMuted(boolean muted) {
        applicationMuted = muted;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public enum Gender {
        FEMALE,
        MALE
    }

    public enum LogLevel {
        NONE,
        ERROR,
        DEBUG
    }
}
