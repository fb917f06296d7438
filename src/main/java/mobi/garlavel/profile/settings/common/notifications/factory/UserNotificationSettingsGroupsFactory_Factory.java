/*
 * Assembles UserNotificationSettingsGroupsFactory from an Android Context and five criterion
 * objects, one of which is ChatEnabledCriterion. Each input comes from its own Provider, stored
 * once by create(). Every get() resolves all six and forwards them positionally to newInstance(),
 * the only constructor call in this class. Apart from the chat criterion, the inputs match those
 * of the anonymous-user factory.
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
import mobi.garlavel.messenger.criterion.ChatEnabledCriterion;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

/**
 * The ActivityScope value is metadata only. get() still builds a fresh object on each call, so any
 * single-instance behaviour per activity relies on how the component holds this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class UserNotificationSettingsGroupsFactory_Factory implements Factory<UserNotificationSettingsGroupsFactory> {
  /**
   * All six provider types differ, so argument order across the constructor, get() and
   * newInstance() is checked at compile time. The chat criterion sits fourth, between the rename
   * and recommended-feed criteria, and must keep that slot in all three places.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ExploreMenuCriterion> exploreMenuCriterionProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  /**
   * The only dependency this factory has beyond the anonymous variant. It is resolved on every
   * get() like the others, even when chat may be disabled.
   */
  private final Provider<ChatEnabledCriterion> chatEnabledCriterionProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  private final Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider;

  /**
   * Only stores the provider references. Nothing is resolved here, so building this factory
   * triggers no criterion or Context lookup.
   */
  public UserNotificationSettingsGroupsFactory_Factory(Provider<Context> contextProvider,
      Provider<ExploreMenuCriterion> exploreMenuCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    this.contextProvider = contextProvider;
    this.exploreMenuCriterionProvider = exploreMenuCriterionProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
    this.chatEnabledCriterionProvider = chatEnabledCriterionProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
    this.exploreMainPageCriterionProvider = exploreMainPageCriterionProvider;
  }

  @Override
  public UserNotificationSettingsGroupsFactory get() {
    // Resolves the six providers left to right on each call. A failure in any one aborts creation
    // after the earlier ones have already been resolved, and no partially built groups factory is
    // returned.
    return newInstance(contextProvider.get(), exploreMenuCriterionProvider.get(), renameSubscribeToFollowCriterionProvider.get(), chatEnabledCriterionProvider.get(), recommendedFeedCriterionProvider.get(), exploreMainPageCriterionProvider.get());
  }

  /**
   * Mirrors the constructor exactly and performs no caching, so each call yields a new holder of
   * the same providers.
   */
  public static UserNotificationSettingsGroupsFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<ExploreMenuCriterion> exploreMenuCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    return new UserNotificationSettingsGroupsFactory_Factory(contextProvider, exploreMenuCriterionProvider, renameSubscribeToFollowCriterionProvider, chatEnabledCriterionProvider, recommendedFeedCriterionProvider, exploreMainPageCriterionProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies; the argument
   * order must match the constructor of UserNotificationSettingsGroupsFactory.
   */
  public static UserNotificationSettingsGroupsFactory newInstance(Context context,
      ExploreMenuCriterion exploreMenuCriterion,
      RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion,
      ChatEnabledCriterion chatEnabledCriterion,
      RecommendedFeedCriterion recommendedFeedCriterion,
      ExploreMainPageCriterion exploreMainPageCriterion) {
    return new UserNotificationSettingsGroupsFactory(context, exploreMenuCriterion, renameSubscribeToFollowCriterion, chatEnabledCriterion, recommendedFeedCriterion, exploreMainPageCriterion);
  }
}
