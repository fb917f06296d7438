/*
 * Supplies an Android Handler by passing a WeakHandler to AppModule's provideHandler; the
 * WeakHandler comes from its Provider on each get(). Construction only stores the module and the
 * Provider, so the WeakHandler is not resolved until get() runs. The static provideHandler lets a
 * caller that already holds one skip the Provider.
 */
package mobi.garlavel.di.module;

import android.os.Handler;

import co.milavia.bricks.extras.os.WeakHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideHandlerFactory implements Factory<Handler> {
  private final AppModule module;
  private final Provider<WeakHandler> weakHandlerProvider;

  public AppModule_ProvideHandlerFactory(AppModule module,
      Provider<WeakHandler> weakHandlerProvider) {
    this.module = module;
    this.weakHandlerProvider = weakHandlerProvider;
  }

  @Override
  public Handler get() {
    return provideHandler(module, weakHandlerProvider.get());
  }

  public static AppModule_ProvideHandlerFactory create(AppModule module,
      Provider<WeakHandler> weakHandlerProvider) {
    return new AppModule_ProvideHandlerFactory(module, weakHandlerProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Handler provideHandler(AppModule instance,
      WeakHandler weakHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideHandler(weakHandler));
  }
}
