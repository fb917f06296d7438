/*
 * Connects an EventsFilterDialogFragment to its layout: it stores the events RecyclerView in the
 * fragment and sends clicks on the ad_events and select_all views to skipAdEvents and
 * selectAllEvents. The clicked views are kept in view2 and view3 so unbind can detach their
 * listeners and drop every reference it set.
 */
package mobi.garlavel.debugpanel.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class EventsFilterDialogFragment_ViewBinding implements Unbinder {
    private EventsFilterDialogFragment target;

    private View view2;
    private View view3;

    @UiThread
    public EventsFilterDialogFragment_ViewBinding(final EventsFilterDialogFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.eventsRecycler, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ad_events, "method 'skipAdEvents'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.skipAdEvents();
            }
        });
        view = Utils.findRequiredView(source, R.id.select_all, "method 'selectAllEvents'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAllEvents();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EventsFilterDialogFragment target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        // Listeners are removed before the fields are nulled, so the views stop holding the
        // anonymous listeners that reference the fragment.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
