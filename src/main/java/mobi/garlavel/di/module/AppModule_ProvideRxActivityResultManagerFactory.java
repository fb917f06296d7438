/*
 * Supplies an RxActivityResultManager by calling provideRxActivityResultManager on the AppModule
 * held since construction, with no other inputs.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideRxActivityResultManagerFactory implements Factory<RxActivityResultManager> {
  private final AppModule module;

  public AppModule_ProvideRxActivityResultManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxActivityResultManager get() {
    return provideRxActivityResultManager(module);
  }

  public static AppModule_ProvideRxActivityResultManagerFactory create(AppModule module) {
    return new AppModule_ProvideRxActivityResultManagerFactory(module);
  }

  public static RxActivityResultManager provideRxActivityResultManager(AppModule instance) {
    // The module is called on every invocation, because the factory caches nothing despite the
    // Singleton metadata. A null return throws NullPointerException rather than being handed to an
    // injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideRxActivityResultManager());
  }
}
