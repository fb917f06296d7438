/*
 * Wraps AppModule.provideBitmapPoolProvider as a Dagger Factory and forwards each get() to the
 * static helper with the module instance captured at construction.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded here only as scope metadata; get() keeps no cached instance of its own and
 * calls the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideBitmapPoolProviderFactory implements Factory<BitmapPoolProvider> {
  private final AppModule module;

  public AppModule_ProvideBitmapPoolProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BitmapPoolProvider get() {
    return provideBitmapPoolProvider(module);
  }

  public static AppModule_ProvideBitmapPoolProviderFactory create(AppModule module) {
    return new AppModule_ProvideBitmapPoolProviderFactory(module);
  }

  public static BitmapPoolProvider provideBitmapPoolProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBitmapPoolProvider());
  }
}
