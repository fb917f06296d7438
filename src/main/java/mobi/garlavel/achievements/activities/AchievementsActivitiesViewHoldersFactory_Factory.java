/*
 * Creates AchievementsActivitiesViewHoldersFactory objects using two injection styles. The
 * achievements criterion is resolved immediately in get(), while the level-up and new-achievement
 * view binder providers are handed over unresolved. This lets the created view holders factory ask
 * for binders only when, and as often as, it needs them, instead of receiving one fixed binder of
 * each kind.
 */
package mobi.garlavel.achievements.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.activities.fresh.ActivityNewAchievementViewBinder;
import mobi.garlavel.achievements.activities.level.ActivityLevelUpViewBinder;
import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;

@DaggerGenerated
public final class AchievementsActivitiesViewHoldersFactory_Factory implements Factory<AchievementsActivitiesViewHoldersFactory> {
  private final Provider<AchievementsSystemCriterion> criterionProvider;

  private final Provider<ActivityLevelUpViewBinder> levelUpViewBinderProvider;

  private final Provider<ActivityNewAchievementViewBinder> newAchievementViewBinderProvider;

  public AchievementsActivitiesViewHoldersFactory_Factory(
      Provider<AchievementsSystemCriterion> criterionProvider,
      Provider<ActivityLevelUpViewBinder> levelUpViewBinderProvider,
      Provider<ActivityNewAchievementViewBinder> newAchievementViewBinderProvider) {
    this.criterionProvider = criterionProvider;
    this.levelUpViewBinderProvider = levelUpViewBinderProvider;
    this.newAchievementViewBinderProvider = newAchievementViewBinderProvider;
  }

  @Override
  public AchievementsActivitiesViewHoldersFactory get() {
    // Only criterionProvider.get() runs here; the two binder providers are passed as objects, so
    // building a binder, and any failure in doing so, is deferred to whoever later calls their
    // get().
    return newInstance(criterionProvider.get(), levelUpViewBinderProvider, newAchievementViewBinderProvider);
  }

  public static AchievementsActivitiesViewHoldersFactory_Factory create(
      Provider<AchievementsSystemCriterion> criterionProvider,
      Provider<ActivityLevelUpViewBinder> levelUpViewBinderProvider,
      Provider<ActivityNewAchievementViewBinder> newAchievementViewBinderProvider) {
    return new AchievementsActivitiesViewHoldersFactory_Factory(criterionProvider, levelUpViewBinderProvider, newAchievementViewBinderProvider);
  }

  /**
   * Unlike the sibling factories, newInstance takes two Provider parameters, so a direct caller
   * must supply providers rather than binder instances.
   */
  public static AchievementsActivitiesViewHoldersFactory newInstance(
      AchievementsSystemCriterion criterion,
      Provider<ActivityLevelUpViewBinder> levelUpViewBinderProvider,
      Provider<ActivityNewAchievementViewBinder> newAchievementViewBinderProvider) {
    return new AchievementsActivitiesViewHoldersFactory(criterion, levelUpViewBinderProvider, newAchievementViewBinderProvider);
  }
}
