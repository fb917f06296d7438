/*
 * Builds GarlaVelBitmapRecycler objects for Dagger from a BitmapPool provider; get() asks the
 * provider for a pool and passes it to newInstance(), which callers that already hold a pool can
 * also use directly.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GarlaVelBitmapRecycler_Factory implements Factory<GarlaVelBitmapRecycler> {
  private final Provider<BitmapPool> poolProvider;

  public GarlaVelBitmapRecycler_Factory(Provider<BitmapPool> poolProvider) {
    this.poolProvider = poolProvider;
  }

  @Override
  public GarlaVelBitmapRecycler get() {
    // A new recycler is built on every call, but whether the pool is shared depends on how the
    // BitmapPool provider is bound.
    return newInstance(poolProvider.get());
  }

  public static GarlaVelBitmapRecycler_Factory create(Provider<BitmapPool> poolProvider) {
    return new GarlaVelBitmapRecycler_Factory(poolProvider);
  }

  public static GarlaVelBitmapRecycler newInstance(BitmapPool pool) {
    return new GarlaVelBitmapRecycler(pool);
  }
}
