/*
 * Supplies a named Boolean from AppModule's provideIsPortrait, resolving the Context from its
 * Provider on each get() call.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so the module is asked again on each get() and this class reuses no stored
 * value.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideIsPortraitFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideIsPortraitFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provideIsPortrait(module, contextProvider.get());
  }

  public static AppModule_ProvideIsPortraitFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideIsPortraitFactory(module, contextProvider);
  }

  /**
   * Returns a primitive boolean, so there is no null check. get() autoboxes the value to Boolean.
   */
  public static boolean provideIsPortrait(AppModule instance, Context context) {
    return instance.provideIsPortrait(context);
  }
}
