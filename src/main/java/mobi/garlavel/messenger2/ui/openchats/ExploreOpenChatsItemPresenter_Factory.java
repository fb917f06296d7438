/*
 * Builds ExploreOpenChatsItemPresenter objects from eight providers. These cover an open-chats
 * search repository, an auth session, activity results, two navigators, root navigation, app
 * features and a vertical feed criterion. get() reads every provider once, in field order, and
 * hands the values to newInstance, which calls the presenter constructor with them in that same
 * order. No instance is cached, so each get() makes a new presenter; whether its dependencies are
 * shared depends on the providers passed in. As a Factory it is itself a provider of the
 * presenter, matching the parameter type that ExploreOpenChatsItemViewBinder_Factory takes.
 */
package mobi.garlavel.messenger2.ui.openchats;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.SearchOpenChatsRepository;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreOpenChatsItemPresenter_Factory implements Factory<ExploreOpenChatsItemPresenter> {
  /**
   * The eight fields are final and set once in the constructor. Their order matches the
   * constructor and newInstance parameters, so adding a dependency means changing all of them in
   * step.
   */
  private final Provider<SearchOpenChatsRepository> searchOpenChatsRepositoryProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<NewMessengerNavigator> newMessengerNavigatorProvider;

  private final Provider<ChatScreenNavigator> chatScreenNavigatorProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  @Override
  public ExploreOpenChatsItemPresenter get() {
    // Providers are read left to right; if, for example, the fifth one throws, the first four
    // values have already been fetched but no presenter is built.
    return newInstance(searchOpenChatsRepositoryProvider.get(), authSessionManagerProvider.get(), rxActivityResultManagerProvider.get(), newMessengerNavigatorProvider.get(), chatScreenNavigatorProvider.get(), rootNavigationControllerProvider.get(), appFeaturesHelperProvider.get(), verticalFeedCriterionProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so resolution stays deferred until get().
   */
  public ExploreOpenChatsItemPresenter_Factory(
      Provider<SearchOpenChatsRepository> searchOpenChatsRepositoryProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.searchOpenChatsRepositoryProvider = searchOpenChatsRepositoryProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.newMessengerNavigatorProvider = newMessengerNavigatorProvider;
    this.chatScreenNavigatorProvider = chatScreenNavigatorProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  /**
   * Same as the constructor, exposed as a static method.
   */
  public static ExploreOpenChatsItemPresenter_Factory create(
      Provider<SearchOpenChatsRepository> searchOpenChatsRepositoryProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new ExploreOpenChatsItemPresenter_Factory(searchOpenChatsRepositoryProvider, authSessionManagerProvider, rxActivityResultManagerProvider, newMessengerNavigatorProvider, chatScreenNavigatorProvider, rootNavigationControllerProvider, appFeaturesHelperProvider, verticalFeedCriterionProvider);
  }

  /**
   * For callers that already hold all eight values; it skips the providers entirely and makes no
   * null checks of its own, so nulls reach the constructor unchanged.
   */
  public static ExploreOpenChatsItemPresenter newInstance(
      SearchOpenChatsRepository searchOpenChatsRepository, AuthSessionManager authSessionManager,
      RxActivityResultManager rxActivityResultManager, NewMessengerNavigator newMessengerNavigator,
      ChatScreenNavigator chatScreenNavigator, RootNavigationController rootNavigationController,
      GarlaVelAppFeaturesHelper appFeaturesHelper, VerticalFeedCriterion verticalFeedCriterion) {
    return new ExploreOpenChatsItemPresenter(searchOpenChatsRepository, authSessionManager, rxActivityResultManager, newMessengerNavigator, chatScreenNavigator, rootNavigationController, appFeaturesHelper, verticalFeedCriterion);
  }
}
