/*
 * Binds the single country-settings row of RegionChooseModule. The constructor fills the module's
 * countrySettings field and routes debounced clicks to onChooseRegionClick. unbind clears the
 * field, the listener and the stored view, in that order, and rejects a second call.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.view.settings.SettingsItemLayout;

public final class RegionChooseModule_ViewBinding implements Unbinder {
    private RegionChooseModule target;

    private View countrySettingsView;

    @UiThread
    public RegionChooseModule_ViewBinding(final RegionChooseModule target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.countrySettings, "field 'countrySettings' and method 'onChooseRegionClick'");
        // castView throws if the row is not a SettingsItemLayout, so the field's type must match
        // the layout.
        target.countrySettings = Utils.castView(view, R.id.countrySettings, "field 'countrySettings'", SettingsItemLayout.class);
        countrySettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChooseRegionClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local so its field can still be cleared after this.target is
        // nulled.
        RegionChooseModule target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countrySettings = null;

        countrySettingsView.setOnClickListener(null);
        countrySettingsView = null;
    }
}
