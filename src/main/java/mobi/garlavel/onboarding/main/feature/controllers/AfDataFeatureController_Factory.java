/*
 * Builds AfDataFeatureController objects on demand: the stored provider is asked for an
 * AfStatusBlockingExperimentManager only inside get(), and each get() passes that manager through
 * newInstance to a new controller.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AfDataFeatureController_Factory implements Factory<AfDataFeatureController> {
  /**
   * Held unresolved so no manager is looked up until get() runs; a null provider here surfaces as
   * a NullPointerException on the first get().
   */
  private final Provider<AfStatusBlockingExperimentManager> managerProvider;

  public AfDataFeatureController_Factory(
      Provider<AfStatusBlockingExperimentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AfDataFeatureController get() {
    return newInstance(managerProvider.get());
  }

  public static AfDataFeatureController_Factory create(
      Provider<AfStatusBlockingExperimentManager> managerProvider) {
    return new AfDataFeatureController_Factory(managerProvider);
  }

  public static AfDataFeatureController newInstance(
      AfStatusBlockingExperimentManager manager) {
    return new AfDataFeatureController(manager);
  }
}
