/*
 * Supplies RiskController objects to Dagger by reading a Prefs from the held provider and passing
 * it to the controller's constructor.
 */
package mobi.garlavel.analytics.risk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RiskController_Factory implements Factory<RiskController> {
  private final Provider<Prefs> prefsProvider;

  public RiskController_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RiskController get() {
    // Nothing is cached here, so each call resolves Prefs again and builds a new controller, even
    // though the Singleton scope is recorded on the class.
    return newInstance(prefsProvider.get());
  }

  public static RiskController_Factory create(Provider<Prefs> prefsProvider) {
    return new RiskController_Factory(prefsProvider);
  }

  public static RiskController newInstance(Prefs prefs) {
    return new RiskController(prefs);
  }
}
