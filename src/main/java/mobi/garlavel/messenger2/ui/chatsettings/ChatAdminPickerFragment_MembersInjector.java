/*
 * Fills the injectable fields of a ChatAdminPickerFragment from four providers that are stored
 * once and kept for the injector's lifetime. injectMembers first hands the toolbar controller,
 * view-state holder and window-insets manager to the static setters of
 * NewToolbarFragment_MembersInjector, then sets the fragment's own presenter through
 * injectPresenter. Every injectMembers call asks each provider for a value again, so whether two
 * fragments share an object depends on how those providers are bound.
 */
package mobi.garlavel.messenger2.ui.chatsettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
public final class ChatAdminPickerFragment_MembersInjector implements MembersInjector<ChatAdminPickerFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  private final Provider<ChatAdminPickerPresenter> presenterProvider;

  public ChatAdminPickerFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<ChatAdminPickerPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static alternative to the constructor; the providers are only stored here, so nothing is
   * resolved or built until injectMembers runs.
   */
  public static MembersInjector<ChatAdminPickerFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<ChatAdminPickerPresenter> presenterProvider) {
    return new ChatAdminPickerFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, windowInsetsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatAdminPickerFragment instance) {
    // The three base-class fields are written before the presenter by calling the toolbar
    // fragment's injector, so the setters for those fields live in one place and this class only
    // supplies the values.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewToolbarFragment_MembersInjector.injectWindowInsetsManager(instance, windowInsetsManagerProvider.get());
    // The presenter is set last, after the inherited fields, and is the only field this injector
    // writes itself.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay visible to this package; the annotation
   * records which field this method writes, and the method can be called alone to set just the
   * presenter.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatsettings.ChatAdminPickerFragment.presenter")
  public static void injectPresenter(ChatAdminPickerFragment instance,
      ChatAdminPickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
