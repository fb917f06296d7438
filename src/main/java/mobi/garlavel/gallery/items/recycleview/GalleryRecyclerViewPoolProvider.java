/*
 * Owns one RecyclerView.RecycledViewPool for the gallery and sets per-view-type holder limits on
 * it during construction. Poster, video and native types get sizes from
 * RecyclerPoolAdjustmentParams. Every other listed type is capped at zero so its holders are never
 * kept. warmUpPool() can then fill the pool ahead of time with holders built by
 * GalleryItemHolderFactory, and getPool() exposes the pool for RecyclerViews to share.
 */
package mobi.garlavel.gallery.items.recycleview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.items.recycleview.factory.holder.GalleryItemHolderFactory;
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder;

@GalleryScope
public class GalleryRecyclerViewPoolProvider {

    private final RecyclerPoolAdjustmentParams params;
    private final GalleryItemHolderFactory itemHolderFactory;
    private final RecyclerView.RecycledViewPool pool;

    @Inject
    public GalleryRecyclerViewPoolProvider(RecyclerPoolAdjustmentParams params, GalleryItemHolderFactory itemHolderFactory) {
        this.params = params;
        this.itemHolderFactory = itemHolderFactory;
        pool = new RecyclerView.RecycledViewPool();
        // Limits are set before any caller can reach the pool through getPool(), so no holder is
        // pooled under default limits.
        configurePool();
    }

    // Pool size per view type; zero keeps holders of that type out of the pool.
    private void configurePool() {
        // The value from params is narrowed to int by the cast before being used as the pool
        // capacity.
        pool.setMaxRecycledViews(2, (int) params.getPosterPoolSize());

        pool.setMaxRecycledViews(1, 0);

        pool.setMaxRecycledViews(200, 0);

        // Three video view types each get their own pool of the same video pool size, not one
        // combined pool.
        pool.setMaxRecycledViews(100, (int) params.getVideoPoolSize());
        pool.setMaxRecycledViews(101, (int) params.getVideoPoolSize());
        pool.setMaxRecycledViews(102, (int) params.getVideoPoolSize());
        pool.setMaxRecycledViews(600, (int) params.getNativePoolSize());

        pool.setMaxRecycledViews(300, 0);

        pool.setMaxRecycledViews(301, 0);
        pool.setMaxRecycledViews(321, 0);
        pool.setMaxRecycledViews(302, 0);
        pool.setMaxRecycledViews(303, 0);
        pool.setMaxRecycledViews(304, 0);
        pool.setMaxRecycledViews(305, 0);
        pool.setMaxRecycledViews(314, 0);
        pool.setMaxRecycledViews(306, 0);
        pool.setMaxRecycledViews(313, 0);
        pool.setMaxRecycledViews(312, 0);
        pool.setMaxRecycledViews(311, 0);
        pool.setMaxRecycledViews(315, 0);
        pool.setMaxRecycledViews(316, 0);
        pool.setMaxRecycledViews(317, 0);

        pool.setMaxRecycledViews(318, 0);
        pool.setMaxRecycledViews(319, 0);

        pool.setMaxRecycledViews(320, 0);
        pool.setMaxRecycledViews(322, 0);
        pool.setMaxRecycledViews(500, 0);

        pool.setMaxRecycledViews(0, 0);
        pool.setMaxRecycledViews(401, 0);
        pool.setMaxRecycledViews(402, 0);
    }

    private void createRecycledHolder(ViewGroup parent, int type) {
        GalleryItemViewHolder holder = itemHolderFactory.createHolder(type, parent);
        // RecycledViewPool drops the holder if its type's pool is already full. For example, with
        // a poster pool size of 2, the third poster created by warmUpPool() is built and then
        // discarded.
        pool.putRecycledView(holder);
    }

    public void clear() {
        // Empties the pool of holders. The per-type limits set in configurePool() stay in effect.
        pool.clear();
    }

    public RecyclerView.RecycledViewPool getPool() {
        return pool;
    }

    public void warmUpPool(ViewGroup parent) {
        // The parent is passed to the holder factory for creation. Only types with a nonzero limit
        // can keep these holders: three posters, one native and one for each video type.
        createRecycledHolder(parent, 2);
        createRecycledHolder(parent, 2);
        createRecycledHolder(parent, 2);
        createRecycledHolder(parent, 600);
        createRecycledHolder(parent, 100);
        createRecycledHolder(parent, 101);
        createRecycledHolder(parent, 102);
    }
}
