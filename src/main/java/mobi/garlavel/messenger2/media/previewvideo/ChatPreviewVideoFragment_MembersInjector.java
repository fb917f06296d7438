/*
 * Fills the four injected fields of a ChatPreviewVideoFragment, mirroring the image-preview
 * injector but with a PreviewVideoPresenter. The constructor stores one provider per field.
 * injectMembers draws one value from each and assigns them in order: toolbar controller,
 * view-states holder, root navigation controller, presenter. The static inject methods perform the
 * writes and are shared with the component, which supplies values without going through these
 * providers.
 */
package mobi.garlavel.messenger2.media.previewvideo;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatPreviewVideoFragment_MembersInjector implements MembersInjector<ChatPreviewVideoFragment> {
  // Queried once per injectMembers call; any reuse of instances across calls comes from the
  // provider itself.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<PreviewVideoPresenter> presenterProvider;

  public ChatPreviewVideoFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<PreviewVideoPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Equivalent to calling the constructor; argument order must match the field each provider
  // fills.
  public static MembersInjector<ChatPreviewVideoFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<PreviewVideoPresenter> presenterProvider) {
    return new ChatPreviewVideoFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, rootNavigationControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatPreviewVideoFragment instance) {
    // The toolbar-level fields go first via NewToolbarFragment_MembersInjector, then the video
    // fragment's own fields. No value is checked for null before it is stored.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Plain field assignment, so the presenter field must be reachable from this package; any
  // earlier value is replaced.
  @InjectedFieldSignature("mobi.garlavel.messenger2.media.previewvideo.ChatPreviewVideoFragment.presenter")
  public static void injectPresenter(ChatPreviewVideoFragment instance,
      PreviewVideoPresenter presenter) {
    instance.presenter = presenter;
  }

  // Direct write of the navigation controller field, as for the presenter.
  @InjectedFieldSignature("mobi.garlavel.messenger2.media.previewvideo.ChatPreviewVideoFragment.rootNavigationController")
  public static void injectRootNavigationController(ChatPreviewVideoFragment instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
