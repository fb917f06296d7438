/*
 * Dagger factory for RecyclerViewWarmUpCriterion, which needs the gallery fragment and the pool
 * adjustment parameters. create stores the two providers, and get() resolves both on every call
 * and builds a fresh criterion through newInstance, which just calls the constructor.
 */
package mobi.garlavel.gallery.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams;
import mobi.garlavel.gallery.GalleryFragment;

@DaggerGenerated
public final class RecyclerViewWarmUpCriterion_Factory implements Factory<RecyclerViewWarmUpCriterion> {
    private final Provider<GalleryFragment> fragmentProvider;

    private final Provider<RecyclerPoolAdjustmentParams> poolAdjustmentParamsProvider;

    public RecyclerViewWarmUpCriterion_Factory(Provider<GalleryFragment> fragmentProvider,
            Provider<RecyclerPoolAdjustmentParams> poolAdjustmentParamsProvider) {
        this.fragmentProvider = fragmentProvider;
        this.poolAdjustmentParamsProvider = poolAdjustmentParamsProvider;
    }

    @Override
    public RecyclerViewWarmUpCriterion get() {
        // Both dependencies are resolved at call time, so each criterion receives whatever
        // instances the providers return at that moment.
        return newInstance(fragmentProvider.get(), poolAdjustmentParamsProvider.get());
    }

    public static RecyclerViewWarmUpCriterion_Factory create(
            Provider<GalleryFragment> fragmentProvider,
            Provider<RecyclerPoolAdjustmentParams> poolAdjustmentParamsProvider) {
        return new RecyclerViewWarmUpCriterion_Factory(fragmentProvider, poolAdjustmentParamsProvider);
    }

    public static RecyclerViewWarmUpCriterion newInstance(GalleryFragment fragment,
            RecyclerPoolAdjustmentParams poolAdjustmentParams) {
        return new RecyclerViewWarmUpCriterion(fragment, poolAdjustmentParams);
    }
}
