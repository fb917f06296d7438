/*
 * Runs one runtime-permission request, named by the "intent.permission" extra, and returns
 * RESULT_OK with its original intent when granted or RESULT_CANCELED otherwise. On a fresh start
 * it shows PermissionRationaleDialog when the system suggests a rationale and the
 * "intent.rationale" extra holds a message resource; otherwise it requests straight away. Each
 * denial is recorded in Prefs under "pref." plus the permission. A denial that repeats an earlier
 * one, with no rationale due, shows PermissionDeniedDialog, whose callbacks finish the activity or
 * open the app's settings.
 */
package mobi.garlavel.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.americasbestpics.R;

import java.util.ArrayList;
import java.util.List;

import app.prefs2.PrefsEditor;
import app.util2.VersionUtils;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.app.prefs.Prefs;

public class PermissionActivity extends GarlaVelActivity implements PermissionRationaleDialog.PermissionRationaleListener, PermissionDeniedDialog.PermissionDeniedListener {

    /**
     * Used without a null check, so the launching intent must carry it.
     */
    private String permission;
    /**
     * Decided before the first request and kept in saved state, so recreation does not ask the
     * system again.
     */
    private boolean shouldShowRationale;
    /**
     * Set when the denied dialog is due; onResumeFragments shows it once fragment transactions are
     * allowed again.
     */
    private boolean showDeniedDialogPending = false;

    @NonNull
    private String[] getRequiredPermissions() {
        final List<String> permissions = new ArrayList<>();
        // From Android 13 the storage permission is requested as the two media-read permissions
        // instead, and fine location is requested together with coarse location.
        if (VersionUtils.isTiramisuOrLater() && permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions.add(permission);
            if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
        return permissions.toArray(new String[0]);
    }

    // A denied fine location still counts as granted when coarse location was granted
    private boolean isGranted(@NonNull int[] grantResults, @NonNull String[] permissions) {
        // An empty result means the request was interrupted, and this is treated as not granted.
        if (grantResults.length == 0) {
            return false;
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else if (!permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return false;
        } else if (permissions[1] == null) {
            return false;
        } else {
            return permissions[1].equals(Manifest.permission.ACCESS_COARSE_LOCATION) && grantResults[1] == PackageManager.PERMISSION_GRANTED;
        }
    }

    private void requestPermission() {
        // Request code 0 is the only one onRequestPermissionsResult acts on.
        ActivityCompat.requestPermissions(this, getRequiredPermissions(), 0);
    }

    private void showDeniedDialog() {
        showDeniedDialogPending = false;
        DialogFragment dialog = PermissionDeniedDialog.newInstance(R.string.permission_denied_text);
        dialog.show(getSupportFragmentManager(), "denied");
    }

    @Override
    public void onDeniedDismissed() {
        finish();
    }

    @Override
    public void onRationaleConfirmed() {
        requestPermission();
    }

    @Override
    public void onOpenSettings() {
        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // Opens the system details screen for the fixed package name, then finishes without
        // setting a result.
        final Uri packageUri = Uri.fromParts("package", "com.americasbestpics", null);
        intent.setData(packageUri);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        permission = getIntent().getStringExtra("intent.permission");
        shouldShowRationale = savedInstanceState != null
                ? savedInstanceState.getBoolean("state.should_show_rationale")
                : ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Only a fresh start begins the flow; after recreation nothing is shown or requested here.
        if (savedInstanceState == null) {
            if (shouldShowRationale) {
                // A rationale resource of 0 or less means no dialog, so the request is made
                // directly.
                int rationale = getIntent().getIntExtra("intent.rationale", 0);
                if (rationale > 0) {
                    DialogFragment dialog = PermissionRationaleDialog.newInstance(rationale);
                    dialog.show(getSupportFragmentManager(), "rationale");
                    return;
                }
            }
            requestPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 0) {
            // The key is per permission, for example "pref.android.permission.CAMERA" for the
            // camera permission.
            final String prefKey = "pref." + permission;
            PrefsEditor preferencesEditor = Prefs.instance();
            if (isGranted(grantResults, permissions)) {
                // A grant clears the denial record, so a later denial counts as a first one again.
                preferencesEditor.remove(prefKey);
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            } else if (grantResults.length == 0) {
                // An interrupted request is no denial, so it is not recorded.
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                // The record is read before it is set, so a first denial sees false and simply
                // cancels. Only a repeat denial with no rationale due defers to the denied dialog
                // instead of finishing.
                boolean deniedBefore = preferencesEditor.getBoolean(prefKey, false);
                preferencesEditor.putBoolean(prefKey, true);
                if (!shouldShowRationale && deniedBefore) {
                    showDeniedDialogPending = true;
                } else {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (showDeniedDialogPending) {
            showDeniedDialog();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("state.should_show_rationale", shouldShowRationale);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Orientation requests are ignored on Android 8.0 (API 26) only; every other version
        // passes them through.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
}
