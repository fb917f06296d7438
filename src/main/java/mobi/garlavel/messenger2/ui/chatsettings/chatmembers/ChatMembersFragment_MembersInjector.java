/*
 * Fills a ChatMembersFragment's injected fields from three providers. The toolbar controller and
 * view-state holder are set through the shared NewToolbarFragment injector methods, then the
 * presenter field is written directly. Only the providers are stored, so each `injectMembers` call
 * asks all three again; whether a fragment gets fresh or shared objects depends on the providers
 * passed to `create`.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import chat.members.ChatMembersController;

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
public final class ChatMembersFragment_MembersInjector implements MembersInjector<ChatMembersFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  // The field is named `presenter` but holds a `ChatMembersController` provider, matching the type
  // of the fragment field that `injectPresenter` writes.
  private final Provider<ChatMembersController> presenterProvider;

  public ChatMembersFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ChatMembersController> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatMembersFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ChatMembersController> presenterProvider) {
    return new ChatMembersFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatMembersFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    // Assignments run in the order toolbar controller, view-state holder, presenter. If a later
    // provider throws, the fields set before it stay assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersFragment.presenter")
  public static void injectPresenter(ChatMembersFragment instance, ChatMembersController presenter) {
    instance.presenter = presenter;
  }
}
