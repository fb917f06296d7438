/*
 * Builds PushTokenStorage for Dagger from a Prefs provider. get reads Prefs and constructs a new
 * storage on every call.
 */
package mobi.garlavel.push.register;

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
public final class PushTokenStorage_Factory implements Factory<PushTokenStorage> {
  private final Provider<Prefs> prefsProvider;

  public PushTokenStorage_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PushTokenStorage get() {
    return newInstance(prefsProvider.get());
  }

  // create stores the provider without reading it, so Prefs is resolved only when get runs.
  public static PushTokenStorage_Factory create(Provider<Prefs> prefsProvider) {
    return new PushTokenStorage_Factory(prefsProvider);
  }

  public static PushTokenStorage newInstance(Prefs prefs) {
    return new PushTokenStorage(prefs);
  }
}
