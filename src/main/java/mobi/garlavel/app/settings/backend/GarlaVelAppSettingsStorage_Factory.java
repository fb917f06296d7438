/*
 * Wires a Prefs dependency into GarlaVelAppSettingsStorage for Dagger, with create() for
 * provider-based wiring and newInstance() for direct construction.
 */
package mobi.garlavel.app.settings.backend;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

/**
 * Dagger factory supplying GarlaVelAppSettingsStorage with Prefs from its provider. A new storage is
 * created on every get().
 */
public final class GarlaVelAppSettingsStorage_Factory implements Factory<GarlaVelAppSettingsStorage> {
  /**
   * Held unresolved; Prefs is fetched only inside get(), once per call.
   */
  public final Provider<Prefs> prefsProvider;

  public GarlaVelAppSettingsStorage_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GarlaVelAppSettingsStorage get() {
    return newInstance(prefsProvider.get());
  }

  public static GarlaVelAppSettingsStorage_Factory create(Provider<Prefs> prefsProvider) {
    return new GarlaVelAppSettingsStorage_Factory(prefsProvider);
  }

  /**
   * Skips the provider entirely, so callers or tests can pass a Prefs directly.
   */
  public static GarlaVelAppSettingsStorage newInstance(Prefs prefs) {
    return new GarlaVelAppSettingsStorage(prefs);
  }
}
