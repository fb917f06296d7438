/*
 * Supplies the PreCroppingStateController by delegating to AppModule. get() calls the static
 * providePreCroppingStateController, which calls the module's method and throws
 * NullPointerException if it returns null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController;

/**
 * Although Singleton is recorded, get() calls the module every time, so sharing one controller
 * depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePreCroppingStateControllerFactory implements Factory<PreCroppingStateController> {
  private final AppModule module;

  public AppModule_ProvidePreCroppingStateControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreCroppingStateController get() {
    return providePreCroppingStateController(module);
  }

  public static AppModule_ProvidePreCroppingStateControllerFactory create(AppModule module) {
    return new AppModule_ProvidePreCroppingStateControllerFactory(module);
  }

  public static PreCroppingStateController providePreCroppingStateController(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreCroppingStateController());
  }
}
