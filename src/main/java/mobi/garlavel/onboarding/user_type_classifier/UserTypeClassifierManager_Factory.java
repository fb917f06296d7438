/*
 * Creates UserTypeClassifierManager objects for Dagger by combining a GarlaVelAppExperimentsHelper
 * and a Prefs obtained from their providers. get() resolves both on every call, experiments helper
 * first, and passes them to newInstance, which calls the manager constructor. create only wraps
 * the providers without resolving them, so construction waits until get() runs.
 */
package mobi.garlavel.onboarding.user_type_classifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserTypeClassifierManager_Factory implements Factory<UserTypeClassifierManager> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<Prefs> prefsProvider;

  public UserTypeClassifierManager_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<Prefs> prefsProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserTypeClassifierManager get() {
    return newInstance(experimentsHelperProvider.get(), prefsProvider.get());
  }

  public static UserTypeClassifierManager_Factory create(
      javax.inject.Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      javax.inject.Provider<Prefs> prefsProvider) {
    return new UserTypeClassifierManager_Factory(experimentsHelperProvider, prefsProvider);
  }

  /**
   * Argument order matters: the manager constructor takes the experiments helper before Prefs,
   * matching the order get() resolves them.
   */
  public static UserTypeClassifierManager newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      Prefs prefs) {
    return new UserTypeClassifierManager(experimentsHelper, prefs);
  }
}
