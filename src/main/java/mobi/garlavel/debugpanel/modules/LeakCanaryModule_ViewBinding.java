/*
 * Binds LeakCanaryModule's switch. The constructor finds the view, casts it into the module's
 * field and registers a checked-change listener that forwards to onLeakCanarySwitch. unbind clears
 * the field, the listener and the stored view, and throws if it was already called.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class LeakCanaryModule_ViewBinding implements Unbinder {
    private LeakCanaryModule target;

    private View leakCanarySwitchView;

    @UiThread
    public LeakCanaryModule_ViewBinding(final LeakCanaryModule target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.leak_canary_switch, "field 'mLeakCanarySwitch' and method 'onLeakCanarySwitch'");
        // castView throws if the view with this id is not a Switch, so a layout change of the
        // widget type fails at bind time.
        target.mLeakCanarySwitch = Utils.castView(view, R.id.leak_canary_switch, "field 'mLeakCanarySwitch'", Switch.class);
        leakCanarySwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onLeakCanarySwitch(buttonView, isChecked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the target reachable, so its switch field can still be nulled after
        // this.target is cleared.
        LeakCanaryModule target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeakCanarySwitch = null;

        ((CompoundButton) leakCanarySwitchView).setOnCheckedChangeListener(null);
        leakCanarySwitchView = null;
    }
}
