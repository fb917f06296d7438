/*
 * Supplies OnboardingScreenInteractions, which takes no dependencies, so a single shared factory
 * serves every caller.
 */
package mobi.garlavel.onboarding.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ActivityScope name is recorded only as metadata; get() still returns a new object on each
 * call.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingScreenInteractions_Factory implements Factory<OnboardingScreenInteractions> {
  @Override
  public OnboardingScreenInteractions get() {
    return newInstance();
  }

  public static OnboardingScreenInteractions_Factory create() {
    // InstanceHolder is initialised on first access under the JVM's class-initialisation locking,
    // so every caller receives the same factory, created once.
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingScreenInteractions newInstance() {
    return new OnboardingScreenInteractions();
  }

  private static final class InstanceHolder {
    private static final OnboardingScreenInteractions_Factory INSTANCE = new OnboardingScreenInteractions_Factory();
  }
}
