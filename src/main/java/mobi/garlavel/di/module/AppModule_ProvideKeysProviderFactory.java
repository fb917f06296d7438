/*
 * Makes AppModule's provideKeysProvider available as a Factory that needs nothing but the module.
 * get() delegates to the static method, which calls the module and throws NullPointerException if
 * the module returns null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.secretKeeper.KeysProvider;

/**
 * Singleton appears only as metadata, and this class calls the module afresh on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideKeysProviderFactory implements Factory<KeysProvider> {
  private final AppModule module;

  public AppModule_ProvideKeysProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public KeysProvider get() {
    return provideKeysProvider(module);
  }

  public static AppModule_ProvideKeysProviderFactory create(AppModule module) {
    return new AppModule_ProvideKeysProviderFactory(module);
  }

  public static KeysProvider provideKeysProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeysProvider());
  }
}
