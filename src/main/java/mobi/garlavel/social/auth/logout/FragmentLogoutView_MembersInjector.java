/*
 * Injects a logout presenter and a root navigation controller into a FragmentLogoutView.
 * injectMembers fetches both eagerly from the stored providers, presenter first. It writes them
 * through static helpers that target package-visible fields of the view.
 */
package mobi.garlavel.social.auth.logout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;

@QualifierMetadata
@DaggerGenerated
public final class FragmentLogoutView_MembersInjector implements MembersInjector<FragmentLogoutView> {
  private final Provider<ILogoutPresenter> logoutPresenterProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  /**
   * Providers are kept unresolved, so constructing the injector never creates a presenter or a
   * controller.
   */
  public FragmentLogoutView_MembersInjector(Provider<ILogoutPresenter> logoutPresenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.logoutPresenterProvider = logoutPresenterProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  public static MembersInjector<FragmentLogoutView> create(
      Provider<ILogoutPresenter> logoutPresenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new FragmentLogoutView_MembersInjector(logoutPresenterProvider, rootNavigationControllerProvider);
  }

  @Override
  public void injectMembers(FragmentLogoutView instance) {
    // An exception from a provider stops injection here, so rootNavigationController stays unset
    // if the presenter failed.
    injectLogoutPresenter(instance, logoutPresenterProvider.get());
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.logout.FragmentLogoutView.logoutPresenter")
  public static void injectLogoutPresenter(FragmentLogoutView instance,
      ILogoutPresenter logoutPresenter) {
    // No null check is made, so whatever the provider returned, including null, is stored.
    instance.logoutPresenter = logoutPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.logout.FragmentLogoutView.rootNavigationController")
  public static void injectRootNavigationController(FragmentLogoutView instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
