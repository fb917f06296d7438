/*
 * Binds the switch row of the schedule settings screen. The constructor finds the required row by
 * id, casts it to SettingsItemLayout and stores it in scheduleSwitch, and forwards its debounced
 * clicks to onItemClicked. unbind detaches the listener and clears both references.
 */
package mobi.garlavel.studio.publish.schedule.holders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class PublishScheduleSettingsSwitchViewHolder_ViewBinding implements Unbinder {
    public PublishScheduleSettingsSwitchViewHolder target;
    public View scheduleSwitchView;

    @UiThread
    public PublishScheduleSettingsSwitchViewHolder_ViewBinding(final PublishScheduleSettingsSwitchViewHolder publishScheduleSettingsSwitchViewHolder, View view) {
        this.target = publishScheduleSettingsSwitchViewHolder;
        View findRequiredView = Utils.findRequiredView(view, R.id.scheduleSwitch, "field 'scheduleSwitch' and method 'onItemClicked'");
        // castView throws if the view found is not a SettingsItemLayout, naming the field in the
        // message.
        publishScheduleSettingsSwitchViewHolder.scheduleSwitch = Utils.castView(findRequiredView, R.id.scheduleSwitch, "field 'scheduleSwitch'", SettingsItemLayout.class);
        this.scheduleSwitchView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                publishScheduleSettingsSwitchViewHolder.onItemClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PublishScheduleSettingsSwitchViewHolder publishScheduleSettingsSwitchViewHolder = this.target;
        // target doubles as the bound flag. It is nulled first, so a second unbind finds null and
        // throws IllegalStateException instead of touching views that are already cleared.
        if (publishScheduleSettingsSwitchViewHolder != null) {
            this.target = null;
            publishScheduleSettingsSwitchViewHolder.scheduleSwitch = null;
            this.scheduleSwitchView.setOnClickListener(null);
            this.scheduleSwitchView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
