/*
 * RecyclerView adapter that lists every available debug event as a checkbox row and edits the
 * event filter directly from each checkbox. The row count and labels come from availableEvents on
 * each bind. A checked box means the event is not filtered.
 */
package app.elnobex

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.debug.DebugEventsFilter
import com.americasbestpics.R
import ui.view2.inflate

internal class EventFilterAdapter(
    private val eventFilterController: DebugEventsFilter
) : RecyclerView.Adapter<EventFilterAdapter.EventViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EventViewHolder(parent.inflate(R.layout.dp_event_filter_item))

    override fun getItemCount(): Int = eventFilterController.availableEvents.size

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val eventName = eventFilterController.availableEvents[position]
        // Enabled is the inverse of filtered, so a filtered event binds unchecked.
        holder.bind(eventName = eventName, enabled = !eventFilterController.isEventFiltered(eventName))
    }

    inner class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val checkBox: CheckBox = itemView.findViewById(R.id.event_checkbox)

        fun bind(eventName: String?, enabled: Boolean) {
            with(checkBox) {
                text = eventName
                // Detach the previous binding's listener so it doesn't react to the new state
                setOnCheckedChangeListener(null)
                isChecked = enabled
                // Checking removes the event from the filter and unchecking adds it, mirroring the
                // inversion used when binding.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        eventFilterController.removeEvent(eventName)
                    } else {
                        eventFilterController.addEvent(eventName)
                    }
                }
            }
        }
    }
}
