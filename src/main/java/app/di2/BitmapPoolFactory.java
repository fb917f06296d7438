/*
 * Supplies a BitmapPool by resolving a BitmapPoolHolder and passing it to provideBitmapPool on the
 * BitmapPoolModule singleton. Each get() repeats both steps, with no caching.
 */
package app.di2;

import app.bitmap.pool.BitmapPool;
import app.bitmap.pool.BitmapPoolHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BitmapPoolFactory implements Factory<BitmapPool> {
    private final Provider<BitmapPoolHolder> bitmapPoolHolderProvider;

    public BitmapPoolFactory(Provider<BitmapPoolHolder> bitmapPoolHolderProvider) {
        this.bitmapPoolHolderProvider = bitmapPoolHolderProvider;
    }

    @Override
    public BitmapPool get() {
        return provide(bitmapPoolHolderProvider.get());
    }

    public static BitmapPool provide(BitmapPoolHolder bitmapPoolHolder) {
        // A null pool from the module fails here with NullPointerException and never reaches the
        // caller.
        return Preconditions.checkNotNullFromProvides(BitmapPoolModule.INSTANCE.provideBitmapPool(bitmapPoolHolder));
    }
}
