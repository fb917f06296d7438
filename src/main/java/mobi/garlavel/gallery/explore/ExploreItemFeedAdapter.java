/*
 * RecyclerView adapter for explore feeds that creates ExploreItemFeedHolder views bound to a
 * shared resource helper. It relies on AbstractFeedAdapter for data and binding, and adds stable
 * ids and thumbnail cleanup when a holder is recycled.
 */
package mobi.garlavel.gallery.explore;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

import mobi.garlavel.gallery.common.AbstractFeedAdapter;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder;
import mobi.garlavel.rest.content.Feed;

public class ExploreItemFeedAdapter<D, T extends Feed<D>> extends AbstractFeedAdapter<D, T> {

    @NonNull
    protected final ExploreItemFeedHolderResourceHelper resourceHelper;

    public ExploreItemFeedAdapter(@NonNull Fragment fragment, int layoutId,
                                  RecyclerOnItemClickListener itemClickListener,
                                  @NonNull ExploreItemFeedHolderResourceHelper resourceHelper) {
        super(fragment, layoutId, itemClickListener);
        this.resourceHelper = resourceHelper;
        // Stable ids let RecyclerView match items across data changes; RecyclerView throws if this
        // is changed after observers are registered, so it is set here in the constructor.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    protected RecyclerViewBaseHolder<AdapterItem> createViewHolder(View itemView, int viewType) {
        // Every view type gets the same holder class; the adapter passes itself and the shared
        // helper so that holders reuse the same drawables.
        return new ExploreItemFeedHolder(getFragment(), itemView, this, resourceHelper);
    }

    @Override
    protected void onHolderRecycled(@NonNull RecyclerViewBaseHolder<AdapterItem> holder) {
        super.onHolderRecycled(holder);
        // Only explore holders have recycleThumb. Other holder types are skipped.
        if (holder instanceof ExploreItemFeedHolder) {
            ((ExploreItemFeedHolder) holder).recycleThumb();
        }
    }
}
