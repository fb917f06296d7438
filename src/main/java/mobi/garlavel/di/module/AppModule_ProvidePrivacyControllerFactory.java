/*
 * Supplies a PrivacyController from the held AppModule's providePrivacyController method. Unlike
 * most neighbouring factories, its ScopeMetadata carries no scope name, and the factory caches
 * nothing, so every get() returns whatever a fresh module call produces.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.privacy.PrivacyController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidePrivacyControllerFactory implements Factory<PrivacyController> {
  private final AppModule module;

  public AppModule_ProvidePrivacyControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PrivacyController get() {
    return providePrivacyController(module);
  }

  public static AppModule_ProvidePrivacyControllerFactory create(AppModule module) {
    return new AppModule_ProvidePrivacyControllerFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static PrivacyController providePrivacyController(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyController());
  }
}
