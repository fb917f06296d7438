/*
 * Base RecyclerView adapter that keeps a feed container of type T and a matching list of
 * AdapterItem wrappers used for display. addData merges a page into the held feed and appends its
 * entries, updateData replaces both, and clear empties both. Each of these ends with a full
 * notifyDataSetChanged. Subclasses supply the empty container and the view holders.
 */
package mobi.garlavel.gallery;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.rest.content.Feed;
import mobi.garlavel.search.data.SearchAdapter;

public abstract class FeedAdapter<D, T extends Feed<D>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SearchAdapter<T> {
    private @NonNull
    T feed;
    @NonNull
    protected List<AdapterItem> items = new ArrayList<>();
    protected LayoutInflater layoutInflater;

    protected FeedAdapter(Context context) {
        // Called from the base constructor before subclass field initializers have run, so
        // overrides cannot depend on subclass fields.
        feed = initializeFeedContainer();
        layoutInflater = LayoutInflater.from(context);
    }

    protected abstract T initializeFeedContainer();

    @NonNull
    public T getFeed() {
        return feed;
    }

    @Override
    public void addData(@NonNull T feed) {
        // The incoming page is merged into the held feed with updateNext, and its entries are
        // wrapped with view type 0 and appended to items.
        this.feed.updateNext(feed);
        for (int i = 0, count = feed.getList().size(); i < count; i++) {
            D item = feed.getList().get(i);
            FeedAdapterItem<D> adapterItem = new FeedAdapterItem<>(item);
            this.items.add(adapterItem);
        }
        notifyDataSetChanged();
    }

    @Override
    public void updateData(@NonNull T feed) {
        // Holds the caller's own object from here on, so later addData calls modify that feed.
        this.feed = feed;
        items.clear();
        for (int i = 0, count = feed.getList().size(); i < count; i++) {
            D item = feed.getList().get(i);
            FeedAdapterItem<D> adapterItem = new FeedAdapterItem<>(item);
            this.items.add(adapterItem);
        }
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        feed.clear();
        items.clear();
        notifyDataSetChanged();
    }

    public AdapterItem getItem(int position) {
        // A position at or past the end returns null instead of reading the list.
        if (position >= getItemCount()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items added by addData and updateData all carry view type 0.
        AdapterItem item = getItem(position);
        return item.viewType;
    }

}
