/*
 * Fills the injectable fields of an already constructed UserColorFragment for Dagger.
 * injectMembers first sets the toolbar controller and view-state holder through
 * NewToolbarFragment_MembersInjector, because those members belong to the NewToolbarFragment type.
 * It then sets the fragment's own presenter through injectPresenter. Each of the three providers
 * is asked for one value per injectMembers call. This injector keeps no state besides its
 * providers and reads nothing back from the fragment.
 */
package mobi.garlavel.inapp.nicks;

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
public final class UserColorFragment_MembersInjector implements MembersInjector<UserColorFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<UserColorPresenter> presenterProvider;

  public UserColorFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<UserColorPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserColorFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<UserColorPresenter> presenterProvider) {
    return new UserColorFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserColorFragment instance) {
    // The toolbar controller and view-state holder are set before the presenter, reusing the
    // NewToolbarFragment injector instead of writing those fields here.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the field written here, and the static method lets other injectors set
  // only the presenter. It assigns instance.presenter directly, so the field must stay visible
  // from this package.
  @InjectedFieldSignature("mobi.garlavel.inapp.nicks.UserColorFragment.presenter")
  public static void injectPresenter(UserColorFragment instance, UserColorPresenter presenter) {
    instance.presenter = presenter;
  }
}
