/*
 * Hands out the GarlaVelActivity returned by ActivityModule.provideGarlaVelActivity and takes no
 * dependencies. get() defers to the static helper, which throws a NullPointerException when the
 * module yields null. The binding carries no scope, so nothing is cached between calls, and each
 * result is whatever the module returns at that moment.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.app.GarlaVelActivity;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityModule_ProvideGarlaVelActivityFactory implements Factory<GarlaVelActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideGarlaVelActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public GarlaVelActivity get() {
    return provideGarlaVelActivity(module);
  }

  public static ActivityModule_ProvideGarlaVelActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideGarlaVelActivityFactory(module);
  }

  public static GarlaVelActivity provideGarlaVelActivity(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGarlaVelActivity());
  }
}
