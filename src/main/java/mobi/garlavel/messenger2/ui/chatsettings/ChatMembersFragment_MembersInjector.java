/*
 * Fills the injectable fields of a ChatMembersFragment from four stored providers. injectMembers
 * delegates the toolbar controller, view-state holder and window-insets manager to the static
 * setters of NewToolbarFragment_MembersInjector and then writes the fragment's
 * ChatMembersPresenter through injectPresenter. The providers are asked for a value on each
 * injectMembers call, so repeated injection may hand out new objects, depending on the bindings
 * behind them.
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
public final class ChatMembersFragment_MembersInjector implements MembersInjector<ChatMembersFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  private final Provider<ChatMembersPresenter> presenterProvider;

  public ChatMembersFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<ChatMembersPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to calling the constructor; the providers are held unresolved until injectMembers
   * is called.
   */
  public static MembersInjector<ChatMembersFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<ChatMembersPresenter> presenterProvider) {
    return new ChatMembersFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, windowInsetsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatMembersFragment instance) {
    // Inherited toolbar-fragment fields come first, set by the base class's own injector, so any
    // change to those fields stays in NewToolbarFragment_MembersInjector.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewToolbarFragment_MembersInjector.injectWindowInsetsManager(instance, windowInsetsManagerProvider.get());
    // The presenter is written last and is the only field of ChatMembersFragment itself that this
    // injector fills.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes presenter by plain assignment, which needs the field to be non-private and in this
   * package; the annotation names the exact field written.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatsettings.ChatMembersFragment.presenter")
  public static void injectPresenter(ChatMembersFragment instance, ChatMembersPresenter presenter) {
    instance.presenter = presenter;
  }
}
