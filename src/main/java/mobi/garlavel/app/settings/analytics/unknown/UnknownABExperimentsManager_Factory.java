/*
 * Builds UnknownABExperimentsManager objects from a Prefs obtained through a Provider. The
 * singleton scope appears only as metadata: get() resolves Prefs again and calls newInstance,
 * which constructs a new manager on every call, because this factory keeps no cached instance.
 */
package mobi.garlavel.app.settings.analytics.unknown;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnknownABExperimentsManager_Factory implements Factory<UnknownABExperimentsManager> {
  private final Provider<Prefs> prefsProvider;

  public UnknownABExperimentsManager_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UnknownABExperimentsManager get() {
    return newInstance(prefsProvider.get());
  }

  public static UnknownABExperimentsManager_Factory create(Provider<Prefs> prefsProvider) {
    return new UnknownABExperimentsManager_Factory(prefsProvider);
  }

  public static UnknownABExperimentsManager newInstance(Prefs prefs) {
    return new UnknownABExperimentsManager(prefs);
  }
}
