/*
 * Supplies LgpdConsentWatcher instances built from a PrivacyController and a DefaultPrefs, each
 * taken from its own provider. create() stores both providers. get() reads them in that order and
 * passes the values to newInstance(), which calls the constructor.
 */
package mobi.garlavel.privacy.lgpd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.prefs.DefaultPrefs;
import mobi.garlavel.privacy.PrivacyController;

/**
 * The Singleton scope appears here only as a name. This factory caches nothing, so each get() call
 * constructs a new watcher.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LgpdConsentWatcher_Factory implements Factory<LgpdConsentWatcher> {
  private final Provider<PrivacyController> privacyControllerProvider;

  private final Provider<DefaultPrefs> defaultPrefsProvider;

  public LgpdConsentWatcher_Factory(Provider<PrivacyController> privacyControllerProvider, Provider<DefaultPrefs> defaultPrefsProvider) {
    this.privacyControllerProvider = privacyControllerProvider;
    this.defaultPrefsProvider = defaultPrefsProvider;
  }

  public static LgpdConsentWatcher_Factory create(Provider<PrivacyController> privacyControllerProvider, Provider<DefaultPrefs> defaultPrefsProvider) {
    return new LgpdConsentWatcher_Factory(privacyControllerProvider, defaultPrefsProvider);
  }

  /**
   * Static, so callers that already hold both values can build a watcher without any providers.
   */
  public static LgpdConsentWatcher newInstance(PrivacyController privacyController, DefaultPrefs defaultPrefs) {
    return new LgpdConsentWatcher(privacyController, defaultPrefs);
  }

  @Override
  public LgpdConsentWatcher get() {
    return newInstance(this.privacyControllerProvider.get(), this.defaultPrefsProvider.get());
  }
}
