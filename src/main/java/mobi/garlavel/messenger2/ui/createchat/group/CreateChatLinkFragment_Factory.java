/*
 * Builds CreateChatLinkFragment objects for Dagger with every field filled. get() creates the
 * fragment with its no-argument constructor and sets the three toolbar-level fields through
 * NewToolbarFragment_MembersInjector. It then sets the presenter through
 * CreateChatLinkFragment_MembersInjector. All four values are fetched at once, so the presenter
 * already exists when the fragment is returned.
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
public final class CreateChatLinkFragment_Factory implements Factory<CreateChatLinkFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  /**
   * Called on every get(). This presenter is not wrapped in Lazy, unlike the presenters of
   * ChatUserManagementFragment, so every fragment built requests a presenter immediately.
   */
  private final Provider<CreateChatLinkPresenter> presenterProvider;

  public CreateChatLinkFragment_Factory(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<CreateChatLinkPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new fragment on each call. The injection order matches
   * CreateChatLinkFragment_MembersInjector.injectMembers, and the two must be kept in step.
   */
  @Override
  public CreateChatLinkFragment get() {
    CreateChatLinkFragment instance = newInstance();
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewToolbarFragment_MembersInjector.injectWindowInsetsManager(instance, windowInsetsManagerProvider.get());
    CreateChatLinkFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static CreateChatLinkFragment_Factory create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<CreateChatLinkPresenter> presenterProvider) {
    return new CreateChatLinkFragment_Factory(toolbarControllerProvider, fragmentViewStatesHolderProvider, windowInsetsManagerProvider, presenterProvider);
  }

  /**
   * Returns a bare fragment with nothing injected; its fields stay unset until a members injector
   * runs.
   */
  public static CreateChatLinkFragment newInstance() {
    return new CreateChatLinkFragment();
  }
}
