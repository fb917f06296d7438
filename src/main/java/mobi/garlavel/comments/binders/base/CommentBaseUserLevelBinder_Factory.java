/*
 * Dagger Factory for CommentBaseUserLevelBinder: it stores one provider for the achievements
 * criterion. Each get() resolves that provider and constructs a new binder, so this class does no
 * scoping or caching.
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;

@SuppressWarnings("unchecked")
public final class CommentBaseUserLevelBinder_Factory implements Factory<CommentBaseUserLevelBinder> {
  public final Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider;

  public CommentBaseUserLevelBinder_Factory(
      Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider) {
    this.achievementsSystemCriterionProvider = achievementsSystemCriterionProvider;
  }

  @Override
  public CommentBaseUserLevelBinder get() {
    // The provider is resolved on every call, not once at construction.
    return newInstance(achievementsSystemCriterionProvider.get());
  }

  public static CommentBaseUserLevelBinder_Factory create(
      Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider) {
    return new CommentBaseUserLevelBinder_Factory(achievementsSystemCriterionProvider);
  }

  /**
   * Direct construction path for callers that already hold the criterion.
   */
  public static CommentBaseUserLevelBinder newInstance(AchievementsSystemCriterion achievementsSystemCriterion) {
    return new CommentBaseUserLevelBinder(achievementsSystemCriterion);
  }
}
