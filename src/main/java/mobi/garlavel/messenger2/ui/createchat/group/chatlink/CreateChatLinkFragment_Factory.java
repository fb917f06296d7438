/*
 * Builds fully populated CreateChatLinkFragment objects. get makes an empty fragment through the
 * no-argument constructor, then sets its toolbar controller, view-state holder and presenter from
 * the three stored providers. Each get yields a new fragment and asks every provider once.
 */
package mobi.garlavel.messenger2.ui.createchat.group.chatlink;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreateChatLinkFragment_Factory implements Factory<CreateChatLinkFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<CreateChatLinkPresenter> presenterProvider;

  public CreateChatLinkFragment_Factory(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateChatLinkPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateChatLinkFragment get() {
    // Injection happens after construction, so the fragment's constructor runs before these fields
    // are set and cannot use them.
    CreateChatLinkFragment instance = newInstance();
    // The toolbar controller and view-state holder go through NewToolbarFragment_MembersInjector,
    // and then the presenter is set. This is the same order
    // CreateChatLinkFragment_MembersInjector.injectMembers uses.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CreateChatLinkFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static CreateChatLinkFragment_Factory create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateChatLinkPresenter> presenterProvider) {
    return new CreateChatLinkFragment_Factory(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider);
  }

  // Returns a fragment without injecting any of the three fields; a caller that uses it directly
  // has to set them before the fragment needs them.
  public static CreateChatLinkFragment newInstance() {
    return new CreateChatLinkFragment();
  }
}
