/*
 * Creates a UserClassifierCriterion around a Prefs instance taken from the injected provider. Each
 * get() call resolves Prefs again and constructs a new criterion through newInstance. create and
 * newInstance let callers build the factory or the object directly.
 */
package mobi.garlavel.onboarding.classifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class UserClassifierCriterion_Factory implements Factory<UserClassifierCriterion> {
  private final Provider<Prefs> prefsProvider;

  public UserClassifierCriterion_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserClassifierCriterion get() {
    return newInstance(prefsProvider.get());
  }

  public static UserClassifierCriterion_Factory create(Provider<Prefs> prefsProvider) {
    return new UserClassifierCriterion_Factory(prefsProvider);
  }

  public static UserClassifierCriterion newInstance(Prefs prefs) {
    return new UserClassifierCriterion(prefs);
  }
}
