/*
 * Supplies IabGdprConsentController instances from a single PrivacyController provider. create()
 * stores the provider, and get() reads it and passes the result to newInstance(), which calls the
 * constructor.
 */
package mobi.garlavel.privacy.gdpr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.privacy.PrivacyController;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IabGdprConsentController_Factory implements Factory<IabGdprConsentController> {
  private final Provider<PrivacyController> privacyControllerProvider;

  public IabGdprConsentController_Factory(Provider<PrivacyController> privacyControllerProvider) {
    this.privacyControllerProvider = privacyControllerProvider;
  }

  public static IabGdprConsentController_Factory create(Provider<PrivacyController> privacyControllerProvider) {
    return new IabGdprConsentController_Factory(privacyControllerProvider);
  }

  public static IabGdprConsentController newInstance(PrivacyController privacyController) {
    return new IabGdprConsentController(privacyController);
  }

  /**
   * Builds a new controller on every call. The class holds no cached instance, despite the
   * Singleton name recorded above.
   */
  @Override
  public IabGdprConsentController get() {
    return newInstance(this.privacyControllerProvider.get());
  }
}
