/*
 * A debug-panel module with a single switch that turns leak detection on or off through the
 * injected manager. The generated binding fills the switch field and sends every checked-state
 * change to the handler, which passes the new value on.
 */
package mobi.garlavel.debugpanel.modules;

import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.americasbestpics.R;

import debugmodules.DebugModule;

import mobi.garlavel.app.leakcanary.ILeakCanaryManager;

public class LeakCanaryModule extends DebugModule {
    private final ILeakCanaryManager leakCanaryController;

    @BindView(R.id.leak_canary_switch)
    Switch mLeakCanarySwitch;

    public LeakCanaryModule(ILeakCanaryManager leakCanaryController) {
        this.leakCanaryController = leakCanaryController;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dp_leak_canary_module;
    }

    @OnCheckedChanged(R.id.leak_canary_switch)
    public void onLeakCanarySwitch(CompoundButton buttonView, boolean isChecked) {
        // This runs on each change of the switch, including changes made in code with setChecked.
        // The switch's starting position comes from the layout, not from the manager.
        leakCanaryController.allowLeakCanary(isChecked);
    }
}
