package co.milavia.bricks.paginator.recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DefaultLoadingListItemSpanLookup implements LoadingListItemSpanLookup {
    private final int spanCount;

    public DefaultLoadingListItemSpanLookup(RecyclerView.LayoutManager layoutManager) {
        // Read once here, so a later change of the grid's span count is not seen. Example: a
        // 3-span grid gives 3; LinearLayoutManager gives 1.
        spanCount = layoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) layoutManager).getSpanCount()
                : 1;
    }

    /**
     * @return the size of a loading list item. If a <b>GridLayoutManager</b> is used, the
     * default span size will be the number of spans (basically fill the entire space),
     * otherwise it will fill the only one line available (1 span).
     */
    @Override
    public int getSpanSize() {
        return spanCount;
    }
}
