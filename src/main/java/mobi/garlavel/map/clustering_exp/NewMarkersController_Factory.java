/*
 * Supplies NewMarkersController from a Context, a NewMapIconGenerator and a BitmapPool. The icon
 * generator also takes a BitmapPool, so if both are fed from one pool binding, the controller and
 * its generator share that pool. get() resolves all three providers on each call.
 */
package mobi.garlavel.map.clustering_exp;

import android.content.Context;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class NewMarkersController_Factory implements Factory<NewMarkersController> {
  private final Provider<Context> contextProvider;

  private final Provider<NewMapIconGenerator> iconGeneratorProvider;

  private final Provider<BitmapPool> bitmapPoolProvider;

  public NewMarkersController_Factory(Provider<Context> contextProvider,
      Provider<NewMapIconGenerator> iconGeneratorProvider,
      Provider<BitmapPool> bitmapPoolProvider) {
    this.contextProvider = contextProvider;
    this.iconGeneratorProvider = iconGeneratorProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
  }

  @Override
  public NewMarkersController get() {
    // Context is fetched first, then the icon generator, whose provider may run
    // NewMapIconGenerator_Factory's get() and fetch a Fragment and a pool, then the pool itself.
    return newInstance(contextProvider.get(), iconGeneratorProvider.get(), bitmapPoolProvider.get());
  }

  public static NewMarkersController_Factory create(Provider<Context> contextProvider,
      Provider<NewMapIconGenerator> iconGeneratorProvider,
      Provider<BitmapPool> bitmapPoolProvider) {
    return new NewMarkersController_Factory(contextProvider, iconGeneratorProvider, bitmapPoolProvider);
  }

  /**
   * Direct construction path for callers that hold resolved instances; argument order follows the
   * controller's constructor.
   */
  public static NewMarkersController newInstance(Context context,
      NewMapIconGenerator iconGenerator, BitmapPool bitmapPool) {
    return new NewMarkersController(context, iconGenerator, bitmapPool);
  }
}
