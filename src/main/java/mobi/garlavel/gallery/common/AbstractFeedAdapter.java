/*
 * Base RecyclerView adapter that mirrors a paged Feed as FeedAdapterItem wrappers and keeps the
 * adapter's items in step with the feed's own list. Pages arrive through update, which replaces
 * everything, updateNext, which appends, and updatePrev, which prepends. Each merges the page into
 * the held feed, or adopts it when none is held, then wraps every element with a view type from
 * getViewType and fires the matching change notification. Adapter positions are shifted by one
 * from list indices when a header exists, and an optional listener hears about each bound holder.
 */
package mobi.garlavel.gallery.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

import mobi.garlavel.gallery.FeedAdapterItem;
import mobi.garlavel.rest.content.Feed;

public abstract class AbstractFeedAdapter<D, T extends Feed<D>> extends RecyclerViewBaseAdapter<AdapterItem> implements BaseFeedAdapterInterface<D, T> {
    @Nullable
    private HoldersBindListener holdersBindListener;
    protected T feed;

    public AbstractFeedAdapter(Fragment fragment, int layoutId, RecyclerOnItemClickListener recyclerOnItemClickListener) {
        super(fragment, layoutId, recyclerOnItemClickListener);
    }

    public void setHoldersBindListener(@NonNull HoldersBindListener holdersBindListener) {
        this.holdersBindListener = holdersBindListener;
    }

    public void removeHoldersBindListener() {
        this.holdersBindListener = null;
    }

    @Override
    public final int count() {
        return getItemCount();
    }

    @Override
    public T getFeed() {
        return feed;
    }

    @Override
    public FeedAdapterItem<D> getFeedItem(int position) {
        // Positions at or past getItemCount() give null; otherwise the read is shifted by one when
        // a header exists.
        return position >= getItemCount() ? null : (FeedAdapterItem<D>) getItem(position + (hasHeader() ? 1 : 0));
    }

    @Override
    public void updateNext(T data) {
        if (feed == null)
            feed = data;
        else
            feed.updateNext(data);

        int addedSize = data.getList().size();
        // Read before appending: with 10 items and a 5-element page, the notification covers
        // positions 10 to 14.
        int startIndex = getItemCount();
        for (D feedItem : data.getList())
            items.add(new FeedAdapterItem<>(feedItem, getViewType(feedItem)));
        notifyItemRangeInserted(startIndex, addedSize);
    }

    @Override
    public void updatePrev(T data) {
        if (feed == null)
            feed = data;
        else
            feed.updatePrev(data);

        int addedSize = data.getList().size();
        int startIndex = hasHeader() ? 1 : 0;
        for (int i = 0; i < addedSize; i++) {
            D feedItem = data.getList().get(i);
            // Inserting at i keeps the page's order, so elements 0, 1 and 2 land at the front in
            // that sequence, ahead of older items.
            items.add(i, new FeedAdapterItem<>(feedItem, getViewType(feedItem)));
        }
        notifyItemRangeInserted(startIndex, addedSize);
    }

    @Override
    public void update(T data) {
        feed = data;
        items.clear();
        for (D feedItem : data.getList())
            items.add(new FeedAdapterItem<>(feedItem, getViewType(feedItem)));
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // With no feed held, nothing is cleared and no notification fires.
        if (feed != null && items != null) {
            feed.clear();
            // Taken before clearing so the removal notification covers every dropped row.
            final int removed = items.size();
            items.clear();
            feed = null;
            notifyItemRangeRemoved(hasHeader() ? 1 : 0, removed);
        }
    }

    @Override
    public void setItem(int position, AdapterItem item) {
        items.set(getListIndex(position), item);
        notifyItemChanged(position);
    }

    protected int getViewType(D data) {
        return AdapterItem.TYPE_FEED;
    }

    @Override
    public void addItem(AdapterItem item) {
        addItem(item, getItemCount());
    }

    @Override
    public void removeAt(int position) {
        items.remove(getListIndex(position));
        notifyItemRemoved(position);
    }

    @Override
    public void addFeedItem(D item) {
        addFeedItem(item, getItemCount());
    }

    @Override
    public void addItem(AdapterItem item, int position) {
        items.add(getListIndex(position), item);
        notifyItemInserted(position);
    }

    @Override
    public void removeFeedItem(D item) {
        removeFeedItem(new FeedAdapterItem<>(item, getViewType(item)));
    }

    @Override
    public void addFeedItem(D item, int position) {
        addFeedItem(new FeedAdapterItem<>(item, getViewType(item)), position);
    }

    @Override
    public void removeFeedItem(FeedAdapterItem<D> item) {
        final int listIndex = items.indexOf(item);
        final int position = listIndex + (hasHeader() ? 1 : 0);
        // An item not in the list gives index -1, and the call then does nothing.
        if (listIndex >= 0) {
            feed.getList().remove(item.getItem());
            removeAt(position);
        }
    }

    @Override
    public void addFeedItem(FeedAdapterItem<D> item, int position) {
        // Needs a held feed; the element goes into the feed list at the same list index as the
        // adapter item, so both lists stay aligned.
        feed.getList().add(getListIndex(position), item.getItem());
        addItem(item, position);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerViewBaseHolder<AdapterItem> itemHolder, int position) {
        super.onBindItemViewHolder(itemHolder, position);
        if (holdersBindListener != null)
            holdersBindListener.onHolderBinds(position);
    }

    public interface HoldersBindListener {
        void onHolderBinds(int position);
    }
}
