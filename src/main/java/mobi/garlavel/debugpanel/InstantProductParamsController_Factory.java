/*
 * Builds an InstantProductParamsController from the app's Prefs, asking the stored provider on
 * each get() call. create() returns a new factory each time, because every factory holds its own
 * provider.
 */
package mobi.garlavel.debugpanel;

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
public final class InstantProductParamsController_Factory implements Factory<InstantProductParamsController> {
  private final Provider<Prefs> prefsProvider;

  public InstantProductParamsController_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InstantProductParamsController get() {
    // No caching here: each call makes a new controller, even though the metadata records
    // Singleton scope.
    return newInstance(prefsProvider.get());
  }

  public static InstantProductParamsController_Factory create(Provider<Prefs> prefsProvider) {
    return new InstantProductParamsController_Factory(prefsProvider);
  }

  public static InstantProductParamsController newInstance(Prefs prefs) {
    return new InstantProductParamsController(prefs);
  }
}
