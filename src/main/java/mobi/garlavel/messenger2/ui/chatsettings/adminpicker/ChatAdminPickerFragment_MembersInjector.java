/*
 * Fills the injectable fields of the admin picker fragment once the fragment exists.
 * injectMembers() resolves three providers and writes a toolbar controller, a view state holder
 * and the presenter into the instance. The first two go through the static setters of the toolbar
 * fragment's members injector, and the presenter goes through this class's own injectPresenter().
 */
package mobi.garlavel.messenger2.ui.chatsettings.adminpicker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
@QualifierMetadata
public final class ChatAdminPickerFragment_MembersInjector implements MembersInjector<ChatAdminPickerFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<ChatAdminPickerPresenter> presenterProvider;

  public ChatAdminPickerFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ChatAdminPickerPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatAdminPickerFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ChatAdminPickerPresenter> presenterProvider) {
    return new ChatAdminPickerFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatAdminPickerFragment instance) {
    // The toolbar and view-state fields are written before the presenter, so the presenter field
    // is still unset at that point. Each provider is read once per injection.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatsettings.adminpicker.ChatAdminPickerFragment.presenter")
  public static void injectPresenter(ChatAdminPickerFragment instance,
      ChatAdminPickerPresenter presenter) {
    // This is a plain field write, so the presenter field must be visible from this package. Any
    // value, including null, is stored as given.
    instance.presenter = presenter;
  }
}
