/*
 * Exposes AppModule's provideIsTablet as a named Boolean Factory, fetching the Context from its
 * Provider at each get() and passing it to the module.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Recorded without a scope, so this class calls the module for every request.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideIsTabletFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideIsTabletFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provideIsTablet(module, contextProvider.get());
  }

  public static AppModule_ProvideIsTabletFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideIsTabletFactory(module, contextProvider);
  }

  /**
   * The result is primitive, so no null check applies, and get() boxes it into a Boolean.
   */
  public static boolean provideIsTablet(AppModule instance, Context context) {
    return instance.provideIsTablet(context);
  }
}
