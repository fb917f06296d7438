/*
 * Sets the injectable fields of a CreateGroupChatFragment that already exists. injectMembers fills
 * the two toolbar fragment fields through NewToolbarFragment_MembersInjector and then the
 * presenter, taking one value from each provider per call.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup;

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
public final class CreateGroupChatFragment_MembersInjector implements MembersInjector<CreateGroupChatFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<CreateGroupChatPresenter> presenterProvider;

  /**
   * Stores the providers without calling them; values are fetched only when injectMembers runs.
   */
  public CreateGroupChatFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateGroupChatPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateGroupChatFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateGroupChatPresenter> presenterProvider) {
    return new CreateGroupChatFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupChatFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field in CreateGroupChatFragment must stay
   * non-private; the annotation names that field. CreateGroupChatFragment_Factory also calls this
   * method when it builds a fragment.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.createchat.group.creategroup.CreateGroupChatFragment.presenter")
  public static void injectPresenter(CreateGroupChatFragment instance,
      CreateGroupChatPresenter presenter) {
    instance.presenter = presenter;
  }
}
