/*
 * LinearLayoutManager that notifies registered callbacks after it lays out its children and again
 * after each layout pass completes. Both hooks run the standard layout first, so the callbacks see
 * finished positions.
 */
package mobi.garlavel.gallery.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerLayoutManagerReportChannel extends LinearLayoutManager {

    public interface RecyclerLayoutCallback {
        void onLayoutChildren();

        void onLayoutComplete(RecyclerView.State state);
    }

    private final List<RecyclerLayoutCallback> callbacks = new ArrayList<>();

    public RecyclerLayoutManagerReportChannel(Context context) {
        super(context);
    }

    public void registerCallback(@NonNull RecyclerLayoutCallback callback) {
        // A callback that is already present is not added again, so it is called once per event
        // however often it registers.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Iterates over a copy, so a callback that registers another during dispatch does not
        // disturb the loop; the new callback hears from the next event on.
        for (RecyclerLayoutCallback callback : new ArrayList<>(callbacks)) {
            callback.onLayoutChildren();
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (RecyclerLayoutCallback callback : new ArrayList<>(callbacks)) {
            callback.onLayoutComplete(state);
        }
    }
}
