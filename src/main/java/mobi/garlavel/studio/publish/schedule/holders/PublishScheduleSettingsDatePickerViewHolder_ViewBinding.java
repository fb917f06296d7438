/*
 * Binds a date-picker view holder to its layout. The constructor looks up the date row and the
 * divider by id, stores them in the holder's fields, loads the "today" label from resources, and
 * routes row clicks to openDatePicker. unbind reverses the view and listener bindings once, and a
 * second call throws.
 */
package mobi.garlavel.studio.publish.schedule.holders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class PublishScheduleSettingsDatePickerViewHolder_ViewBinding implements Unbinder {
    public PublishScheduleSettingsDatePickerViewHolder target;
    public View scheduleDateView;

    @UiThread
    public PublishScheduleSettingsDatePickerViewHolder_ViewBinding(final PublishScheduleSettingsDatePickerViewHolder publishScheduleSettingsDatePickerViewHolder, View view) {
        this.target = publishScheduleSettingsDatePickerViewHolder;
        // findRequiredView raises an exception built from the description string if
        // R.id.scheduleDate is missing. A layout without that id therefore fails at bind time
        // instead of later.
        View findRequiredView = Utils.findRequiredView(view, R.id.scheduleDate, "field 'scheduleDatePicker' and method 'openDatePicker'");
        publishScheduleSettingsDatePickerViewHolder.scheduleDatePicker = Utils.castView(findRequiredView, R.id.scheduleDate, "field 'scheduleDatePicker'", SettingsItemLayout.class);
        this.scheduleDateView = findRequiredView;
        // The debouncing listener ignores taps that arrive before it re-enables itself, so a quick
        // double tap opens the picker once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                publishScheduleSettingsDatePickerViewHolder.openDatePicker();
            }
        });
        publishScheduleSettingsDatePickerViewHolder.scheduleDivider = Utils.findRequiredView(view, R.id.scheduleDivider, "field 'scheduleDivider'");
        // todayString is a plain string resource, read once here. unbind leaves it in place
        // because it holds no view.
        publishScheduleSettingsDatePickerViewHolder.todayString = view.getContext().getResources().getString(R.string.publish_scheduled_today);
    }

    @Override
    public void unbind() {
        PublishScheduleSettingsDatePickerViewHolder publishScheduleSettingsDatePickerViewHolder = this.target;
        if (publishScheduleSettingsDatePickerViewHolder != null) {
            this.target = null;
            publishScheduleSettingsDatePickerViewHolder.scheduleDatePicker = null;
            publishScheduleSettingsDatePickerViewHolder.scheduleDivider = null;
            this.scheduleDateView.setOnClickListener(null);
            this.scheduleDateView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
