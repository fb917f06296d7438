/*
 * Assembles the MenuViewHolder from fifteen collaborators: the Activity, the menu adapter, an
 * unread message count updater, the menu actions director, toolbar resources, a menu item source,
 * five criteria, the banner ad, hardcode feed, interstitial click and store button controllers,
 * and store analytics. Each get() resolves every provider eagerly, in declaration order, and
 * passes the values to ActivityModule.provideMenuViewHolder through the static helper, which
 * throws a NullPointerException on a null result. Nothing is cached here, so the activity scope in
 * the metadata relies on whatever wraps this factory.
 */
package mobi.garlavel.di.module;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.regular.MainMenuAdapter;
import mobi.garlavel.main.menu.regular.MenuItemsProvider;
import mobi.garlavel.main.menu.regular.MenuToolbarResourcesHolder;
import mobi.garlavel.main.menu.regular.MenuViewHolder;
import mobi.garlavel.main.menu.store.StoreButtonWithBalanceController;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.store.StoreAnalytics;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class ActivityModule_ProvideMenuViewHolderFactory implements Factory<MenuViewHolder> {
  /**
   * Module instance whose provideMenuViewHolder performs the actual construction; this class only
   * gathers its arguments.
   */
  private final ActivityModule module;

  /**
   * Supplies the host Activity, which is always the first argument passed after the module.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<MainMenuAdapter> adapterProvider;

  private final Provider<UnreadCountMessagesUpdater> updaterProvider;

  private final Provider<MenuActionsDirector> directorProvider;

  private final Provider<MenuToolbarResourcesHolder> resourcesHolderProvider;

  /**
   * This criterion, the section names criterion, and the recommended feed and explore criteria
   * further down are all passed as built objects. None is wrapped in Lazy, so each is obtained
   * before the view holder exists.
   */
  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider;

  private final Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider;

  /**
   * Holds a Provider of MenuItemsProvider despite sharing the naming pattern of the other fields;
   * get() unwraps one level, so the module receives a MenuItemsProvider instance, which is also
   * the meaning of the same-named parameter in the static helper.
   */
  private final Provider<MenuItemsProvider> menuItemsProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  private final Provider<ExploreMainPageCriterion> exploreCriterionProvider;

  /**
   * This controller and those that follow, through the store button controller, are also resolved
   * on every get(). If their own providers are unscoped, fresh instances are built each time a
   * view holder is produced.
   */
  private final Provider<BannerAdController> bannerAdControllerProvider;

  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  private final Provider<InterstitialActionClickController> interstitialControllerProvider;

  private final Provider<StoreButtonWithBalanceController> storeButtonControllerProvider;

  private final Provider<StoreAnalytics> storeAnalyticsProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public ActivityModule_ProvideMenuViewHolderFactory(ActivityModule module,
      Provider<Activity> activityProvider, Provider<MainMenuAdapter> adapterProvider,
      Provider<UnreadCountMessagesUpdater> updaterProvider,
      Provider<MenuActionsDirector> directorProvider,
      Provider<MenuToolbarResourcesHolder> resourcesHolderProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider,
      Provider<MenuItemsProvider> menuItemsProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreCriterionProvider,
      Provider<BannerAdController> bannerAdControllerProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider,
      Provider<InterstitialActionClickController> interstitialControllerProvider,
      Provider<StoreButtonWithBalanceController> storeButtonControllerProvider,
      Provider<StoreAnalytics> storeAnalyticsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.adapterProvider = adapterProvider;
    this.updaterProvider = updaterProvider;
    this.directorProvider = directorProvider;
    this.resourcesHolderProvider = resourcesHolderProvider;
    this.featuredTabsCriterionProvider = featuredTabsCriterionProvider;
    this.sectionNamesCriterionProvider = sectionNamesCriterionProvider;
    this.menuItemsProvider = menuItemsProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
    this.exploreCriterionProvider = exploreCriterionProvider;
    this.bannerAdControllerProvider = bannerAdControllerProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
    this.interstitialControllerProvider = interstitialControllerProvider;
    this.storeButtonControllerProvider = storeButtonControllerProvider;
    this.storeAnalyticsProvider = storeAnalyticsProvider;
  }

  @Override
  public MenuViewHolder get() {
    // Providers are evaluated left to right, so any construction side effects happen in that
    // order. An exception from one provider aborts the call before the remaining providers run and
    // before the module method is reached.
    return provideMenuViewHolder(module, activityProvider.get(), adapterProvider.get(), updaterProvider.get(), directorProvider.get(), resourcesHolderProvider.get(), featuredTabsCriterionProvider.get(), sectionNamesCriterionProvider.get(), menuItemsProvider.get(), recommendedFeedCriterionProvider.get(), exploreCriterionProvider.get(), bannerAdControllerProvider.get(), hardcodeFeedControllerProvider.get(), interstitialControllerProvider.get(), storeButtonControllerProvider.get(), storeAnalyticsProvider.get());
  }

  /**
   * Static entry point the component uses to obtain a factory; it stores the providers and
   * resolves none of them.
   */
  public static ActivityModule_ProvideMenuViewHolderFactory create(ActivityModule module,
      Provider<Activity> activityProvider, Provider<MainMenuAdapter> adapterProvider,
      Provider<UnreadCountMessagesUpdater> updaterProvider,
      Provider<MenuActionsDirector> directorProvider,
      Provider<MenuToolbarResourcesHolder> resourcesHolderProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider,
      Provider<MenuItemsProvider> menuItemsProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreCriterionProvider,
      Provider<BannerAdController> bannerAdControllerProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider,
      Provider<InterstitialActionClickController> interstitialControllerProvider,
      Provider<StoreButtonWithBalanceController> storeButtonControllerProvider,
      Provider<StoreAnalytics> storeAnalyticsProvider) {
    return new ActivityModule_ProvideMenuViewHolderFactory(module, activityProvider, adapterProvider, updaterProvider, directorProvider, resourcesHolderProvider, featuredTabsCriterionProvider, sectionNamesCriterionProvider, menuItemsProvider, recommendedFeedCriterionProvider, exploreCriterionProvider, bannerAdControllerProvider, hardcodeFeedControllerProvider, interstitialControllerProvider, storeButtonControllerProvider, storeAnalyticsProvider);
  }

  /**
   * Callable without a factory instance when the component already holds all fifteen values; the
   * parameters come in the same order that get() supplies them.
   */
  public static MenuViewHolder provideMenuViewHolder(ActivityModule instance, Activity activity,
      MainMenuAdapter adapter, UnreadCountMessagesUpdater updater, MenuActionsDirector director,
      MenuToolbarResourcesHolder resourcesHolder,
      FeaturedCollectiveTabsInMenuCriterion featuredTabsCriterion,
      NewSectionNamesCriterion sectionNamesCriterion, MenuItemsProvider menuItemsProvider,
      RecommendedFeedCriterion recommendedFeedCriterion, ExploreMainPageCriterion exploreCriterion,
      BannerAdController bannerAdController, HardcodeFeedController hardcodeFeedController,
      InterstitialActionClickController interstitialController,
      StoreButtonWithBalanceController storeButtonController, StoreAnalytics storeAnalytics) {
    // The module's result is returned unchanged unless it is null, in which case
    // checkNotNullFromProvides throws instead of letting a null view holder escape.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuViewHolder(activity, adapter, updater, director, resourcesHolder, featuredTabsCriterion, sectionNamesCriterion, menuItemsProvider, recommendedFeedCriterion, exploreCriterion, bannerAdController, hardcodeFeedController, interstitialController, storeButtonController, storeAnalytics));
  }
}
