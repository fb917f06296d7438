/*
 * Looks up an installed package's launcher icon by package name, and returns null instead of
 * throwing when the name is null or no such package is installed.
 */
package app.util6;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class AppIcons {
    public static Drawable getAppIcon(@NonNull Context context, String app) {
        if (app == null) {
            return null;
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationIcon(app);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
