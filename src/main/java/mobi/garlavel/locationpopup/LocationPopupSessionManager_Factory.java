/*
 * Creates LocationPopupSessionManager objects backed by a Prefs store obtained through a Provider.
 * get() resolves Prefs and constructs a new manager on each call. The singleton scope in
 * @ScopeMetadata is only declared here, so reuse of one instance depends on what wraps this
 * factory.
 */
package mobi.garlavel.locationpopup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationPopupSessionManager_Factory implements Factory<LocationPopupSessionManager> {
  private final Provider<Prefs> prefsProvider;

  public LocationPopupSessionManager_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocationPopupSessionManager get() {
    return newInstance(prefsProvider.get());
  }

  public static LocationPopupSessionManager_Factory create(Provider<Prefs> prefsProvider) {
    return new LocationPopupSessionManager_Factory(prefsProvider);
  }

  public static LocationPopupSessionManager newInstance(Prefs prefs) {
    return new LocationPopupSessionManager(prefs);
  }
}
