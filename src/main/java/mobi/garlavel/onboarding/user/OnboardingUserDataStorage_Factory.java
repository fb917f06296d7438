/*
 * Supplies OnboardingUserDataStorage for Dagger by fetching a Prefs from its provider on each
 * get() and passing it to the storage constructor through newInstance. Nothing is cached, so each
 * call yields a new storage object over whatever Prefs the provider returns.
 */
package mobi.garlavel.onboarding.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingUserDataStorage_Factory implements Factory<OnboardingUserDataStorage> {
  private final Provider<Prefs> prefsProvider;

  public OnboardingUserDataStorage_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OnboardingUserDataStorage get() {
    return newInstance(prefsProvider.get());
  }

  public static OnboardingUserDataStorage_Factory create(
      javax.inject.Provider<Prefs> prefsProvider) {
    return new OnboardingUserDataStorage_Factory(prefsProvider);
  }

  /**
   * Static entry point that skips providers, so the storage can be built from an already-resolved
   * Prefs.
   */
  public static OnboardingUserDataStorage newInstance(Prefs prefs) {
    return new OnboardingUserDataStorage(prefs);
  }
}
