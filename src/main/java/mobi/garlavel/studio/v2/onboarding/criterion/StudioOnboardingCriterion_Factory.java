/*
 * Supplies StudioOnboardingCriterion objects that depend only on Prefs. get() resolves the prefs
 * provider and constructs a new criterion through newInstance. create() wraps the provider without
 * resolving it.
 */
package mobi.garlavel.studio.v2.onboarding.criterion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioOnboardingCriterion_Factory implements Factory<StudioOnboardingCriterion> {
  private final Provider<Prefs> prefsProvider;

  public StudioOnboardingCriterion_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * A new criterion is constructed on each call, even when the provider returns the same Prefs
   * object.
   */
  @Override
  public StudioOnboardingCriterion get() {
    return newInstance(prefsProvider.get());
  }

  public static StudioOnboardingCriterion_Factory create(Provider<Prefs> prefsProvider) {
    return new StudioOnboardingCriterion_Factory(prefsProvider);
  }

  public static StudioOnboardingCriterion newInstance(Prefs prefs) {
    return new StudioOnboardingCriterion(prefs);
  }
}
