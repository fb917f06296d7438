// Stand-in for the ad-quality engine's internals (package internal, behind com.rentatia.sdk.engine.RentaTia; not served here): remote config never succeeds, so the engine stays uninitialised, monitors no ad and has nothing to report.
package internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum PermissionChecker {
    INSTANCE;

    @Nullable private Context context;

    public void setContext(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    public PermissionStatus getStatus() {
        if (context == null
                || context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            return PermissionStatus.MISSING_INTERNET_PERMISSION;
        }
        return PermissionStatus.GRANTED;
    }

    public void reset() {
        context = null;
    }
}
