/*
 * Fills the injectable fields of a NewAuthHomeFragment after the fragment already exists.
 * injectMembers first sets the toolbar controller and view-states holder through
 * NewToolbarFragment_MembersInjector, then the presenter and toolbar extension controller through
 * this class's static helpers. Each provider is queried once per injectMembers call, so injecting
 * the same fragment twice replaces every field with newly provided values. The static helpers
 * assign fields directly, so those fields must stay accessible from this package.
 */
package mobi.garlavel.social.auth.home.ab;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewAuthHomeFragment_MembersInjector implements MembersInjector<NewAuthHomeFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<AuthHomePresenter> authHomePresenterProvider;

  private final Provider<NewAuthHomeToolbarExtensionController> toolbarExtensionControllerProvider;

  public NewAuthHomeFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<AuthHomePresenter> authHomePresenterProvider,
      Provider<NewAuthHomeToolbarExtensionController> toolbarExtensionControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.authHomePresenterProvider = authHomePresenterProvider;
    this.toolbarExtensionControllerProvider = toolbarExtensionControllerProvider;
  }

  public static MembersInjector<NewAuthHomeFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<AuthHomePresenter> authHomePresenterProvider,
      Provider<NewAuthHomeToolbarExtensionController> toolbarExtensionControllerProvider) {
    return new NewAuthHomeFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, authHomePresenterProvider, toolbarExtensionControllerProvider);
  }

  @Override
  public void injectMembers(NewAuthHomeFragment instance) {
    // The members set through NewToolbarFragment_MembersInjector are assigned before this
    // fragment's own two fields.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectAuthHomePresenter(instance, authHomePresenterProvider.get());
    injectToolbarExtensionController(instance, toolbarExtensionControllerProvider.get());
  }

  // The signature string names the target field. Renaming authHomePresenter in the fragment means
  // changing this string and the assignment below together.
  @InjectedFieldSignature("mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment.authHomePresenter")
  public static void injectAuthHomePresenter(NewAuthHomeFragment instance,
      AuthHomePresenter authHomePresenter) {
    // This is a plain assignment, so a null returned by the provider is stored as is.
    instance.authHomePresenter = authHomePresenter;
  }

  // Same contract as the presenter helper. It is public and static, so it can be called without an
  // injector instance.
  @InjectedFieldSignature("mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment.toolbarExtensionController")
  public static void injectToolbarExtensionController(NewAuthHomeFragment instance,
      NewAuthHomeToolbarExtensionController toolbarExtensionController) {
    instance.toolbarExtensionController = toolbarExtensionController;
  }
}
