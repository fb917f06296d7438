/*
 * Builds CcpaConsentWatcher from a PrivacyController and a DefaultPrefs. get() fetches both from
 * their providers in that order and passes them to newInstance, which holds the single constructor
 * call, so code without providers can call newInstance directly.
 */
package mobi.garlavel.privacy.ccpa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.prefs.DefaultPrefs;
import mobi.garlavel.privacy.PrivacyController;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CcpaConsentWatcher_Factory implements Factory<CcpaConsentWatcher> {
  private final Provider<PrivacyController> controllerProvider;

  private final Provider<DefaultPrefs> prefsProvider;

  public CcpaConsentWatcher_Factory(Provider<PrivacyController> controllerProvider,
      Provider<DefaultPrefs> prefsProvider) {
    this.controllerProvider = controllerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CcpaConsentWatcher get() {
    // Provider order matches the constructor's parameter order. Each call builds a new watcher, so
    // the Singleton scope metadata is not acted on in this class.
    return newInstance(controllerProvider.get(), prefsProvider.get());
  }

  public static CcpaConsentWatcher_Factory create(Provider<PrivacyController> controllerProvider,
      Provider<DefaultPrefs> prefsProvider) {
    return new CcpaConsentWatcher_Factory(controllerProvider, prefsProvider);
  }

  public static CcpaConsentWatcher newInstance(PrivacyController controller, DefaultPrefs prefs) {
    return new CcpaConsentWatcher(controller, prefs);
  }
}
