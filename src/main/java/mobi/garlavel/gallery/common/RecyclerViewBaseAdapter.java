/*
 * Base RecyclerView adapter over a list of AdapterItem values, with room for one optional header
 * row at adapter position 0. Each adapter position maps to a list index by subtracting one when
 * hasHeader is true, and binding, view types and click reporting all go through that mapping.
 * Holders are inflated from one layout id and built by subclasses. The final onCreateViewHolder
 * and onBindViewHolder only forward to overridable hooks, and holders are unbound whenever they
 * are recycled or fail to recycle.
 */
package mobi.garlavel.gallery.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;
import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

public abstract class RecyclerViewBaseAdapter<T extends AdapterItem> extends RecyclerView.Adapter<RecyclerViewBaseHolder<T>> implements RecyclerOnHolderClickListener {
    protected final Fragment fragment;
    protected final int layoutId;
    @Nullable
    protected RecyclerOnItemClickListener itemClickListener;
    protected List<T> items = new ArrayList<>();

    public RecyclerViewBaseAdapter(Fragment fragment, int layoutId, @Nullable RecyclerOnItemClickListener itemClickListener) {
        this.fragment = fragment;
        this.layoutId = layoutId;
        this.itemClickListener = itemClickListener;
    }

    public Fragment getFragment() {
        return fragment;
    }

    protected boolean hasHeader() {
        return false;
    }

    /**
     * With a header, position 3 gives index 2, and position 0 gives -1, which is the header
     * itself.
     */
    protected int getListIndex(int position) {
        return position - (hasHeader() ? 1 : 0);
    }

    /**
     * Expects a position after the header; an index of -1 or one past the list makes items.get
     * throw.
     */
    public T getItem(int position) {
        return items.get(getListIndex(position));
    }

    @Override
    public int getItemCount() {
        return items.size() + (hasHeader() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int index = getListIndex(position);
        // The header row and any out-of-range position report TYPE_FEED.
        return index >= 0 && index < items.size() ? items.get(index).viewType : AdapterItem.TYPE_FEED;
    }

    protected abstract RecyclerViewBaseHolder<T> createViewHolder(View itemView, int viewType);

    protected RecyclerViewBaseHolder<T> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return createViewHolder(itemView, viewType);
    }

    protected void onBindItemViewHolder(RecyclerViewBaseHolder<T> holder, int position) {
        int index = getListIndex(position);
        // The header row has no item to bind.
        if (index >= 0 && index < items.size()) {
            holder.bind(items.get(index), position);
        }
    }

    protected void onItemViewRecycled(RecyclerViewBaseHolder<T> holder) {
    }

    protected void onHolderRecycled(RecyclerViewBaseHolder<T> holder) {
        holder.unbind();
    }

    @NonNull
    @Override
    public final RecyclerViewBaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerViewBaseHolder<T> holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerViewBaseHolder<T> holder) {
        super.onViewRecycled(holder);
        onItemViewRecycled(holder);
        // onItemViewRecycled runs first, and then the holder is unbound.
        onHolderRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerViewBaseHolder<T> holder) {
        // Unbinds here too, so a holder that RecyclerView drops is released just like a recycled
        // one.
        onHolderRecycled(holder);
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // Ignores clicks on holders that are no longer in the adapter. The listener receives a
        // list index rather than an adapter position, so a click on the header arrives as -1.
        if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
            itemClickListener.onItemClicked(getListIndex(position));
        }
    }
}
