/*
 * Fills the injectable fields of a ChatViewImageFragment from four providers. The toolbar
 * controller and the view-state holder go through NewToolbarFragment_MembersInjector's static
 * setters, and the navigation controller and presenter go through this class's own static setters.
 * Callers get an instance from create and then call injectMembers on a fragment that already
 * exists. The static setters can also be called directly with ready values, which skips the
 * providers.
 */
package mobi.garlavel.messenger2.media.viewimage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import navigation.commands.MainCoordinator;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import app.chat.media.ImagePreviewPresenter;

@DaggerGenerated
@QualifierMetadata
public final class ChatViewImageFragment_MembersInjector implements MembersInjector<ChatViewImageFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that yields a shared or a fresh object depends on how each provider was built.
   */
  private final Provider<ToolbarController> toolbarController;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  private final Provider<MainCoordinator> rootNavigationController;

  private final Provider<ImagePreviewPresenter> presenter;

  @Override
  public void injectMembers(ChatViewImageFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    injectRootNavigationController(instance, rootNavigationController.get());
    injectPresenter(instance, presenter.get());
  }

  public ChatViewImageFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<MainCoordinator> rootNavigationController,
      Provider<ImagePreviewPresenter> presenter) {
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.rootNavigationController = rootNavigationController;
    this.presenter = presenter;
  }

  public static MembersInjector<ChatViewImageFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<MainCoordinator> rootNavigationController,
      Provider<ImagePreviewPresenter> presenter) {
    return new ChatViewImageFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, rootNavigationController, presenter);
  }

  @InjectedFieldSignature("mobi.garlavel.messenger2.media.viewimage.ChatViewImageFragment.presenter")
  public static void injectPresenter(ChatViewImageFragment instance, ImagePreviewPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("mobi.garlavel.messenger2.media.viewimage.ChatViewImageFragment.rootNavigationController")
  public static void injectRootNavigationController(ChatViewImageFragment instance,
      MainCoordinator rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
