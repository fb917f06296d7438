/*
 * Wraps AppModule's provideHardcodeFeedController as a Factory that needs only the module. get()
 * forwards to the static method, which calls the module and fails with NullPointerException on a
 * null result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.security.HardcodeFeedController;

/**
 * Singleton is recorded as metadata only. get() itself calls the module every time, so any single
 * shared instance comes from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideHardcodeFeedControllerFactory implements Factory<HardcodeFeedController> {
  private final AppModule module;

  public AppModule_ProvideHardcodeFeedControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HardcodeFeedController get() {
    return provideHardcodeFeedController(module);
  }

  public static AppModule_ProvideHardcodeFeedControllerFactory create(AppModule module) {
    return new AppModule_ProvideHardcodeFeedControllerFactory(module);
  }

  public static HardcodeFeedController provideHardcodeFeedController(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHardcodeFeedController());
  }
}
