/*
 * Builds the MenuBadgeController from a MenuBadgeCriterion plus lazily resolved handles to an
 * AuthSessionManager and to the geo requests, chat unreads and news badge repositories, all passed
 * to ActivityModule.provideMenuBadgeController. The criterion is fetched eagerly on every get().
 * The other four providers are wrapped with DoubleCheck.lazy, so each is resolved only when the
 * controller first asks for it. The static helper throws a NullPointerException if the module
 * returns null.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import menu.badge.MenuBadgeController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion;
import mobi.garlavel.main.toolbar.ab.badge.data.ChatsUnreadsMenuBadgeRepository;
import mobi.garlavel.main.toolbar.ab.badge.data.GeoRequestsMenuBadgeRepository;
import mobi.garlavel.main.toolbar.ab.badge.data.NewsMenuBadgeRepository;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class ActivityModule_ProvideMenuBadgeControllerFactory implements Factory<MenuBadgeController> {
  private final ActivityModule module;

  /**
   * Resolved immediately on each get(), unlike the four providers below it.
   */
  private final Provider<MenuBadgeCriterion> criterionProvider;

  /**
   * This provider and the three repository providers are never called directly in this class; they
   * are only wrapped in Lazy handles.
   */
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<GeoRequestsMenuBadgeRepository> geoRequestsRepositoryProvider;

  private final Provider<ChatsUnreadsMenuBadgeRepository> chatsUnreadsRepositoryProvider;

  private final Provider<NewsMenuBadgeRepository> newsRepositoryProvider;

  public ActivityModule_ProvideMenuBadgeControllerFactory(ActivityModule module,
      Provider<MenuBadgeCriterion> criterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GeoRequestsMenuBadgeRepository> geoRequestsRepositoryProvider,
      Provider<ChatsUnreadsMenuBadgeRepository> chatsUnreadsRepositoryProvider,
      Provider<NewsMenuBadgeRepository> newsRepositoryProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.geoRequestsRepositoryProvider = geoRequestsRepositoryProvider;
    this.chatsUnreadsRepositoryProvider = chatsUnreadsRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public MenuBadgeController get() {
    // A new Lazy is made for each provider on every call, so memoization holds only within one
    // controller. A second get() yields a controller whose Lazy handles call their providers
    // again. DoubleCheck.lazy locks, so concurrent first calls on one handle still invoke its
    // provider only once.
    return provideMenuBadgeController(module, criterionProvider.get(), DoubleCheck.lazy(authSessionManagerProvider), DoubleCheck.lazy(geoRequestsRepositoryProvider), DoubleCheck.lazy(chatsUnreadsRepositoryProvider), DoubleCheck.lazy(newsRepositoryProvider));
  }

  public static ActivityModule_ProvideMenuBadgeControllerFactory create(ActivityModule module,
      Provider<MenuBadgeCriterion> criterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GeoRequestsMenuBadgeRepository> geoRequestsRepositoryProvider,
      Provider<ChatsUnreadsMenuBadgeRepository> chatsUnreadsRepositoryProvider,
      Provider<NewsMenuBadgeRepository> newsRepositoryProvider) {
    return new ActivityModule_ProvideMenuBadgeControllerFactory(module, criterionProvider, authSessionManagerProvider, geoRequestsRepositoryProvider, chatsUnreadsRepositoryProvider, newsRepositoryProvider);
  }

  /**
   * Takes Lazy handles so the component can pass its own Lazy instances when it calls this without
   * a factory.
   */
  public static MenuBadgeController provideMenuBadgeController(ActivityModule instance,
      MenuBadgeCriterion criterion, Lazy<AuthSessionManager> authSessionManager,
      Lazy<GeoRequestsMenuBadgeRepository> geoRequestsRepository,
      Lazy<ChatsUnreadsMenuBadgeRepository> chatsUnreadsRepository,
      Lazy<NewsMenuBadgeRepository> newsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuBadgeController(criterion, authSessionManager, geoRequestsRepository, chatsUnreadsRepository, newsRepository));
  }
}
