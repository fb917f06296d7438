/*
 * Builds MenuIntentHandler instances for Dagger from eleven providers. create or the constructor
 * stores the providers. Each get call resolves every provider once and passes the results to
 * newInstance, which calls the handler's @Inject constructor in its parameter order. Every get
 * call builds a new handler, so any reuse within ActivityScope has to come from whatever wraps
 * this factory. newInstance can also build a handler from values that are already resolved.
 */
package mobi.garlavel.main;

import co.milavia.bricks.extras.activity.BaseActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.FeaturedController;
import mobi.garlavel.common.mobi.garlavel.main.ProcessIntentController;
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.util.deeplink.DeepLinkHandler;

/**
 * Records ActivityScope, taken from the handler class, and an empty qualifier list, because none
 * of the eleven dependencies is bound under a name.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MenuIntentHandler_Factory implements Factory<MenuIntentHandler> {
  /**
   * Supplies the constructor's activity parameter, which MenuIntentHandler uses for its fragment
   * manager and package name.
   */
  private final Provider<BaseActivity> baseActivity;

  private final Provider<RootNavigationController> rootNavigationController;

  private final Provider<DeepLinkHandler> deepLinkHandler;

  private final Provider<MenuController> menuController;

  private final Provider<FeaturedController> featuredController;

  private final Provider<ChatScreenNavigator> chatScreenNavigator;

  private final Provider<NewChatCriterion> newChatCriterion;

  private final Provider<RootMenuItemProvider> rootMenuItemProvider;

  private final Provider<ExploreTwoCriterion> exploreTwoCriterion;

  private final Provider<ExploreMenuCriterion> exploreMenuCriterion;

  private final Provider<ProcessIntentController> processIntentController;

  public MenuIntentHandler_Factory(Provider<BaseActivity> baseActivity,
      Provider<RootNavigationController> rootNavigationController,
      Provider<DeepLinkHandler> deepLinkHandler, Provider<MenuController> menuController,
      Provider<FeaturedController> featuredController,
      Provider<ChatScreenNavigator> chatScreenNavigator,
      Provider<NewChatCriterion> newChatCriterion,
      Provider<RootMenuItemProvider> rootMenuItemProvider,
      Provider<ExploreTwoCriterion> exploreTwoCriterion,
      Provider<ExploreMenuCriterion> exploreMenuCriterion,
      Provider<ProcessIntentController> processIntentController) {
    this.baseActivity = baseActivity;
    this.rootNavigationController = rootNavigationController;
    this.deepLinkHandler = deepLinkHandler;
    this.menuController = menuController;
    this.featuredController = featuredController;
    this.chatScreenNavigator = chatScreenNavigator;
    this.newChatCriterion = newChatCriterion;
    this.rootMenuItemProvider = rootMenuItemProvider;
    this.exploreTwoCriterion = exploreTwoCriterion;
    this.exploreMenuCriterion = exploreMenuCriterion;
    this.processIntentController = processIntentController;
  }

  @Override
  public MenuIntentHandler get() {
    // Resolves all eleven providers on each call, in the same order as newInstance's parameters,
    // before any construction happens; a provider that throws stops the handler from being built.
    return newInstance(baseActivity.get(), rootNavigationController.get(), deepLinkHandler.get(), menuController.get(), featuredController.get(), chatScreenNavigator.get(), newChatCriterion.get(), rootMenuItemProvider.get(), exploreTwoCriterion.get(), exploreMenuCriterion.get(), processIntentController.get());
  }

  /**
   * Returns the concrete factory type and keeps the constructor's provider order, so callers pass
   * the providers in the same sequence the handler's constructor expects.
   */
  public static MenuIntentHandler_Factory create(Provider<BaseActivity> baseActivity,
      Provider<RootNavigationController> rootNavigationController,
      Provider<DeepLinkHandler> deepLinkHandler, Provider<MenuController> menuController,
      Provider<FeaturedController> featuredController,
      Provider<ChatScreenNavigator> chatScreenNavigator,
      Provider<NewChatCriterion> newChatCriterion,
      Provider<RootMenuItemProvider> rootMenuItemProvider,
      Provider<ExploreTwoCriterion> exploreTwoCriterion,
      Provider<ExploreMenuCriterion> exploreMenuCriterion,
      Provider<ProcessIntentController> processIntentController) {
    return new MenuIntentHandler_Factory(baseActivity, rootNavigationController, deepLinkHandler, menuController, featuredController, chatScreenNavigator, newChatCriterion, rootMenuItemProvider, exploreTwoCriterion, exploreMenuCriterion, processIntentController);
  }

  /**
   * Skips providers entirely and forwards the values unchanged, including any nulls, to the
   * handler's constructor.
   */
  public static MenuIntentHandler newInstance(BaseActivity activity,
      RootNavigationController rootNavigationController, DeepLinkHandler deepLinkHandler,
      MenuController menuController, FeaturedController featuredController,
      ChatScreenNavigator chatScreenNavigator, NewChatCriterion newChatCriterion,
      RootMenuItemProvider rootMenuItemProvider, ExploreTwoCriterion exploreTwoCriterion,
      ExploreMenuCriterion exploreMenuCriterion, ProcessIntentController processIntentController) {
    return new MenuIntentHandler(activity, rootNavigationController, deepLinkHandler, menuController, featuredController, chatScreenNavigator, newChatCriterion, rootMenuItemProvider, exploreTwoCriterion, exploreMenuCriterion, processIntentController);
  }
}
