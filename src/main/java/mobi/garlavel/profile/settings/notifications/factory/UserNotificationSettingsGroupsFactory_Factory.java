/*
 * Builds UserNotificationSettingsGroupsFactory objects from five dependencies: an Android Context
 * and four criterion objects. It is the same set the anonymous variant takes, plus a
 * ChatEnabledCriterion. The constructor only stores the Providers. get() resolves all five, in
 * field order, on every call and passes them to newInstance, which calls the constructor. create()
 * is the entry point for wiring, and newInstance() is for callers holding resolved objects.
 */
package mobi.garlavel.profile.settings.notifications.factory;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion;
import mobi.garlavel.messenger.criterion.ChatEnabledCriterion;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

@DaggerGenerated
public final class UserNotificationSettingsGroupsFactory_Factory implements Factory<UserNotificationSettingsGroupsFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ExploreMenuCriterion> exploreMenuCriterionProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  /**
   * This is the only dependency that the anonymous groups factory lacks. In the argument order it
   * sits between the rename criterion and the explore main page criterion.
   */
  private final Provider<ChatEnabledCriterion> chatEnabledCriterionProvider;

  private final Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider;

  public UserNotificationSettingsGroupsFactory_Factory(Provider<Context> contextProvider,
      Provider<ExploreMenuCriterion> exploreMenuCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    this.contextProvider = contextProvider;
    this.exploreMenuCriterionProvider = exploreMenuCriterionProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
    this.chatEnabledCriterionProvider = chatEnabledCriterionProvider;
    this.exploreMainPageCriterionProvider = exploreMainPageCriterionProvider;
  }

  @Override
  public UserNotificationSettingsGroupsFactory get() {
    // The arguments are passed by position in the order context, explore menu, rename, chat
    // enabled, explore main page. Changing the target constructor's parameter order requires
    // matching changes here, in create and in newInstance. Every call yields a new groups factory.
    return newInstance(contextProvider.get(), exploreMenuCriterionProvider.get(), renameSubscribeToFollowCriterionProvider.get(), chatEnabledCriterionProvider.get(), exploreMainPageCriterionProvider.get());
  }

  public static UserNotificationSettingsGroupsFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<ExploreMenuCriterion> exploreMenuCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    // Returns a fresh factory on every call, with no caching of its own.
    return new UserNotificationSettingsGroupsFactory_Factory(contextProvider, exploreMenuCriterionProvider, renameSubscribeToFollowCriterionProvider, chatEnabledCriterionProvider, exploreMainPageCriterionProvider);
  }

  public static UserNotificationSettingsGroupsFactory newInstance(Context context,
      ExploreMenuCriterion exploreMenuCriterion,
      RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion,
      ChatEnabledCriterion chatEnabledCriterion,
      ExploreMainPageCriterion exploreMainPageCriterion) {
    // Calls the constructor directly with already resolved objects, and no Provider is involved.
    return new UserNotificationSettingsGroupsFactory(context, exploreMenuCriterion, renameSubscribeToFollowCriterion, chatEnabledCriterion, exploreMainPageCriterion);
  }
}
