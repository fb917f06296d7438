/*
 * Injects the fields a BanFragment needs after construction. The two toolbar fields are set
 * through ToolbarFragment_MembersInjector, and three fields of its own are set by the static
 * methods here. BanUserFragment_MembersInjector calls those same static methods, so each field
 * write lives in one place. Every injectMembers call pulls a value from each of the five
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
import mobi.garlavel.util.SnackHelper;

@QualifierMetadata
@DaggerGenerated
public final class BanFragment_MembersInjector implements MembersInjector<BanFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<MainCoordinator> rootNavigationControllerProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  public BanFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider,
      Provider<SnackHelper> snackHelperProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.snackHelperProvider = snackHelperProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on
   * MembersInjector<BanFragment>.
   */
  public static MembersInjector<BanFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider,
      Provider<SnackHelper> snackHelperProvider) {
    return new BanFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, navigationControllerProxyProvider, rootNavigationControllerProvider, snackHelperProvider);
  }

  @Override
  public void injectMembers(BanFragment instance) {
    // The inherited toolbar fields are written first through the base injector, and BanFragment's
    // own three fields follow.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    injectSnackHelper(instance, snackHelperProvider.get());
  }

  /**
   * The annotation string names the target field. The body assigns it directly, which requires
   * BanFragment.navigationControllerProxy to be non-private.
   */
  @InjectedFieldSignature("mobi.garlavel.bans.moderator.BanFragment.navigationControllerProxy")
  public static void injectNavigationControllerProxy(BanFragment instance,
      NavigationControllerProxy navigationControllerProxy) {
    instance.navigationControllerProxy = navigationControllerProxy;
  }

  /**
   * This uses the same direct-assignment pattern. BanUserFragment_MembersInjector also calls it
   * for its subclass instances.
   */
  @InjectedFieldSignature("mobi.garlavel.bans.moderator.BanFragment.rootNavigationController")
  public static void injectRootNavigationController(BanFragment instance,
      MainCoordinator rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }

  /**
   * This is a direct field write. BanFragment.snackHelper must be reachable from this package, and
   * the subclass injector reuses this method.
   */
  @InjectedFieldSignature("mobi.garlavel.bans.moderator.BanFragment.snackHelper")
  public static void injectSnackHelper(BanFragment instance, SnackHelper snackHelper) {
    instance.snackHelper = snackHelper;
  }
}
