/*
 * Produces NotificationsFrequencyFeatureController objects from a single
 * NotificationsFrequencyFeatureCriterion provider; the criterion is requested only when get() is
 * called, and each call constructs a new controller through newInstance.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.notifications.criterions.NotificationsFrequencyFeatureCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsFrequencyFeatureController_Factory implements Factory<NotificationsFrequencyFeatureController> {
  /**
   * The only state; it is final and set once, so every get() on one factory draws from the same
   * provider.
   */
  private final Provider<NotificationsFrequencyFeatureCriterion> criterionProvider;

  public NotificationsFrequencyFeatureController_Factory(
      Provider<NotificationsFrequencyFeatureCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public NotificationsFrequencyFeatureController get() {
    return newInstance(criterionProvider.get());
  }

  public static NotificationsFrequencyFeatureController_Factory create(
      Provider<NotificationsFrequencyFeatureCriterion> criterionProvider) {
    return new NotificationsFrequencyFeatureController_Factory(criterionProvider);
  }

  /**
   * Direct construction path shared with get(), for code that already has a criterion in hand.
   */
  public static NotificationsFrequencyFeatureController newInstance(
      NotificationsFrequencyFeatureCriterion criterion) {
    return new NotificationsFrequencyFeatureController(criterion);
  }
}
