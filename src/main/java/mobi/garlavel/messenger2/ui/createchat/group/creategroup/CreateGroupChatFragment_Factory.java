/*
 * Creates CreateGroupChatFragment instances that already have their toolbar controller,
 * view-states holder and presenter. get builds a bare fragment through newInstance and then sets
 * its fields from the three providers; whether those values are shared across fragments depends
 * only on the providers passed in.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateGroupChatFragment_Factory implements Factory<CreateGroupChatFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<CreateGroupChatPresenter> presenterProvider;

  public CreateGroupChatFragment_Factory(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateGroupChatPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateGroupChatFragment get() {
    // Each get returns a new fragment and calls every provider exactly once.
    CreateGroupChatFragment instance = newInstance();
    // Base toolbar fields are set before the presenter, the same order the members injector uses.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CreateGroupChatFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor; it stores the providers without calling them, so
   * nothing is built until get.
   */
  public static CreateGroupChatFragment_Factory create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateGroupChatPresenter> presenterProvider) {
    return new CreateGroupChatFragment_Factory(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider);
  }

  /**
   * Calls the no-argument constructor only; the returned fragment has no fields injected.
   */
  public static CreateGroupChatFragment newInstance() {
    return new CreateGroupChatFragment();
  }
}
