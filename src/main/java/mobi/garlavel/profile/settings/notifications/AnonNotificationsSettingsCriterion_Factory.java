/*
 * Builds an AnonNotificationsSettingsCriterion by pulling a DigestsMainCriterion from the stored
 * provider each time get is called and passing it to the constructor.
 */
package mobi.garlavel.profile.settings.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.DigestsMainCriterion;

public final class AnonNotificationsSettingsCriterion_Factory implements Factory<AnonNotificationsSettingsCriterion> {
  public final Provider<DigestsMainCriterion> criterionProvider;

  public AnonNotificationsSettingsCriterion_Factory(
      Provider<DigestsMainCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public AnonNotificationsSettingsCriterion get() {
    // Nothing is cached here: each call asks the provider again and constructs a new criterion, so
    // any sharing depends on how the provider is scoped.
    return newInstance(criterionProvider.get());
  }

  public static AnonNotificationsSettingsCriterion_Factory create(
      Provider<DigestsMainCriterion> criterionProvider) {
    return new AnonNotificationsSettingsCriterion_Factory(criterionProvider);
  }

  public static AnonNotificationsSettingsCriterion newInstance(DigestsMainCriterion criterion) {
    return new AnonNotificationsSettingsCriterion(criterion);
  }
}
