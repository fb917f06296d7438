/*
 * Builds OldOrNewUserClassifierCriterion objects for the Dagger graph: get() pulls a Prefs from
 * the held provider on each call and passes it to newInstance, which calls the constructor
 * directly.
 */
package mobi.garlavel.onboarding.classifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldOrNewUserClassifierCriterion_Factory implements Factory<OldOrNewUserClassifierCriterion> {
  private final Provider<Prefs> prefsProvider;

  public OldOrNewUserClassifierCriterion_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OldOrNewUserClassifierCriterion get() {
    // No instance is cached, so every call builds a fresh criterion around whatever Prefs the
    // provider returns.
    return newInstance(prefsProvider.get());
  }

  public static OldOrNewUserClassifierCriterion_Factory create(Provider<Prefs> prefsProvider) {
    return new OldOrNewUserClassifierCriterion_Factory(prefsProvider);
  }

  public static OldOrNewUserClassifierCriterion newInstance(Prefs prefs) {
    return new OldOrNewUserClassifierCriterion(prefs);
  }
}
