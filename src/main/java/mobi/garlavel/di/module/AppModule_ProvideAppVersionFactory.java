/*
 * Supplies a Named Integer from AppModule.provideAppVersion, which takes no dependencies.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideAppVersionFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_ProvideAppVersionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideAppVersion(module);
  }

  public static AppModule_ProvideAppVersionFactory create(AppModule module) {
    return new AppModule_ProvideAppVersionFactory(module);
  }

  /**
   * The module returns a primitive int, which is autoboxed to Integer in get(). A primitive can
   * never be null, so no null check is applied.
   */
  public static int provideAppVersion(AppModule instance) {
    return instance.provideAppVersion();
  }
}
