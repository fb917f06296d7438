/*
 * Supplies the WeakHandler made by the module's provideWeakHandler, which takes no dependencies,
 * so get simply delegates to the static method. Singleton scope is only recorded, so every get
 * call invokes the module again unless a caller caches the result.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.extras.os.WeakHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideWeakHandlerFactory implements Factory<WeakHandler> {
  private final AppModule module;

  public AppModule_ProvideWeakHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WeakHandler get() {
    return provideWeakHandler(module);
  }

  public static AppModule_ProvideWeakHandlerFactory create(AppModule module) {
    return new AppModule_ProvideWeakHandlerFactory(module);
  }

  public static WeakHandler provideWeakHandler(AppModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWeakHandler());
  }
}
