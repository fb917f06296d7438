/*
 * Injects seven fields into a BanUserFragment. The two toolbar fields go through
 * ToolbarFragment_MembersInjector. The three BanFragment fields go through
 * BanFragment_MembersInjector's public static methods. The two remaining fields, a
 * StrikeUserPresenter and an AuthSessionManager, are written by the methods here. Reusing the
 * parent injectors' methods keeps each inherited field write defined once, so this class does not
 * duplicate those assignments. Every injectMembers call draws one value from each of the seven
 * Providers.
 */
package mobi.garlavel.bans.moderator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.NavigationControllerProxy;
import navigation.commands.MainCoordinator;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.SnackHelper;
import app.ban.StrikeUserPresenter;

@QualifierMetadata
@DaggerGenerated
public final class BanUserFragment_MembersInjector implements MembersInjector<BanUserFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<MainCoordinator> rootNavigationControllerProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  /**
   * This Provider has type StrikeUserPresenter, but the field it fills is named viewController, as
   * the signature string on injectViewController shows.
   */
  private final Provider<StrikeUserPresenter> viewControllerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public BanUserFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<StrikeUserPresenter> viewControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.viewControllerProvider = viewControllerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  public static MembersInjector<BanUserFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<StrikeUserPresenter> viewControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new BanUserFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, navigationControllerProxyProvider, rootNavigationControllerProvider, snackHelperProvider, viewControllerProvider, authSessionManagerProvider);
  }

  @Override
  public void injectMembers(BanUserFragment instance) {
    // The writes follow the class chain: first the toolbar base fields, then BanFragment's three,
    // then this class's two.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    // BanFragment's fields are set through its injector's static methods, so any change to those
    // writes applies here without edits.
    BanFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    BanFragment_MembersInjector.injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    BanFragment_MembersInjector.injectSnackHelper(instance, snackHelperProvider.get());
    // The presenter and the session manager are assigned last, after every inherited field is in
    // place.
    injectViewController(instance, viewControllerProvider.get());
    injectAuthSessionManager(instance, authSessionManagerProvider.get());
  }

  /**
   * This is a direct assignment, so BanUserFragment.authSessionManager must not be private.
   */
  @InjectedFieldSignature("mobi.garlavel.bans.moderator.BanUserFragment.authSessionManager")
  public static void injectAuthSessionManager(BanUserFragment instance,
      AuthSessionManager authSessionManager) {
    instance.authSessionManager = authSessionManager;
  }

  /**
   * The field is named viewController but holds a StrikeUserPresenter, and it is assigned
   * directly.
   */
  @InjectedFieldSignature("mobi.garlavel.bans.moderator.BanUserFragment.viewController")
  public static void injectViewController(BanUserFragment instance,
      StrikeUserPresenter viewController) {
    instance.viewController = viewController;
  }
}
