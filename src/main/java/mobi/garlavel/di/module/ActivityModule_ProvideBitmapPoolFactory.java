/*
 * Supplies BitmapPool by resolving a BitmapPoolProvider and letting
 * ActivityModule.provideBitmapPool turn it into a pool, with a NullPointerException if the module
 * returns null.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModule_ProvideBitmapPoolFactory implements Factory<BitmapPool> {
  private final ActivityModule module;

  private final Provider<BitmapPoolProvider> bitmapPoolProvider;

  public ActivityModule_ProvideBitmapPoolFactory(ActivityModule module,
      Provider<BitmapPoolProvider> bitmapPoolProvider) {
    this.module = module;
    this.bitmapPoolProvider = bitmapPoolProvider;
  }

  @Override
  public BitmapPool get() {
    // The BitmapPoolProvider is fetched on each get() and this factory keeps no pool of its own,
    // so whether callers share one BitmapPool is decided by the module method and the provider's
    // scoping.
    return provideBitmapPool(module, bitmapPoolProvider.get());
  }

  public static ActivityModule_ProvideBitmapPoolFactory create(ActivityModule module,
      Provider<BitmapPoolProvider> bitmapPoolProvider) {
    return new ActivityModule_ProvideBitmapPoolFactory(module, bitmapPoolProvider);
  }

  public static BitmapPool provideBitmapPool(ActivityModule instance,
      BitmapPoolProvider bitmapPoolProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBitmapPool(bitmapPoolProvider));
  }
}
