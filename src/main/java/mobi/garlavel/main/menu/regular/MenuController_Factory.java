/*
 * Supplies MenuController to Dagger from thirteen dependencies held as providers. Twelve are
 * resolved on each get() and passed directly. The menu view holder is passed as a Lazy, so the
 * controller receives a handle it can resolve later rather than a built holder. The activity-scope
 * metadata marks the binding as one instance per activity component, while this factory creates a
 * new controller on each get().
 */
package mobi.garlavel.main.menu.regular;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.main.menu.IssueTimeController;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.main.menu.StatsMenuActionListener;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The scope name is recorded only as metadata; this class keeps no instance between get() calls.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuController_Factory implements Factory<MenuController> {
  // Every provider field is read only inside get(), never in the constructor, so nothing is
  // resolved until a controller is requested.
  private final Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegateProvider;

  // UnreadCountMessagesUpdater and BannerAdController are also constructor arguments of the menu
  // view holders; whether the controller and holder receive one instance depends on those types'
  // own bindings.
  private final Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdaterProvider;

  private final Provider<IssueTimeController> issueTimeControllerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  // MenuActionsDirector is also taken by MainMenuAdapter, which routes item clicks and row taps to
  // it.
  private final Provider<MenuActionsDirector> menuActionsDirectorProvider;

  private final Provider<StatsMenuActionListener> statsMenuActionListenerProvider;

  private final Provider<CurrentMenuItemProvider> currentMenuItemSourceProvider;

  // Unlike the others, this provider is never read directly; get() wraps it in DoubleCheck.lazy.
  private final Provider<MenuViewHolder> menuViewHolderProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<RootMenuItemProvider> rootMenuItemProviderProvider;

  private final Provider<BannerAdController> bannerAdControllerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  // Parameters keep the same order as in create, newInstance and the MenuController constructor.
  public MenuController_Factory(
      Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegateProvider,
      Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdaterProvider,
      Provider<IssueTimeController> issueTimeControllerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<StatsMenuActionListener> statsMenuActionListenerProvider,
      Provider<CurrentMenuItemProvider> currentMenuItemSourceProvider,
      Provider<MenuViewHolder> menuViewHolderProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<RootMenuItemProvider> rootMenuItemProviderProvider,
      Provider<BannerAdController> bannerAdControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.notificationCounterManagerDelegateProvider = notificationCounterManagerDelegateProvider;
    this.unreadCountMessagesUpdaterProvider = unreadCountMessagesUpdaterProvider;
    this.issueTimeControllerProvider = issueTimeControllerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.menuActionsDirectorProvider = menuActionsDirectorProvider;
    this.statsMenuActionListenerProvider = statsMenuActionListenerProvider;
    this.currentMenuItemSourceProvider = currentMenuItemSourceProvider;
    this.menuViewHolderProvider = menuViewHolderProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.rootMenuItemProviderProvider = rootMenuItemProviderProvider;
    this.bannerAdControllerProvider = bannerAdControllerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public MenuController get() {
    // DoubleCheck.lazy returns a Lazy that calls menuViewHolderProvider at most once, on its first
    // get(), and returns that same holder on later calls. The other twelve dependencies are
    // resolved immediately, so building the controller never builds the view holder.
    return newInstance(notificationCounterManagerDelegateProvider.get(), unreadCountMessagesUpdaterProvider.get(), issueTimeControllerProvider.get(), rootNavigationControllerProvider.get(), menuCacheRepositoryProvider.get(), menuActionsDirectorProvider.get(), statsMenuActionListenerProvider.get(), currentMenuItemSourceProvider.get(), DoubleCheck.lazy(menuViewHolderProvider), innerEventsTrackerProvider.get(), rootMenuItemProviderProvider.get(), bannerAdControllerProvider.get(), authSessionManagerProvider.get());
  }

  // Gives a reusable factory around the providers; each get() on it builds a fresh controller.
  public static MenuController_Factory create(
      Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegateProvider,
      Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdaterProvider,
      Provider<IssueTimeController> issueTimeControllerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<StatsMenuActionListener> statsMenuActionListenerProvider,
      Provider<CurrentMenuItemProvider> currentMenuItemSourceProvider,
      Provider<MenuViewHolder> menuViewHolderProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<RootMenuItemProvider> rootMenuItemProviderProvider,
      Provider<BannerAdController> bannerAdControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new MenuController_Factory(notificationCounterManagerDelegateProvider, unreadCountMessagesUpdaterProvider, issueTimeControllerProvider, rootNavigationControllerProvider, menuCacheRepositoryProvider, menuActionsDirectorProvider, statsMenuActionListenerProvider, currentMenuItemSourceProvider, menuViewHolderProvider, innerEventsTrackerProvider, rootMenuItemProviderProvider, bannerAdControllerProvider, authSessionManagerProvider);
  }

  // Takes already-resolved dependencies plus a Lazy for the view holder, so a direct caller must
  // supply the Lazy itself, as get() does with DoubleCheck.lazy.
  public static MenuController newInstance(
      NotificationCounterManagerDelegate notificationCounterManagerDelegate,
      UnreadCountMessagesUpdater unreadCountMessagesUpdater,
      IssueTimeController issueTimeController,
      RootNavigationController rootNavigationController,
      MenuCacheRepository menuCacheRepository, MenuActionsDirector menuActionsDirector,
      StatsMenuActionListener statsMenuActionListener,
      CurrentMenuItemProvider currentMenuItemSource, Lazy<MenuViewHolder> menuViewHolder,
      InnerEventsTracker innerEventsTracker, RootMenuItemProvider rootMenuItemProvider,
      BannerAdController bannerAdController, AuthSessionManager authSessionManager) {
    return new MenuController(notificationCounterManagerDelegate, unreadCountMessagesUpdater, issueTimeController, rootNavigationController, menuCacheRepository, menuActionsDirector, statsMenuActionListener, currentMenuItemSource, menuViewHolder, innerEventsTracker, rootMenuItemProvider, bannerAdController, authSessionManager);
  }
}
