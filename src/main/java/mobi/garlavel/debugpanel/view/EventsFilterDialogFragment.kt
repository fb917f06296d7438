/*
 * Shows a debug dialog whose list and two buttons all read and change one injected
 * EventFilterController. onCreateDialog inflates the layout, builds the adapter over the
 * controller and wires the buttons. Each button handler changes part of the controller's filter
 * state and then has the adapter redraw every row from it. The controller must be injected before
 * onCreateDialog runs.
 */
package mobi.garlavel.debugpanel.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.debugpanel.EventFilterController
import com.americasbestpics.R
import javax.inject.Inject

/**
 * Debug dialog for choosing which events EventFilterController passes. One button toggles the ad
 * events and the other toggles every event.
 */
class EventsFilterDialogFragment : DialogFragment() {

    /**
     * Filled through FragmentComponent.injectEventsFilterDialogFragment. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mEventFilterController: EventFilterController
    private var adapter: EventsFilterAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var adEventsView: View? = null
    private var selectAllView: View? = null

    private fun onAdEventsClicked(view: View) {
        toggleAdEvents()
    }

    private fun onSelectAllClicked(view: View) {
        toggleAllEvents()
    }

    private fun toggleAllEvents() {
        // Any filtered event makes this press a clear, so a partial selection is cleared rather
        // than completed.
        if (mEventFilterController.hasFilteredEvents()) {
            mEventFilterController.clearEvents()
        } else {
            mEventFilterController.addAllEvents()
        }
        // Redraws every row because the controller may have changed any of them. The adapter
        // already exists here, because the click listeners are set only after it is built.
        adapter!!.notifyDataSetChanged()
    }

    private fun toggleAdEvents() {
        if (mEventFilterController.hasDefaultEventFiltered()) {
            mEventFilterController.removeDefaultEvents()
        } else {
            mEventFilterController.addDefaultEvents()
        }
        adapter!!.notifyDataSetChanged()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dp_events_filter_dialog, null)
        adapter = EventsFilterAdapter(mEventFilterController, requireContext())
        recyclerView = view.findViewById<RecyclerView>(R.id.eventsRecycler).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because, inside apply, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@EventsFilterDialogFragment.adapter
        }
        adEventsView = view.findViewById<View>(R.id.ad_events)
        selectAllView = view.findViewById<View>(R.id.select_all)
        adEventsView!!.setOnClickListener { onAdEventsClicked(it) }
        selectAllView!!.setOnClickListener { onSelectAllClicked(it) }
        return AlertDialog.Builder(requireActivity()).setView(view).create()
    }

    override fun onDestroyView() {
        adEventsView!!.setOnClickListener(null)
        selectAllView!!.setOnClickListener(null)
        recyclerView = null
        adEventsView = null
        selectAllView = null
        super.onDestroyView()
    }
}
