/*
 * Supplies MapIconGenerator instances. Each get reads one Fragment and one BitmapPool from the
 * stored providers and hands them to newInstance, which calls the generator's constructor with
 * them in that order.
 */
package mobi.garlavel.map;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapIconGenerator_Factory implements Factory<MapIconGenerator> {
    public final Provider<Fragment> fragment;
    public final Provider<BitmapPool> bitmapPool;

    public MapIconGenerator_Factory(Provider<Fragment> fragment, Provider<BitmapPool> bitmapPool) {
        this.fragment = fragment;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public MapIconGenerator get() {
        // The fragment provider is queried before the bitmap pool, following Java's left-to-right
        // argument evaluation.
        return newInstance(fragment.get(), bitmapPool.get());
    }

    public static MapIconGenerator_Factory create(Provider<Fragment> fragment, Provider<BitmapPool> bitmapPool) {
        return new MapIconGenerator_Factory(fragment, bitmapPool);
    }

    public static MapIconGenerator newInstance(Fragment fragment, BitmapPool bitmapPool) {
        return new MapIconGenerator(fragment, bitmapPool);
    }
}
