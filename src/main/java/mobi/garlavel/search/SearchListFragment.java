/*
 * Drives a search list that pages in both directions on a DynamicListView. When the user nears
 * either end, the list calls onRequestAtEnd or onRequestAtStart, which turn into requestFeed with
 * direction 1 or -1. The answer comes back through onFeedUpdated or onFeedError. These release the
 * pending request and mark an end as filled once paging reports no further page. Item clicks are
 * shifted past the header views before they reach the subclass's onContentItemClick.
 */
package mobi.garlavel.search;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.FeedPagingList;
import mobi.garlavel.view.DynamicAdapterViewListener;
import mobi.garlavel.view.DynamicListView;

public abstract class SearchListFragment<D extends Parcelable, T extends FeedPagingList<D>> extends SearchAdapterFragment<D, T> implements DynamicAdapterViewListener, AdapterView.OnItemClickListener {

    public abstract void onContentItemClick(AdapterView<?> parent, View view, int position);

    @Override
    public void selectItem(int POSITION) {
        getListView().setSelectionOnItem(POSITION);
    }

    @Override
    public void scrollToItem(int POSITION) {
        getListView().smoothScrollToItem(POSITION);
    }

    @Override
    public void onActiveChanged(boolean isActive) {
        super.onActiveChanged(isActive);
        // On activation, both end flags are resynced from the current feed; while there is no
        // feed, nothing is changed.
        if (isActive && getFeed() != null) {
            final DynamicListView listView = getListView();
            listView.setInnerAdapterFilledAtEnd(!getFeed().hasNext());
            listView.setInnerAdapterFilledAtStart(!getFeed().hasPrev());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_list, container, false);
    }

    // Paging direction: 1 is the end of the list, -1 is the start, 0 is the initial load
    @Override
    public void onFeedError(int p) {
        final DynamicListView listView = getListView();
        // Releasing the pending request lets the list ask again at that end. An error on the
        // initial load (0) releases neither end.
        if (p == 1) {
            listView.completeRequestAtEnd();
        } else if (p == -1) {
            listView.completeRequestAtStart();
        }
        super.onFeedError(p);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps on header rows are ignored, and other positions are shifted to content positions:
        // with two headers, position 5 becomes content item 3.
        if (position >= getHeaderCount()) {
            onContentItemClick(parent, view, position - getHeaderCount());
        }
    }

    @Override
    public void onRequestAtEnd() {
        requestFeed(1);
    }

    @Override
    public void onRequestAtStart() {
        requestFeed(-1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final DynamicListView listView = getListView();
        listView.setOnItemClickListener(this);
        // The prefetch threshold is half the page size, using integer division: a limit of 20
        // gives 10, and a limit of 1 gives 0.
        listView.setRequestAtLeastItemsAtEnd(getRequestLimit() / 2);
        listView.setDynamicAdapterViewListener(this);
        listView.setAutomaticRequestAtStart(true);
        listView.setAutomaticRequestAtEnd(true);
    }

    @Override
    public void reset() {
        super.reset();
        final DynamicListView listView = getListView();
        // Both ends are released after the base reset, so a stale pending request cannot block the
        // next load.
        listView.completeRequestAtEnd();
        listView.completeRequestAtStart();
    }

    @Override
    public DynamicListView getListView() {
        return (DynamicListView)super.getListView();
    }

    public int getHeaderCount() {
        return getListView().getHeaderViewsCount();
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void onFeedUpdated(int p, T t) {
        super.onFeedUpdated(p, t);
        final DynamicListView listView = getListView();

        // The pending request is released even when t is null, so a null result never leaves the
        // list waiting.
        if (p == 1) {
            listView.completeRequestAtEnd();
        } else if (p == -1) {
            listView.completeRequestAtStart();
        }

        if (t != null) {
            // After the initial load both flags are set. A later page updates only the end it
            // extended: p == 1 touches the end, and any other value, including -1, touches the
            // start.
            if (p == 0) {
                listView.setInnerAdapterFilledAtEnd(!t.getPaging().hasNext());
                listView.setInnerAdapterFilledAtStart(!t.getPaging().hasPrev());
            } else if (p == 1) {
                listView.setInnerAdapterFilledAtEnd(!t.getPaging().hasNext());
            } else {
                listView.setInnerAdapterFilledAtStart(!t.getPaging().hasPrev());
            }
        }
    }
}
