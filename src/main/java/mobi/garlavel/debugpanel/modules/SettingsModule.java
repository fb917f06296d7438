/*
 * A debug-panel module whose four buttons open system screens: developer options, the main
 * settings, this app's details page and an ads privacy screen. Each handler builds an intent with
 * FLAG_ACTIVITY_NEW_TASK and hands it to safeStartActivity, which logs, skips a null intent and
 * starts the activity. Only the developer-options path checks first that a matching activity
 * exists.
 */
package mobi.garlavel.debugpanel.modules;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import butterknife.OnClick;

import com.americasbestpics.R;
import com.safedk.android.utils.Logger;

import debugmodules.DebugModule;

public class SettingsModule extends DebugModule {
    private Context context;

    public SettingsModule(Context context) {
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dp_device_settings_module;
    }

    public static void safeStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it is recorded even when the intent is
        // null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @OnClick(R.id.developer_settings)
    void openDevOptions() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        // The stored context need not be an Activity, and starting an activity from a non-Activity
        // context without NEW_TASK throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // resolveActivity returns null when no activity handles this action, as on devices without
        // a developer-options screen; a toast is shown instead of starting it.
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
        if (resolveInfo != null) {
            safeStartActivity(context,intent);
        } else {
            Toast.makeText(context, "Developer settings not available on device", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.settings)
    void openSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safeStartActivity(context,intent);
    }

    @OnClick(R.id.settings_info)
    void openAppInfo() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The "package:" URI with this app's package name selects this app's details screen rather
        // than another app's.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        safeStartActivity(context,intent);
    }

    @OnClick(R.id.ads_settings)
    void openAdsSettings() {
        // This custom action string is passed through without being resolved first, unlike the
        // developer-options intent.
        final Intent intent = new Intent("com.google.android.gms.settings.ADS_PRIVACY");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safeStartActivity(context,intent);
    }
}
