/*
 * Connects a time-picker view holder to its layout. It sets the scheduleTimePicker row and its
 * divider and sends row clicks to openTimePicker. unbind undoes these bindings and may run only
 * once.
 */
package mobi.garlavel.studio.publish.schedule.holders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class PublishScheduleSettingsTimePickerViewHolder_ViewBinding implements Unbinder {
    public PublishScheduleSettingsTimePickerViewHolder target;
    public View scheduleTimeView;

    @UiThread
    public PublishScheduleSettingsTimePickerViewHolder_ViewBinding(final PublishScheduleSettingsTimePickerViewHolder publishScheduleSettingsTimePickerViewHolder, View view) {
        this.target = publishScheduleSettingsTimePickerViewHolder;
        // The message names both the field and the click method because this one view serves both
        // roles. The text appears in the error raised when the id is absent.
        View findRequiredView = Utils.findRequiredView(view, R.id.scheduleTime, "field 'scheduleTimePicker' and method 'openTimePicker'");
        publishScheduleSettingsTimePickerViewHolder.scheduleTimePicker = Utils.castView(findRequiredView, R.id.scheduleTime, "field 'scheduleTimePicker'", SettingsItemLayout.class);
        this.scheduleTimeView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                publishScheduleSettingsTimePickerViewHolder.openTimePicker();
            }
        });
        // The divider is looked up by scheduleDivider1, not by the scheduleDivider id used in the
        // date row, even though the holder field has the same name.
        publishScheduleSettingsTimePickerViewHolder.scheduleDivider = Utils.findRequiredView(view, R.id.scheduleDivider1, "field 'scheduleDivider'");
    }

    @Override
    public void unbind() {
        PublishScheduleSettingsTimePickerViewHolder publishScheduleSettingsTimePickerViewHolder = this.target;
        if (publishScheduleSettingsTimePickerViewHolder != null) {
            this.target = null;
            publishScheduleSettingsTimePickerViewHolder.scheduleTimePicker = null;
            publishScheduleSettingsTimePickerViewHolder.scheduleDivider = null;
            // The listener is removed before the view reference is dropped, so later taps cannot
            // reach a holder whose fields are now null.
            this.scheduleTimeView.setOnClickListener(null);
            this.scheduleTimeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
