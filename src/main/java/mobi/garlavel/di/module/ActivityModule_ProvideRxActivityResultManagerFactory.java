/*
 * Supplies an RxActivityResultManager by calling provideRxActivityResultManager on the held
 * ActivityModule. It has no other dependencies, and each get call invokes the module method again.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideRxActivityResultManagerFactory implements Factory<RxActivityResultManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideRxActivityResultManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RxActivityResultManager get() {
    return provideRxActivityResultManager(module);
  }

  public static ActivityModule_ProvideRxActivityResultManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideRxActivityResultManagerFactory(module);
  }

  // Throws a NullPointerException through checkNotNullFromProvides if the module method returns
  // null.
  public static RxActivityResultManager provideRxActivityResultManager(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxActivityResultManager());
  }
}
