/*
 * Owns one RecycledViewPool whose per-type limits come from feature-config parameters, and whose
 * holders are made by the injected factory. The constructor reads the parameters and applies the
 * limits at once. prefillPool then places ready-made holders in the pool so that early layouts can
 * take them instead of creating new ones. clearPool drops all cached holders, and getPool exposes
 * the pool so a RecyclerView can use it.
 */
package app.gallery.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ads.viewholder.GalleryItemViewHolder;
import app.experiments3.FeatureConfig;
import app.gallery.holders.AdapterViewHolderFactory;
import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams;

public class RecyclerPoolHolder {
    private final RecyclerView.RecycledViewPool pool;
    private final RecyclerPoolAdjustmentParams params;
    private final AdapterViewHolderFactory viewHolderFactory;

    public RecyclerPoolHolder(AdapterViewHolderFactory viewHolderFactory, FeatureConfig config) {
        this.params = config.getRecyclerPoolAdjustmentParams2();
        this.viewHolderFactory = viewHolderFactory;
        this.pool = new RecyclerView.RecycledViewPool();
        configurePool();
    }

    // Maximum number of recycled views kept per view type.
    private void configurePool() {
        // Types 2 and 4 share the poster size, types 100 to 102 the video size and type 600 the
        // native size; each type set to 0 keeps no recycled holders, so RecyclerView creates those
        // holders anew each time.
        pool.setMaxRecycledViews(2, (int) params.getPosterPoolSize());
        pool.setMaxRecycledViews(4, (int) params.getPosterPoolSize());
        pool.setMaxRecycledViews(200, 0);
        pool.setMaxRecycledViews(100, (int) params.getVideoPoolSize());
        pool.setMaxRecycledViews(101, (int) params.getVideoPoolSize());
        pool.setMaxRecycledViews(102, (int) params.getVideoPoolSize());
        pool.setMaxRecycledViews(600, (int) params.getNativePoolSize());
        pool.setMaxRecycledViews(309, 0);
        pool.setMaxRecycledViews(300, 0);
        pool.setMaxRecycledViews(301, 0);
        pool.setMaxRecycledViews(304, 0);
        pool.setMaxRecycledViews(302, 0);
        pool.setMaxRecycledViews(306, 0);
        pool.setMaxRecycledViews(307, 0);
        pool.setMaxRecycledViews(308, 0);
        pool.setMaxRecycledViews(310, 0);
        pool.setMaxRecycledViews(316, 0);
        pool.setMaxRecycledViews(315, 0);
        pool.setMaxRecycledViews(500, 0);
        pool.setMaxRecycledViews(0, 0);
    }

    private void createViewHolder(ViewGroup parent, int viewType) {
        // putRecycledView discards the holder when its type's limit is already reached.
        GalleryItemViewHolder viewHolder = viewHolderFactory.createHolder2(viewType, parent);
        pool.putRecycledView(viewHolder);
    }

    public void clearPool() {
        pool.clear();
    }

    public RecyclerView.RecycledViewPool getPool() {
        return pool;
    }

    /**
     * Creates three holders of type 2 and one each of types 600, 100, 101 and 102. Each is kept
     * only if its type's limit leaves room: a poster size of 2 keeps two of the three type-2
     * holders.
     */
    public void prefillPool(ViewGroup parent) {
        createViewHolder(parent, 2);
        createViewHolder(parent, 2);
        createViewHolder(parent, 2);
        createViewHolder(parent, 600);
        createViewHolder(parent, 100);
        createViewHolder(parent, 101);
        createViewHolder(parent, 102);
    }
}
