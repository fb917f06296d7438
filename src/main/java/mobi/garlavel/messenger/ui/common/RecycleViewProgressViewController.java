/*
 * Swaps a progress view for a recycler list once the list's adapter has content. attach builds a
 * holder from the host view and registers an observer on the list's adapter. The list is shown at
 * once if the adapter already has items, or otherwise on the first change or insert event. detach
 * unregisters the observer, unbinds the holder and drops it.
 */
package mobi.garlavel.messenger.ui.common;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.americasbestpics.R;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

public class RecycleViewProgressViewController extends SimpleViewController {
    /**
     * A single observer is reused. It is registered in attach and unregistered in detach on the
     * same adapter captured by the holder.
     */
    private final AdapterChangeObserver dataObserver = new AdapterChangeObserver();
    @Nullable
    private ViewHolder holder;

    private void showContent() {
        // Dereferences holder without a null check. It is only reached between attach and detach,
        // while the holder exists.
        holder.mProgress.setVisibility(View.GONE);
        holder.mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void attach(ViewModelContainer host) {
        holder = new ViewHolder(host.getView());
        // The adapter is read once when the holder is built. If the list has no adapter yet,
        // nothing is observed, progress stays visible, and an adapter set later is not picked up.
        if (holder.adapter == null) {
            return;
        }
        holder.adapter.registerAdapterDataObserver(dataObserver);
        if (holder.adapter.getItemCount() > 0) {
            showContent();
        }
    }

    @Override
    public void detach() {
        if (holder != null) {
            if (holder.adapter != null) {
                holder.adapter.unregisterAdapterDataObserver(dataObserver);
            }
            // Fields are cleared here before holder is dropped, so a later detach call does
            // nothing.
            ViewHolderExtensionsKt.safeUnbind(holder);
            holder = null;
        }
    }

    public class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.list)
        RecyclerView mRecyclerView;

        @BindView(R.id.progress)
        View mProgress;

        @Nullable
        RecyclerView.Adapter adapter;

        public ViewHolder(View rootView) {
            super(rootView);
            // Reads the adapter right after super(rootView), which relies on the base holder
            // having already bound mRecyclerView.
            adapter = mRecyclerView.getAdapter();
        }
    }

    /**
     * Only change and insert events switch to the list. Removing every item never brings the
     * progress view back.
     */
    private class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            showContent();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            showContent();
        }
    }
}
