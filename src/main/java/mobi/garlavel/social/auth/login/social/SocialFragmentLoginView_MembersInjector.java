/*
 * Injects a social login presenter and a root navigation controller into a
 * SocialFragmentLoginView. Both providers are stored at construction. injectMembers resolves each
 * one eagerly with get() and assigns it through the two public static helpers, which can also be
 * called on their own.
 */
package mobi.garlavel.social.auth.login.social;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;

@QualifierMetadata
@DaggerGenerated
public final class SocialFragmentLoginView_MembersInjector implements MembersInjector<SocialFragmentLoginView> {
  private final Provider<ISocialLoginPresenter> socialLoginPresenterProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  public SocialFragmentLoginView_MembersInjector(
      Provider<ISocialLoginPresenter> socialLoginPresenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.socialLoginPresenterProvider = socialLoginPresenterProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  public static MembersInjector<SocialFragmentLoginView> create(
      Provider<ISocialLoginPresenter> socialLoginPresenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new SocialFragmentLoginView_MembersInjector(socialLoginPresenterProvider, rootNavigationControllerProvider);
  }

  @Override
  public void injectMembers(SocialFragmentLoginView instance) {
    // The presenter is set before the navigation controller. Both are fetched on every
    // injectMembers call, so whether two fragments share a presenter depends only on what its
    // provider returns.
    injectSocialLoginPresenter(instance, socialLoginPresenterProvider.get());
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.login.social.SocialFragmentLoginView.socialLoginPresenter")
  public static void injectSocialLoginPresenter(SocialFragmentLoginView instance,
      ISocialLoginPresenter socialLoginPresenter) {
    // Plain field write, so socialLoginPresenter must be visible to this package. No null check is
    // made.
    instance.socialLoginPresenter = socialLoginPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.login.social.SocialFragmentLoginView.rootNavigationController")
  public static void injectRootNavigationController(SocialFragmentLoginView instance,
      RootNavigationController rootNavigationController) {
    // If the presenter provider threw above, this assignment is never reached and the field keeps
    // its previous value.
    instance.rootNavigationController = rootNavigationController;
  }
}
