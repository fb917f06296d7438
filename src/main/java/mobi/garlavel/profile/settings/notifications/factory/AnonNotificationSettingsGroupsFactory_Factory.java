/*
 * Builds AnonNotificationSettingsGroupsFactory objects from four dependencies: an Android Context
 * and three criterion objects. The constructor only stores the four Providers, and nothing is
 * resolved until get(). get() reads each Provider once, in field order, and passes the results to
 * newInstance, which calls the constructor. create() is the static entry point used when wiring
 * bindings, and newInstance() serves callers that already hold resolved objects.
 */
package mobi.garlavel.profile.settings.notifications.factory;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

@DaggerGenerated
public final class AnonNotificationSettingsGroupsFactory_Factory implements Factory<AnonNotificationSettingsGroupsFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ExploreMenuCriterion> exploreMenuCriterionProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  private final Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider;

  public AnonNotificationSettingsGroupsFactory_Factory(Provider<Context> contextProvider,
      Provider<ExploreMenuCriterion> exploreMenuCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    this.contextProvider = contextProvider;
    this.exploreMenuCriterionProvider = exploreMenuCriterionProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
    this.exploreMainPageCriterionProvider = exploreMainPageCriterionProvider;
  }

  @Override
  public AnonNotificationSettingsGroupsFactory get() {
    // The four values are passed by position. If the constructor parameters of
    // AnonNotificationSettingsGroupsFactory are reordered, the same reordering is needed here, in
    // newInstance and in create. Each call returns a new groups factory.
    return newInstance(contextProvider.get(), exploreMenuCriterionProvider.get(), renameSubscribeToFollowCriterionProvider.get(), exploreMainPageCriterionProvider.get());
  }

  public static AnonNotificationSettingsGroupsFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<ExploreMenuCriterion> exploreMenuCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    // create() returns a new factory each time. Unlike the factories with no dependencies below,
    // it keeps no shared instance, because each one holds its own set of Providers.
    return new AnonNotificationSettingsGroupsFactory_Factory(contextProvider, exploreMenuCriterionProvider, renameSubscribeToFollowCriterionProvider, exploreMainPageCriterionProvider);
  }

  /**
   * Mirrors the constructor exactly and does no resolving, so it can be called with objects built
   * by hand, for example in tests.
   */
  public static AnonNotificationSettingsGroupsFactory newInstance(Context context,
      ExploreMenuCriterion exploreMenuCriterion,
      RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion,
      ExploreMainPageCriterion exploreMainPageCriterion) {
    return new AnonNotificationSettingsGroupsFactory(context, exploreMenuCriterion, renameSubscribeToFollowCriterion, exploreMainPageCriterion);
  }
}
