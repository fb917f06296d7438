/*
 * Creates PrivacyStartup.Init around a PrivacyController. The factory stores the controller's
 * provider and calls it once per get(), then defers to newInstance(), the one place in this class
 * that invokes the Init constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.privacy.PrivacyController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrivacyStartup_Init_Factory implements Factory<PrivacyStartup.Init> {
  private final Provider<PrivacyController> privacyControllerProvider;

  public PrivacyStartup_Init_Factory(Provider<PrivacyController> privacyControllerProvider) {
    this.privacyControllerProvider = privacyControllerProvider;
  }

  @Override
  public PrivacyStartup.Init get() {
    // Each call yields a separate Init, even if the provider hands back the same controller every
    // time.
    return newInstance(privacyControllerProvider.get());
  }

  public static PrivacyStartup_Init_Factory create(
      Provider<PrivacyController> privacyControllerProvider) {
    return new PrivacyStartup_Init_Factory(privacyControllerProvider);
  }

  public static PrivacyStartup.Init newInstance(PrivacyController privacyController) {
    return new PrivacyStartup.Init(privacyController);
  }
}
