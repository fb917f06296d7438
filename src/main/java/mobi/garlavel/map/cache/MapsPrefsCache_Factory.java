/*
 * Supplies MapsPrefsCache objects that wrap a Prefs value taken from the held provider.
 */
package mobi.garlavel.map.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

/**
 * Dagger's Reusable scope permits reuse but does not guarantee a single instance. The factory
 * itself still constructs a new cache on every get().
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class MapsPrefsCache_Factory implements Factory<MapsPrefsCache> {
  private final Provider<Prefs> prefsProvider;

  public MapsPrefsCache_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MapsPrefsCache get() {
    return newInstance(prefsProvider.get());
  }

  public static MapsPrefsCache_Factory create(Provider<Prefs> prefsProvider) {
    return new MapsPrefsCache_Factory(prefsProvider);
  }

  public static MapsPrefsCache newInstance(Prefs prefs) {
    return new MapsPrefsCache(prefs);
  }
}
