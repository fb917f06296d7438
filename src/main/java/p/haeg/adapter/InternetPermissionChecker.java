/*
 * A singleton enum that reports whether the app holds the INTERNET permission, mapping the
 * ContextCompat check to a PermissionCheckResult.
 */
package p.haeg.adapter;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public enum InternetPermissionChecker {

    INSTANCE;

    public PermissionCheckResult getPermissionStatus(@NonNull Context context) {
        PermissionCheckResult result = checkInternetPermission(context);
        return result;
    }

    public PermissionCheckResult checkInternetPermission(@NonNull Context context) {
        // Any result other than PERMISSION_GRANTED, which means PERMISSION_DENIED, maps to
        // MISSING_INTERNET_PERMISSION.
        int permission = ContextCompat.checkSelfPermission(context, "android.permission.INTERNET");

        if (permission == PackageManager.PERMISSION_GRANTED) {
            return PermissionCheckResult.HAVE_ALL_PERMISSIONS;
        } else {
            return PermissionCheckResult.MISSING_INTERNET_PERMISSION;
        }
    }
}
