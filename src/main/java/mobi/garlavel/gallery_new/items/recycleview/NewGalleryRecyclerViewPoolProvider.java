/*
 * Owns one RecyclerView.RecycledViewPool per GalleryScope and sets how many recycled holders it
 * keeps for each view type. The pool is configured in the constructor, before any caller can reach
 * it. Limits for types 2, 100, 101, 102 and 600 come from feature parameters; every other listed
 * type is set to 0. warmUpPool can then fill the pool ahead of time with holders built by
 * NewGalleryItemHolderFactory, clear() empties it, and getPool() hands the same pool to the
 * RecyclerViews that use it.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery_new.items.recycleview.factory.holder.NewGalleryItemHolderFactory;
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder;

@GalleryScope
public class NewGalleryRecyclerViewPoolProvider {
    /**
     * Created once and never replaced, so every getPool() call returns this same object and all
     * RecyclerViews given it draw from one set of holders.
     */
    private final RecyclerView.RecycledViewPool pool;

    private final NewGalleryItemHolderFactory holderFactory;
    /**
     * Read once in the constructor; later changes to the feature parameters do not resize the
     * pool.
     */
    private final RecyclerPoolAdjustmentParams poolAdjustmentParams;

    /**
     * The params must be assigned before configurePoolSizes runs, because that method reads them
     * and the pool it sizes; moving the call earlier would dereference null fields.
     */
    @Inject
    public NewGalleryRecyclerViewPoolProvider(NewGalleryItemHolderFactory holderFactory,
                                              GarlaVelAppFeaturesHelper featuresHelper) {
        poolAdjustmentParams = featuresHelper.getRecyclerPoolAdjustmentParams();
        this.holderFactory = holderFactory;
        pool = new RecyclerView.RecycledViewPool();
        //adjust pool sizes
        configurePoolSizes();
    }

    /**
     * Types 100, 101 and 102 share one limit, so a video size of 2 lets the pool keep up to 2
     * holders of each of these types, 6 in all. A type given 0 keeps nothing, and each holder of
     * that type that leaves the screen is dropped and later created again. Types not listed keep
     * RecyclerView's default limit.
     */
    private void configurePoolSizes() {
        //sizes per holder view type; 0 keeps no recycled holders of that type
        pool.setMaxRecycledViews(2, (int) poolAdjustmentParams.getPosterPoolSize());
        pool.setMaxRecycledViews(200, 0);
        pool.setMaxRecycledViews(100, (int) poolAdjustmentParams.getVideoPoolSize());
        pool.setMaxRecycledViews(101, (int) poolAdjustmentParams.getVideoPoolSize());
        pool.setMaxRecycledViews(102, (int) poolAdjustmentParams.getVideoPoolSize());
        pool.setMaxRecycledViews(600, (int) poolAdjustmentParams.getNativePoolSize());
        pool.setMaxRecycledViews(309, 0);
        pool.setMaxRecycledViews(300, 0);
        pool.setMaxRecycledViews(301, 0);
        pool.setMaxRecycledViews(305, 0);
        pool.setMaxRecycledViews(304, 0);
        pool.setMaxRecycledViews(303, 0);
        pool.setMaxRecycledViews(302, 0);
        pool.setMaxRecycledViews(306, 0);
        pool.setMaxRecycledViews(307, 0);
        pool.setMaxRecycledViews(308, 0);
        pool.setMaxRecycledViews(310, 0);
        pool.setMaxRecycledViews(312, 0);
        pool.setMaxRecycledViews(311, 0);
        pool.setMaxRecycledViews(313, 0);
        pool.setMaxRecycledViews(314, 0);
        pool.setMaxRecycledViews(500, 0);
        pool.setMaxRecycledViews(0, 0);
        pool.setMaxRecycledViews(401, 0);
        pool.setMaxRecycledViews(700, 0);
    }

    /**
     * Builds a holder of the given type against the parent and puts it into the pool. If that type
     * is already at its limit, the pool drops the holder, so a type with a limit of 0 gains
     * nothing here.
     */
    private void prefillHolder(ViewGroup parent, int itemType) {
        NewGalleryItemViewHolder viewHolder = holderFactory.createHolder(itemType, parent);
        pool.putRecycledView(viewHolder);
    }

    /**
     * Drops every holder in the pool but keeps the per-type limits, so a later warmUpPool still
     * respects the sizes set in the constructor.
     */
    public void clear() {
        pool.clear();
    }

    /**
     * Returns the shared pool itself, not a copy, so clear() and warmUpPool affect every
     * RecyclerView using it.
     */
    public RecyclerView.RecycledViewPool getPool() {
        return pool;
    }

    /**
     * Pre-creates three holders of type 2 and one each of types 600, 100, 101 and 102. Each one
     * counts against its type's limit, so with a poster size of 2 the third type-2 holder is
     * discarded, and with a video size of 0 the three video holders are built and thrown away.
     */
    public void warmUpPool(ViewGroup rootView) {
        //prefill pool with holders
        prefillHolder(rootView, 2);
        prefillHolder(rootView, 2);
        prefillHolder(rootView, 2);
        prefillHolder(rootView, 600);
        prefillHolder(rootView, 100);
        prefillHolder(rootView, 101);
        prefillHolder(rootView, 102);
    }
}
