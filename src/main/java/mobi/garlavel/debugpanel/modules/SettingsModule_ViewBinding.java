/*
 * Wires SettingsModule's four buttons to the handlers that open developer options, settings, app
 * info and ads settings. Each required view is found, kept and given a debouncing click listener.
 * unbind detaches the four listeners and drops the views, and throws on a second call.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class SettingsModule_ViewBinding implements Unbinder {
    private SettingsModule target;

    private View developerSettingsView;
    private View settingsView;
    private View settingsInfoView;
    private View adsSettingsView;

    @UiThread
    public SettingsModule_ViewBinding(final SettingsModule target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout lacks this id; the description names openDevOptions in
        // the message.
        view = Utils.findRequiredView(source, R.id.developer_settings, "method 'openDevOptions'");
        developerSettingsView = view;
        // Debouncing stops a burst of taps from opening the same settings screen several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openDevOptions();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings, "method 'openSettings'");
        settingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openSettings();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_info, "method 'openAppInfo'");
        settingsInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openAppInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.ads_settings, "method 'openAdsSettings'");
        adsSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openAdsSettings();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means the bindings were already cleared; clearing them again would touch
        // views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        developerSettingsView.setOnClickListener(null);
        developerSettingsView = null;
        settingsView.setOnClickListener(null);
        settingsView = null;
        settingsInfoView.setOnClickListener(null);
        settingsInfoView = null;
        adsSettingsView.setOnClickListener(null);
        adsSettingsView = null;
    }
}
