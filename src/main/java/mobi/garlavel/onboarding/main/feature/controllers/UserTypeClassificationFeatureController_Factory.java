/*
 * Builds UserTypeClassificationFeatureController objects around a UserTypeClassifierManager, which
 * is fetched from the stored provider only when get() runs and then passed to newInstance to
 * construct a fresh controller.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserTypeClassificationFeatureController_Factory implements Factory<UserTypeClassificationFeatureController> {
  /**
   * Final and assigned once in the constructor, so one factory always draws managers from the same
   * provider.
   */
  private final Provider<UserTypeClassifierManager> managerProvider;

  public UserTypeClassificationFeatureController_Factory(
      Provider<UserTypeClassifierManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UserTypeClassificationFeatureController get() {
    return newInstance(managerProvider.get());
  }

  public static UserTypeClassificationFeatureController_Factory create(
      Provider<UserTypeClassifierManager> managerProvider) {
    return new UserTypeClassificationFeatureController_Factory(managerProvider);
  }

  /**
   * Shared construction step for get() and for callers already holding a manager.
   */
  public static UserTypeClassificationFeatureController newInstance(
      UserTypeClassifierManager manager) {
    return new UserTypeClassificationFeatureController(manager);
  }
}
