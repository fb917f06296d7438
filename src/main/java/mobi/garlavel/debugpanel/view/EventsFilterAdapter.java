/*
 * Shows every event name known to an EventFilterController as a checkbox list and writes the
 * user's toggles back to it. A checked box means the event is not filtered; an unchecked box means
 * it is filtered. The adapter keeps no copy of the events: position and count are read from
 * getAllEvents on every call, so that list's order must stay the same between refreshes.
 */
package mobi.garlavel.debugpanel.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.americasbestpics.R;

import mobi.garlavel.debugpanel.EventFilterController;

public class EventsFilterAdapter extends RecyclerView.Adapter<EventsFilterAdapter.ViewHolder> {

    private final EventFilterController filterController;
    private final LayoutInflater inflater;

    EventsFilterAdapter(EventFilterController eventFilterController, Context context) {
        filterController = eventFilterController;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes straight into getAllEvents, so it must be below getItemCount.
        String event = filterController.getAllEvents().get(position);
        holder.bindEvent(event, !filterController.isFiltered(event));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dp_event_filter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return filterController.getAllEvents().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.event_checkbox) CheckBox mEventCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindEvent(final String event, boolean isChecked) {
            mEventCheckBox.setText(event);
            // The listener is detached first so that setChecked on a recycled holder does not fire
            // the previous row's listener and change that event's filter.
            mEventCheckBox.setOnCheckedChangeListener(null);
            mEventCheckBox.setChecked(isChecked);
            mEventCheckBox.setOnCheckedChangeListener((checkButton, checked) -> {
                onEventChecked(event, checkButton, checked);
            });
        }

        private void onEventChecked(String event, CompoundButton checkButton, boolean checked) {
            // Checked removes the event from the filter and unchecked adds it, the inverse of the
            // negation in onBindViewHolder.
            if (checked) {
                filterController.removeEvent(event);
            } else {
                filterController.addEvent(event);
            }
        }
    }
}
