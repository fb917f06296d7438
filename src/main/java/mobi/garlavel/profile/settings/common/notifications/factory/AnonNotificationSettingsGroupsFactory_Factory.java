/*
 * Assembles AnonNotificationSettingsGroupsFactory from an Android Context and four criterion
 * objects, each drawn from its own Provider. create() stores the providers once. Every get() then
 * resolves all five and passes them positionally to newInstance(), the only place in this class
 * that calls the constructor. The user-side factory class below takes the same inputs plus a
 * ChatEnabledCriterion.
 */
package mobi.garlavel.profile.settings.common.notifications.factory;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

/**
 * The ActivityScope value only records the binding's scope. get() itself keeps no cache and builds
 * a new object on each call, so reuse within one activity depends on how the component holds this
 * factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class AnonNotificationSettingsGroupsFactory_Factory implements Factory<AnonNotificationSettingsGroupsFactory> {
  /**
   * Each of the five providers has a distinct type, so a mismatch in order between get(),
   * newInstance() and the constructor fails to compile rather than silently swapping arguments.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ExploreMenuCriterion> exploreMenuCriterionProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  private final Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so constructing this
   * factory is cheap even if a criterion is costly to build.
   */
  public AnonNotificationSettingsGroupsFactory_Factory(Provider<Context> contextProvider,
      Provider<ExploreMenuCriterion> exploreMenuCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    this.contextProvider = contextProvider;
    this.exploreMenuCriterionProvider = exploreMenuCriterionProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
    this.exploreMainPageCriterionProvider = exploreMainPageCriterionProvider;
  }

  @Override
  public AnonNotificationSettingsGroupsFactory get() {
    // Resolves all five providers on every call, evaluated left to right as Java requires. If one
    // of them throws, the providers before it have already been asked for values, and no groups
    // factory is produced.
    return newInstance(contextProvider.get(), exploreMenuCriterionProvider.get(), renameSubscribeToFollowCriterionProvider.get(), recommendedFeedCriterionProvider.get(), exploreMainPageCriterionProvider.get());
  }

  /**
   * Static entry point with the same signature as the constructor; it adds no caching or
   * validation of its own.
   */
  public static AnonNotificationSettingsGroupsFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<ExploreMenuCriterion> exploreMenuCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    return new AnonNotificationSettingsGroupsFactory_Factory(contextProvider, exploreMenuCriterionProvider, renameSubscribeToFollowCriterionProvider, recommendedFeedCriterionProvider, exploreMainPageCriterionProvider);
  }

  /**
   * Lets callers that already hold the Context and the four criteria build the groups factory
   * directly, with no Provider involved.
   */
  public static AnonNotificationSettingsGroupsFactory newInstance(Context context,
      ExploreMenuCriterion exploreMenuCriterion,
      RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion,
      RecommendedFeedCriterion recommendedFeedCriterion,
      ExploreMainPageCriterion exploreMainPageCriterion) {
    return new AnonNotificationSettingsGroupsFactory(context, exploreMenuCriterion, renameSubscribeToFollowCriterion, recommendedFeedCriterion, exploreMainPageCriterion);
  }
}
