/*
 * Builds TimezoneStorage objects around a Prefs value. The factory keeps a Provider of Prefs and
 * reads it in each get call. It then hands the result to newInstance, which constructs a new
 * storage each time.
 */
package mobi.garlavel.timezone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimezoneStorage_Factory implements Factory<TimezoneStorage> {
  // Read lazily, so the factory can exist before Prefs can be supplied.
  private final Provider<Prefs> prefsProvider;

  public TimezoneStorage_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TimezoneStorage get() {
    return newInstance(prefsProvider.get());
  }

  // Creates a new factory per call and does not touch the provider.
  public static TimezoneStorage_Factory create(Provider<Prefs> prefsProvider) {
    return new TimezoneStorage_Factory(prefsProvider);
  }

  // Lets callers that already hold a Prefs value build a storage without any provider.
  public static TimezoneStorage newInstance(Prefs prefs) {
    return new TimezoneStorage(prefs);
  }
}
