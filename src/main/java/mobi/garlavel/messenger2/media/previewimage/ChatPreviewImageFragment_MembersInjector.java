/*
 * Fills the four injected fields of a ChatPreviewImageFragment from providers passed in at
 * construction. Each injectMembers call takes one value from every provider and writes them in a
 * fixed order: the toolbar controller and view-states holder first, through
 * NewToolbarFragment_MembersInjector, then this fragment's own root navigation controller and
 * presenter. The two static inject methods do the actual field writes. The component calls them
 * directly with values it builds itself, bypassing the provider fields held here.
 */
package mobi.garlavel.messenger2.media.previewimage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.messenger2.media.PreviewImagePresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatPreviewImageFragment_MembersInjector implements MembersInjector<ChatPreviewImageFragment> {
  // Each provider is asked once per injectMembers call; whether two calls get the same object is
  // up to the provider, not this class.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<PreviewImagePresenter> presenterProvider;

  public ChatPreviewImageFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<PreviewImagePresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Same as the constructor. The four providers must come in the order of the fields they feed,
  // since all share no common type check beyond their generic types.
  public static MembersInjector<ChatPreviewImageFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<PreviewImagePresenter> presenterProvider) {
    return new ChatPreviewImageFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, rootNavigationControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatPreviewImageFragment instance) {
    // The toolbar-level fields are set before the fragment's own fields, so by the time presenter
    // is written the toolbar controller and view-states holder are already in place. Nothing here
    // null-checks the provided values.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes straight to the field, which must therefore be visible from this package; a value
  // already there is overwritten without a check.
  @InjectedFieldSignature("mobi.garlavel.messenger2.media.previewimage.ChatPreviewImageFragment.presenter")
  public static void injectPresenter(ChatPreviewImageFragment instance, PreviewImagePresenter presenter) {
    instance.presenter = presenter;
  }

  // Same direct write as injectPresenter, for the navigation controller field.
  @InjectedFieldSignature("mobi.garlavel.messenger2.media.previewimage.ChatPreviewImageFragment.rootNavigationController")
  public static void injectRootNavigationController(ChatPreviewImageFragment instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
