package app.di2;

import app.bitmap.pool.BitmapPool;
import app.bitmap.pool.BitmapPoolHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BitmapPoolFactory implements Factory<BitmapPool> {
    @Override
    public BitmapPool get() {
        return provide(null);
    }

    /**
     * Static, so callers can obtain the pool without a factory instance.
     */
    public static BitmapPool provide(BitmapPoolHolder bitmapPoolHolder) {
        return Preconditions.checkNotNullFromProvides(BitmapPoolModule.INSTANCE.provideBitmapPool(bitmapPoolHolder));
    }
}
