/*
 * Dagger MembersInjector that fills the injectable fields of a ChatViewImageFragment after
 * construction. injectMembers takes one value from each provider and assigns them in a fixed
 * order. The toolbar controller, view-state holder and window-insets manager are set first, via
 * NewToolbarFragment_MembersInjector's setters. The root navigation controller and the
 * ChatViewImagePresenter are set last, via this class's static setters.
 */
package mobi.garlavel.messenger2.media;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatViewImageFragment_MembersInjector implements MembersInjector<ChatViewImageFragment> {
  // One provider per injected field. Whether get returns a shared or a new object depends on each
  // provider's binding.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<ChatViewImagePresenter> presenterProvider;

  // Holds the providers only; no value is requested until injectMembers.
  public ChatViewImageFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ChatViewImagePresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static entry point that returns the injector typed as a MembersInjector.
  public static MembersInjector<ChatViewImageFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ChatViewImagePresenter> presenterProvider) {
    return new ChatViewImageFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, windowInsetsManagerProvider, rootNavigationControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatViewImageFragment instance) {
    // The toolbar, view-state and insets fields go through the setters owned by
    // NewToolbarFragment_MembersInjector.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewToolbarFragment_MembersInjector.injectWindowInsetsManager(instance, windowInsetsManagerProvider.get());
    // The fragment's own fields are set after the shared ones.
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly from this package, so presenter cannot be private. The annotation
  // names the field written.
  @InjectedFieldSignature("mobi.garlavel.messenger2.media.ChatViewImageFragment.presenter")
  public static void injectPresenter(ChatViewImageFragment instance,
      ChatViewImagePresenter presenter) {
    instance.presenter = presenter;
  }

  // Same direct assignment for rootNavigationController, which also cannot be private.
  @InjectedFieldSignature("mobi.garlavel.messenger2.media.ChatViewImageFragment.rootNavigationController")
  public static void injectRootNavigationController(ChatViewImageFragment instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
