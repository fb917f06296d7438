/*
 * Supplies a Named String from AppModule.provideAppSingHash, which takes no dependencies. get()
 * calls the module method each time and rejects a null value.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A qualifier is required here because plain String bindings are common; without the name, this
 * one would clash with any other String binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideAppSingHashFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideAppSingHashFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppSingHash(module);
  }

  public static AppModule_ProvideAppSingHashFactory create(AppModule module) {
    return new AppModule_ProvideAppSingHashFactory(module);
  }

  public static String provideAppSingHash(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSingHash());
  }
}
