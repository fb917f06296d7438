/*
 * Backs a RecyclerView with a flat list of indexed items built from a feed and keeps the feed
 * object in step with it. update replaces both. updateNext and updatePrev merge a page into the
 * feed and then append or prepend its items, and clear empties both. The add, set and remove
 * methods change only the list. Each change is followed by the matching RecyclerView notification,
 * every row is inflated from one layout, and a click reports its position to an optional listener.
 */
package viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.recycler.OnPositionChangedListener;
import app.ui.list.BaseViewHolder;
import app.ui.list.DataItem;
import app.ui.list.IndexedItem;
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;
import mobi.garlavel.gallery.FeedAdapterItem;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.gallery.common.BaseFeedAdapterInterface;
import mobi.garlavel.rest.content.Feed;

public class BaseFeedAdapter<D, T extends Feed<D>> extends RecyclerView.Adapter<BaseViewHolder<IndexedItem>>
        implements BaseFeedAdapterInterface<D, T>, RecyclerOnHolderClickListener {
    protected final Fragment fragment;
    @LayoutRes
    private final int layoutId;
    @Nullable
    private final OnPositionChangedListener listener;
    /**
     * The rows in display order. Rows added through addItem or insertItem need not come from the
     * feed, so this size can differ from the feed's.
     */
    protected final List<IndexedItem> items = new ArrayList<>();
    /**
     * Null until the first update and again after clear. While it is null, updateNext and
     * updatePrev fall back to update.
     */
    protected T feed;

    public BaseFeedAdapter(Fragment fragment, @LayoutRes int layoutId, @Nullable OnPositionChangedListener listener) {
        this.fragment = fragment;
        this.layoutId = layoutId;
        this.listener = listener;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Hook for subclasses. viewType is ignored here, and every row gets a ContentViewHolder that
     * is passed this adapter.
     */
    public BaseViewHolder<IndexedItem> createViewHolder(View view, int viewType) {
        return new ContentViewHolder(fragment, view, this);
    }

    public void unbindViewHolder(BaseViewHolder<IndexedItem> holder) {
        holder.onUnbind();
    }

    @NonNull
    @Override
    public BaseViewHolder<IndexedItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the single layout for every view type; the parent supplies layout params but
        // the view is not attached to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return createViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<IndexedItem> holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public void onViewRecycled(BaseViewHolder<IndexedItem> holder) {
        unbindViewHolder(holder);
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder) {
        // The position is NO_POSITION when the holder has no current adapter position, so the
        // listener is called only for a real position.
        int position = holder.getBindingAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onPositionChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @SuppressWarnings("unchecked")
    public DataItem<D> getItem(int position) {
        // Unchecked cast: it throws ClassCastException when the row at that position is an
        // IndexedItem that is not a DataItem.
        return (DataItem<D>) items.get(position);
    }

    @Override
    public final int count() {
        return getItemCount();
    }

    @Override
    public T getFeed() {
        return feed;
    }

    /**
     * A null feed clears the adapter; any other feed replaces the content through update.
     */
    public void setFeed(@Nullable T feed) {
        if (feed == null) {
            clear();
        } else {
            update(feed);
        }
    }

    @Override
    public void update(T data) {
        feed = data;
        // Rebuilds every row, including rows added by addItem, and reports a full data-set change.
        items.clear();
        for (D item : data.getList()) {
            items.add(new DataItem<>(item));
        }
        notifyDataSetChanged();
    }

    @Override
    public void updateNext(T data) {
        if (feed == null) {
            update(data);
            return;
        }
        // The page is merged into the held feed and only its items are appended. For example, 10
        // rows plus a 5-item page reports 5 rows inserted at position 10.
        feed.updateNext(data);
        int start = items.size();
        for (D item : data.getList()) {
            items.add(new DataItem<>(item));
        }
        notifyItemRangeInserted(start, data.getList().size());
    }

    @Override
    public void updatePrev(T data) {
        if (feed == null) {
            update(data);
            return;
        }
        feed.updatePrev(data);
        List<D> list = data.getList();
        // Inserting at index i keeps the page's order at the front: the page [a, b] before the
        // rows [c] gives [a, b, c].
        for (int i = 0; i < list.size(); i++) {
            items.add(i, new DataItem<>(list.get(i)));
        }
        notifyItemRangeInserted(0, list.size());
    }

    @Override
    public void clear() {
        // The size is read before clearing so that the removal notice covers every row that
        // existed.
        int removed = items.size();
        if (feed != null) {
            feed.clear();
        }
        feed = null;
        items.clear();
        notifyItemRangeRemoved(0, removed);
    }

    public void addItem(IndexedItem item) {
        insertItem(item, items.size());
    }

    public void insertItem(IndexedItem item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public void addItem(AdapterItem item) {
        addItem(item, items.size());
    }

    @Override
    public void addItem(AdapterItem item, int position) {
        insertItem(new DataItem<>(item.data, item.viewType), position);
    }

    @Override
    public void setItem(int position, AdapterItem item) {
        // Replaces the row and reports a change at that position; the feed itself is not updated.
        items.set(position, new DataItem<>(item.data, item.viewType));
        notifyItemChanged(position);
    }

    @Override
    public void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void addFeedItem(D item) {
        addFeedItem(item, items.size());
    }

    @Override
    public void addFeedItem(D item, int position) {
        insertItem(new DataItem<>(item), position);
    }

    @Override
    public void addFeedItem(FeedAdapterItem<D> item, int position) {
        insertItem(new DataItem<>(item.getItem(), item.viewType), position);
    }

    @Override
    public void removeFeedItem(D item) {
        // Linear search using equals on the payload. Only the first match is removed, null
        // payloads are skipped, and when nothing matches the list stays unchanged.
        for (int i = 0; i < items.size(); i++) {
            Object payload = items.get(i).payload;
            if (payload != null && payload.equals(item)) {
                removeAt(i);
                return;
            }
        }
    }

    @Override
    public void removeFeedItem(FeedAdapterItem<D> item) {
        removeFeedItem(item.getItem());
    }

    @Override
    public FeedAdapterItem<D> getFeedItem(int position) {
        // A position at or past the end returns null; a negative position still throws from the
        // list.
        if (position >= items.size()) {
            return null;
        }
        DataItem<D> item = getItem(position);
        return new FeedAdapterItem<>(item.getData(), item.type);
    }
}
