/*
 * Produces VersionManagerStartup.Init from a VersionManager and a Prefs instance. The factory
 * holds one provider for each and resolves them in get(), VersionManager first. It then passes
 * both to newInstance(), which calls the Init constructor in the same order.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.VersionManager;
import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VersionManagerStartup_Init_Factory implements Factory<VersionManagerStartup.Init> {
  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<Prefs> prefsProvider;

  public VersionManagerStartup_Init_Factory(Provider<VersionManager> versionManagerProvider,
      Provider<Prefs> prefsProvider) {
    this.versionManagerProvider = versionManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public VersionManagerStartup.Init get() {
    // If the VersionManager provider throws, Prefs is never requested on that call.
    return newInstance(versionManagerProvider.get(), prefsProvider.get());
  }

  public static VersionManagerStartup_Init_Factory create(
      Provider<VersionManager> versionManagerProvider, Provider<Prefs> prefsProvider) {
    return new VersionManagerStartup_Init_Factory(versionManagerProvider, prefsProvider);
  }

  /**
   * Takes ready objects, so callers can skip the providers entirely.
   */
  public static VersionManagerStartup.Init newInstance(VersionManager versionManager, Prefs prefs) {
    return new VersionManagerStartup.Init(versionManager, prefs);
  }
}
