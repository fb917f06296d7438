/*
 * Supplies FakeAppIconOnBoardingController, which needs no dependencies, so the factory keeps no
 * state and one shared factory serves all callers; get() still makes a new controller on each
 * call.
 */
package mobi.garlavel.app.icon.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FakeAppIconOnBoardingController_Factory implements Factory<FakeAppIconOnBoardingController> {
  @Override
  public FakeAppIconOnBoardingController get() {
    return newInstance();
  }

  public static FakeAppIconOnBoardingController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeAppIconOnBoardingController newInstance() {
    return new FakeAppIconOnBoardingController();
  }

  // INSTANCE is created when the JVM first initializes this holder, which happens on the first
  // create() call. Class initialization guarantees it is built once, without explicit locking.
  private static final class InstanceHolder {
    private static final FakeAppIconOnBoardingController_Factory INSTANCE = new FakeAppIconOnBoardingController_Factory();
  }
}
