/*
 * Fills the injectable fields of a CreateChatLinkFragment that already exists. injectMembers sets
 * the toolbar controller and view-state holder through NewToolbarFragment_MembersInjector, and
 * then the presenter through injectPresenter. Each value is taken from its provider at that
 * moment.
 */
package mobi.garlavel.messenger2.ui.createchat.group.chatlink;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreateChatLinkFragment_MembersInjector implements MembersInjector<CreateChatLinkFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<CreateChatLinkPresenter> presenterProvider;

  public CreateChatLinkFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateChatLinkPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on that interface.
  public static MembersInjector<CreateChatLinkFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateChatLinkPresenter> presenterProvider) {
    return new CreateChatLinkFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateChatLinkFragment instance) {
    // Every call asks each provider again. Calling this twice on the same fragment overwrites the
    // presenter field with whatever the provider returns the second time.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, so CreateChatLinkFragment.presenter must be visible from this
  // package and cannot be private. The annotation records that field's full name. Null is stored
  // as given, since no check is made.
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.createchat.group.chatlink.CreateChatLinkFragment.presenter")
  public static void injectPresenter(CreateChatLinkFragment instance,
      CreateChatLinkPresenter presenter) {
    instance.presenter = presenter;
  }
}
