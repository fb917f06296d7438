/*
 * Builds GarlaVelOptionsFactory objects for Dagger from a BitmapPool provider; get() resolves the
 * pool at call time and passes it to newInstance(), which also serves callers that already hold a
 * pool.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GarlaVelOptionsFactory_Factory implements Factory<GarlaVelOptionsFactory> {
  private final Provider<BitmapPool> poolProvider;

  public GarlaVelOptionsFactory_Factory(Provider<BitmapPool> poolProvider) {
    this.poolProvider = poolProvider;
  }

  @Override
  public GarlaVelOptionsFactory get() {
    // Each call builds a fresh options factory, and how the BitmapPool provider is bound decides
    // whether the pool is shared.
    return newInstance(poolProvider.get());
  }

  public static GarlaVelOptionsFactory_Factory create(Provider<BitmapPool> poolProvider) {
    return new GarlaVelOptionsFactory_Factory(poolProvider);
  }

  public static GarlaVelOptionsFactory newInstance(BitmapPool pool) {
    return new GarlaVelOptionsFactory(pool);
  }
}
