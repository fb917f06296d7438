/*
 * Populates the injected fields of a SocialAuthHomeFragment after the fragment already exists.
 * injectMembers sets the toolbar controller and view-states holder through
 * NewToolbarFragment_MembersInjector, then the auth result controller, social buttons presenter
 * and close button presenter through the static helpers below. Each of the five providers is
 * called once per injectMembers call, in that order, so a provider that throws leaves every later
 * field untouched. The helpers assign fields directly, so those fields must be accessible from
 * this package and their names must match the InjectedFieldSignature strings.
 */
package mobi.garlavel.social.auth.home.social;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.social.auth.home.ab.RealAuthResultController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialAuthHomeFragment_MembersInjector implements MembersInjector<SocialAuthHomeFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  // Typed to the concrete RealAuthResultController, so the fragment receives that class rather
  // than an interface.
  private final Provider<RealAuthResultController> authResultControllerProvider;

  private final Provider<SocialButtonsPresenter> socialButtonsPresenterProvider;

  private final Provider<CloseButtonPresenter> closeButtonPresenterProvider;

  public SocialAuthHomeFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<RealAuthResultController> authResultControllerProvider,
      Provider<SocialButtonsPresenter> socialButtonsPresenterProvider,
      Provider<CloseButtonPresenter> closeButtonPresenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.authResultControllerProvider = authResultControllerProvider;
    this.socialButtonsPresenterProvider = socialButtonsPresenterProvider;
    this.closeButtonPresenterProvider = closeButtonPresenterProvider;
  }

  public static MembersInjector<SocialAuthHomeFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<RealAuthResultController> authResultControllerProvider,
      Provider<SocialButtonsPresenter> socialButtonsPresenterProvider,
      Provider<CloseButtonPresenter> closeButtonPresenterProvider) {
    return new SocialAuthHomeFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, authResultControllerProvider, socialButtonsPresenterProvider, closeButtonPresenterProvider);
  }

  @Override
  public void injectMembers(SocialAuthHomeFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // When this provider is backed by RealAuthResultController_Factory, resolving it builds a
    // whole chain: the Activity, an AuthResultManager, the wizard objects, an AuthController and
    // an RxActivityResultManager.
    injectAuthResultController(instance, authResultControllerProvider.get());
    // SocialButtonsPresenter asks for its own AuthController. If the AuthController provider does
    // not cache, that is a different instance from the one inside the auth result controller.
    injectSocialButtonsPresenter(instance, socialButtonsPresenterProvider.get());
    injectCloseButtonPresenter(instance, closeButtonPresenterProvider.get());
  }

  // Public and static, so it can be called without an injector instance. The string must be
  // updated along with any rename of the field.
  @InjectedFieldSignature("mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment.authResultController")
  public static void injectAuthResultController(SocialAuthHomeFragment instance,
      RealAuthResultController authResultController) {
    instance.authResultController = authResultController;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment.socialButtonsPresenter")
  public static void injectSocialButtonsPresenter(SocialAuthHomeFragment instance,
      SocialButtonsPresenter socialButtonsPresenter) {
    instance.socialButtonsPresenter = socialButtonsPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment.closeButtonPresenter")
  public static void injectCloseButtonPresenter(SocialAuthHomeFragment instance,
      CloseButtonPresenter closeButtonPresenter) {
    // This is a plain field write, so any value the provider returns, including null, is stored
    // unchanged.
    instance.closeButtonPresenter = closeButtonPresenter;
  }
}
