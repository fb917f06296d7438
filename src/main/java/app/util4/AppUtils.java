/*
 * Static helpers: both constants hold the running device's API level, hasPermission checks a
 * permission for the calling process or this app, and encode URL-encodes text as UTF-8.
 */
package app.util4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class AppUtils
{
    public static final int apiLevel = Build.VERSION.SDK_INT;

    public static final int sdkInt = Build.VERSION.SDK_INT;

    private AppUtils()
    {
    }

    public static boolean hasPermission(@NonNull String permission, @NonNull Context context)
    {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @NonNull
    public static String encode(@Nullable String value)
    {
        // Null gives an empty string, so the result is never null; UTF-8 is supported on every
        // Java platform, so the unencoded return in the catch is not expected to run.
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
