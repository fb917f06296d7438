/*
 * Binds the settings screen's toolbar into the fragment on top of the superclass's toolbar
 * binding, and clears that field on unbind before the superclass releases its own views.
 */
package mobi.garlavel.settings;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.elneren.mobileads.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class SettingsFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    /**
     * Set to null by unbind, so a second unbind throws IllegalStateException.
     */
    private SettingsFragment target;

    @UiThread
    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws IllegalStateException if the layout has no view with this id or that view is not
        // a Toolbar.
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.toolbar = null;

        super.unbind();
    }
}
