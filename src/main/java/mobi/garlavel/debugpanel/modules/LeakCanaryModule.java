package mobi.garlavel.debugpanel.modules;

import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.americasbestpics.R;

import nj.DebugModule;

import ur.LeakCanaryController;

public class LeakCanaryModule extends DebugModule {
    private final LeakCanaryController leakCanaryController;

    @BindView(R.id.leak_canary_switch)
    Switch mLeakCanarySwitch;

    public LeakCanaryModule(LeakCanaryController leakCanaryController) {
        this.leakCanaryController = leakCanaryController;
    }

    /**
     * Also fires when the switch is toggled from code, and passes each new state straight to the
     * controller.
     */
    @OnCheckedChanged(R.id.leak_canary_switch)
    public void onLeakCanarySwitch(CompoundButton buttonView, boolean isChecked) {
        leakCanaryController.setEnabled(isChecked);
    }
}
