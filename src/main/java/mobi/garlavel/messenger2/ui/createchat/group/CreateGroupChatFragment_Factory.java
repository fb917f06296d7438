/*
 * Builds a CreateGroupChatFragment for the DI graph. The fragment is created with its no-argument
 * constructor, and its injected fields are filled afterwards from four providers fixed at
 * construction. get() passes the toolbar, view-state holder and window-insets values through
 * NewToolbarFragment_MembersInjector, then sets the presenter through
 * CreateGroupChatFragment_MembersInjector. Each get() call asks every provider again, so whether
 * two fragments share a presenter or toolbar controller depends on how those providers are scoped.
 */
package mobi.garlavel.messenger2.ui.createchat.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
public final class CreateGroupChatFragment_Factory implements Factory<CreateGroupChatFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  private final Provider<CreateGroupChatPresenter> presenterProvider;

  public CreateGroupChatFragment_Factory(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<CreateGroupChatPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateGroupChatFragment get() {
    CreateGroupChatFragment instance = newInstance();
    // Fields declared for the toolbar fragment base are set first and the presenter last, which
    // follows Dagger's order of injecting supertype members before subtype members.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewToolbarFragment_MembersInjector.injectWindowInsetsManager(instance, windowInsetsManagerProvider.get());
    CreateGroupChatFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static CreateGroupChatFragment_Factory create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<CreateGroupChatPresenter> presenterProvider) {
    return new CreateGroupChatFragment_Factory(toolbarControllerProvider, fragmentViewStatesHolderProvider, windowInsetsManagerProvider, presenterProvider);
  }

  /**
   * Static so a caller holding no providers can create a bare fragment; its injected fields stay
   * unset until an injector fills them.
   */
  public static CreateGroupChatFragment newInstance() {
    return new CreateGroupChatFragment();
  }
}
