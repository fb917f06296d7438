/*
 * Fills the injectable fields of a ChatSettingsFragment from four stored providers. injectMembers
 * first passes the toolbar controller, view-state holder and window-insets manager to the static
 * setters of NewToolbarFragment_MembersInjector, then sets the fragment's ChatSettingsPresenter
 * through injectPresenter. Every injectMembers call resolves all four providers again, so the
 * objects handed out depend on the bindings behind those providers.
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
public final class ChatSettingsFragment_MembersInjector implements MembersInjector<ChatSettingsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  private final Provider<ChatSettingsPresenter> presenterProvider;

  public ChatSettingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<ChatSettingsPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor; no provider is asked for a value until injectMembers
   * runs.
   */
  public static MembersInjector<ChatSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<ChatSettingsPresenter> presenterProvider) {
    return new ChatSettingsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, windowInsetsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatSettingsFragment instance) {
    // Fields that belong to the toolbar base fragment are filled first, through that class's own
    // injector, before anything specific to the settings screen.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewToolbarFragment_MembersInjector.injectWindowInsetsManager(instance, windowInsetsManagerProvider.get());
    // The presenter is written last and is the one field of ChatSettingsFragment itself set here.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment, so presenter must not be private; the annotation records the field
   * this method writes.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatsettings.ChatSettingsFragment.presenter")
  public static void injectPresenter(ChatSettingsFragment instance,
      ChatSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
