/*
 * Fills the injected fields of a CreateGroupChatFragment that already exists. injectMembers pulls
 * one value from each of the four providers and passes the three base-class values to
 * NewToolbarFragment_MembersInjector. It then sets the presenter here.
 * CreateGroupChatFragment_Factory also calls the static injectPresenter, so both ways of creating
 * the fragment write the presenter field the same way.
 */
package mobi.garlavel.messenger2.ui.createchat.group;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
public final class CreateGroupChatFragment_MembersInjector implements MembersInjector<CreateGroupChatFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  private final Provider<CreateGroupChatPresenter> presenterProvider;

  public CreateGroupChatFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<CreateGroupChatPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor, returned as the MembersInjector interface so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<CreateGroupChatFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<CreateGroupChatPresenter> presenterProvider) {
    return new CreateGroupChatFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, windowInsetsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupChatFragment instance) {
    // The providers are read on every call, so injecting the same fragment twice overwrites its
    // fields with whatever the providers return at that moment.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewToolbarFragment_MembersInjector.injectWindowInsetsManager(instance, windowInsetsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The write is a plain
   * field assignment, so the presenter field must stay visible to this package and cannot be
   * private.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.createchat.group.CreateGroupChatFragment.presenter")
  public static void injectPresenter(CreateGroupChatFragment instance,
      CreateGroupChatPresenter presenter) {
    instance.presenter = presenter;
  }
}
