/*
 * Fills the injectable fields of an existing ChatScreenFragment instead of constructing one.
 * injectMembers resolves four providers in a fixed order. The toolbar controller and the
 * view-states holder are set through the static setters of NewToolbarFragment_MembersInjector, so
 * their assignment logic lives there. The presenter and the root navigation controller are then
 * assigned by this class's own static methods. Each of those methods can be called alone, and the
 * string in its InjectedFieldSignature names the field it writes.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@QualifierMetadata
@DaggerGenerated
public final class ChatScreenFragment_MembersInjector implements MembersInjector<ChatScreenFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<ChatScreenPresenter> presenterProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  public ChatScreenFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ChatScreenPresenter> presenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  public static MembersInjector<ChatScreenFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ChatScreenPresenter> presenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new ChatScreenFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, presenterProvider, rootNavigationControllerProvider);
  }

  /**
   * The four fields hold injected values only after this runs. Calling it again replaces all of
   * them with fresh provider results.
   */
  @Override
  public void injectMembers(ChatScreenFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    // Resolving the presenter here builds its whole dependency graph (through
    // ChatScreenPresenter_Factory.get() when that binding uses it). A failure in any of those
    // dependencies surfaces during injection, and rootNavigationController is then never assigned.
    injectPresenter(instance, presenterProvider.get());
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment.presenter")
  public static void injectPresenter(ChatScreenFragment instance, ChatScreenPresenter presenter) {
    // The field is written directly from another class in the same package, so presenter cannot be
    // private in ChatScreenFragment. No null check is made on the value.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment.rootNavigationController")
  public static void injectRootNavigationController(ChatScreenFragment instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
