/*
 * Fills the injectable fields of a ChatViewVideoFragment from four providers. The toolbar
 * controller and the view-state holder are assigned through NewToolbarFragment_MembersInjector,
 * and the RootNavigationController and PreviewVideoPresenter through this class's static setters.
 * create builds an instance whose injectMembers resolves every provider at call time. The static
 * setters also accept ready values and bypass the providers entirely.
 */
package mobi.garlavel.messenger2.media.viewvideo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.messenger2.media.PreviewVideoPresenter;

@DaggerGenerated
@QualifierMetadata
public final class ChatViewVideoFragment_MembersInjector implements MembersInjector<ChatViewVideoFragment> {
  /**
   * Each field is a provider, so repeated injectMembers calls fetch values anew; sharing between
   * fragments happens only if the provider itself caches.
   */
  private final Provider<ToolbarController> toolbarController;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  private final Provider<RootNavigationController> rootNavigationController;

  private final Provider<PreviewVideoPresenter> presenter;

  @Override
  public void injectMembers(ChatViewVideoFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    injectRootNavigationController(instance, rootNavigationController.get());
    injectPresenter(instance, presenter.get());
  }

  public ChatViewVideoFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PreviewVideoPresenter> presenter) {
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.rootNavigationController = rootNavigationController;
    this.presenter = presenter;
  }

  public static MembersInjector<ChatViewVideoFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PreviewVideoPresenter> presenter) {
    return new ChatViewVideoFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, rootNavigationController, presenter);
  }

  @InjectedFieldSignature("mobi.garlavel.messenger2.media.viewvideo.ChatViewVideoFragment.presenter")
  public static void injectPresenter(ChatViewVideoFragment instance,
      PreviewVideoPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("mobi.garlavel.messenger2.media.viewvideo.ChatViewVideoFragment.rootNavigationController")
  public static void injectRootNavigationController(ChatViewVideoFragment instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
