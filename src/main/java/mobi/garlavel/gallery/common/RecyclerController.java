/*
 * Thin wrapper that passes callback registration to the report-channel layout manager and passes
 * animation and pending-update queries to the RecyclerView, so callers use one object for both.
 */
package mobi.garlavel.gallery.common;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerController {

    private final RecyclerView recyclerView;
    private final RecyclerLayoutManagerReportChannel layoutManager;

    public RecyclerController(@NonNull RecyclerView recyclerView,
            @NonNull RecyclerLayoutManagerReportChannel layoutManager) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    public void registerCallback(@NonNull RecyclerLayoutManagerReportChannel.RecyclerLayoutCallback callback) {
        layoutManager.registerCallback(callback);
    }

    public boolean isAnimating() {
        return recyclerView.isAnimating();
    }

    /**
     * True while adapter changes are queued but not yet laid out.
     */
    public boolean hasPendingAdapterUpdates() {
        return recyclerView.hasPendingAdapterUpdates();
    }
}
