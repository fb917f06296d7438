/*
 * Supplies InstallationRepository for Dagger: get resolves Prefs from the stored provider and
 * passes it to newInstance, which calls the repository's constructor.
 */
package mobi.garlavel.app.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.InstallationRepository;
import mobi.garlavel.app.prefs.Prefs;

/**
 * Singleton scope is recorded as metadata only; this factory's get builds a new repository each
 * time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallationRepository_Factory implements Factory<InstallationRepository> {
  private final Provider<Prefs> prefsProvider;

  public InstallationRepository_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InstallationRepository get() {
    return newInstance(prefsProvider.get());
  }

  public static InstallationRepository_Factory create(Provider<Prefs> prefsProvider) {
    return new InstallationRepository_Factory(prefsProvider);
  }

  // Takes Prefs directly, for callers that already hold one.
  public static InstallationRepository newInstance(Prefs prefs) {
    return new InstallationRepository(prefs);
  }
}
