/*
 * ListView that is its own scroll listener and asks a DynamicAdapterViewListener for more items
 * when scrolling comes within a set distance of either end. Each direction is gated by three
 * flags. The automatic flag enables it. The filled flag is set by the caller when no more data
 * exists. The requesting flag is raised on each request and cleared only by completeRequestAtEnd
 * or completeRequestAtStart, so at most one request per direction is pending.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;

public class DynamicListView extends ListView implements AbsListView.OnScrollListener {

    @Nullable
    private DynamicAdapterViewListener dynamicAdapterViewListener;
    private int requestAtLeastItemsAtEnd = 1;
    private int requestAtLeastItemsAtStart = 1;
    private boolean automaticRequestAtEnd;
    private boolean automaticRequestAtStart;
    private boolean innerAdapterFilledAtEnd;
    private boolean innerAdapterFilledAtStart;
    private boolean requestingAtEnd;
    private boolean requestingAtStart;

    public DynamicListView(Context context) {
        super(context);
        // Registers itself; a later setOnScrollListener call would replace it and requests would
        // stop.
        super.setOnScrollListener(this);
    }

    public DynamicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public DynamicListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnScrollListener(this);
    }

    public void setDynamicAdapterViewListener(@Nullable DynamicAdapterViewListener listener) {
        dynamicAdapterViewListener = listener;
    }

    public void setRequestAtLeastItemsAtEnd(int count) {
        // Values below 1 are raised to 1.
        requestAtLeastItemsAtEnd = Math.max(count, 1);
    }

    public void setRequestAtLeastItemsAtStart(int count) {
        requestAtLeastItemsAtStart = Math.max(count, 1);
    }

    public void setAutomaticRequestAtEnd(boolean automatic) {
        automaticRequestAtEnd = automatic;
    }

    public void setAutomaticRequestAtStart(boolean automatic) {
        automaticRequestAtStart = automatic;
    }

    public void setInnerAdapterFilledAtEnd(boolean filled) {
        innerAdapterFilledAtEnd = filled;
    }

    public void setInnerAdapterFilledAtStart(boolean filled) {
        innerAdapterFilledAtStart = filled;
    }

    public void completeRequestAtEnd() {
        requestingAtEnd = false;
    }

    public void completeRequestAtStart() {
        requestingAtStart = false;
    }

    public void setSelectionOnItem(int position) {
        // Callers pass positions among adapter items; header rows are added here.
        setSelection(position + getHeaderViewsCount());
    }

    public void smoothScrollToItem(int position) {
        smoothScrollToPosition(position + getHeaderViewsCount());
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // No listener or an empty list means no requests.
        if (dynamicAdapterViewListener == null || totalItemCount == 0) {
            return;
        }
        if (automaticRequestAtEnd && !innerAdapterFilledAtEnd && !requestingAtEnd
                && firstVisibleItem + visibleItemCount >= totalItemCount - requestAtLeastItemsAtEnd) {
            // The flag is raised before the callback, so a scroll event delivered during it cannot
            // request twice.
            requestingAtEnd = true;
            dynamicAdapterViewListener.onRequestAtEnd();
        }
        if (automaticRequestAtStart && !innerAdapterFilledAtStart && !requestingAtStart
                && firstVisibleItem <= getHeaderViewsCount() + requestAtLeastItemsAtStart - 1) {
            requestingAtStart = true;
            dynamicAdapterViewListener.onRequestAtStart();
        }
    }
}
