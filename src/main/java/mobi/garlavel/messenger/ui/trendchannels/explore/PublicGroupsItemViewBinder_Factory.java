/*
 * Builds PublicGroupsItemViewBinder for dependency injection from four view controllers:
 * open-channel search suggestions, a RecyclerView progress controller, the open-chat button
 * controller and the block visibility controller. get() resolves each provider once per call and
 * passes the four values to newInstance, which calls the binder's constructor in that order.
 * create wraps the providers without resolving them, so controllers are only built when get()
 * runs. The factory stores no binder, so whether controllers are shared is decided by the
 * providers.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.common.RecycleViewProgressViewController;
import mobi.garlavel.messenger.ui.trendchannels.base.SearchSuggestOpenChannelsListViewController;

/**
 * Holds one provider per controller passed to the binder.
 */
public final class PublicGroupsItemViewBinder_Factory implements Factory<PublicGroupsItemViewBinder> {
  private final Provider<SearchSuggestOpenChannelsListViewController> searchSuggestControllerProvider;

  private final Provider<RecycleViewProgressViewController> progressViewControllerProvider;

  private final Provider<ExploreOpenChatButtonViewController> openChatButtonControllerProvider;

  private final Provider<BlockVisibilityViewController> blockVisibilityControllerProvider;

  public PublicGroupsItemViewBinder_Factory(
      Provider<SearchSuggestOpenChannelsListViewController> searchSuggestControllerProvider,
      Provider<RecycleViewProgressViewController> progressViewControllerProvider,
      Provider<ExploreOpenChatButtonViewController> openChatButtonControllerProvider,
      Provider<BlockVisibilityViewController> blockVisibilityControllerProvider) {
    this.searchSuggestControllerProvider = searchSuggestControllerProvider;
    this.progressViewControllerProvider = progressViewControllerProvider;
    this.openChatButtonControllerProvider = openChatButtonControllerProvider;
    this.blockVisibilityControllerProvider = blockVisibilityControllerProvider;
  }

  @Override
  public PublicGroupsItemViewBinder get() {
    // Providers are resolved left to right. A provider for a scoped controller such as
    // BlockVisibilityViewController may return the same instance across calls, while others may
    // build new ones.
    return newInstance(searchSuggestControllerProvider.get(), progressViewControllerProvider.get(), openChatButtonControllerProvider.get(), blockVisibilityControllerProvider.get());
  }

  public static PublicGroupsItemViewBinder_Factory create(
      Provider<SearchSuggestOpenChannelsListViewController> searchSuggestControllerProvider,
      Provider<RecycleViewProgressViewController> progressViewControllerProvider,
      Provider<ExploreOpenChatButtonViewController> openChatButtonControllerProvider,
      Provider<BlockVisibilityViewController> blockVisibilityControllerProvider) {
    return new PublicGroupsItemViewBinder_Factory(searchSuggestControllerProvider, progressViewControllerProvider, openChatButtonControllerProvider, blockVisibilityControllerProvider);
  }

  /**
   * Direct construction from resolved controllers; the four parameters have different types, so a
   * wrong order fails to compile instead of crossing values.
   */
  public static PublicGroupsItemViewBinder newInstance(
      SearchSuggestOpenChannelsListViewController searchSuggestController,
      RecycleViewProgressViewController progressViewController,
      ExploreOpenChatButtonViewController openChatButtonController,
      BlockVisibilityViewController blockVisibilityController) {
    return new PublicGroupsItemViewBinder(searchSuggestController, progressViewController, openChatButtonController, blockVisibilityController);
  }
}
