/*
 * Fills a PelvoRiaFragment's fields from providers, two through the NewToolbarFragment injector
 * and two by writing the fragment's own fields. injectMembers calls get on each provider once per
 * call, in the fixed order toolbar controller, view-states holder, presenter, root navigation
 * controller. The static inject methods let a component set a single field without building this
 * injector.
 */
package mobi.garlavel.messenger2.ui.chatsettings.cover_viewer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import chatpreview.ui.ChatPreviewPresenter;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import navigation.commands.MainCoordinator;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

/**
 * Sets the four injected fields of a PelvoRiaFragment from providers. How long each injected
 * object lives depends entirely on the providers passed in.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PelvoRiaFragment_MembersInjector implements MembersInjector<PelvoRiaFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ChatPreviewPresenter> presenterProvider;

  // Holds a MainCoordinator provider whose value is written to the rootNavigationController field.
  private final Provider<MainCoordinator> rootNavigationControllerProvider;

  public PelvoRiaFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ChatPreviewPresenter> presenterProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  // Equivalent to the constructor: the providers are stored, not called, so nothing is created
  // until injectMembers runs.
  public static MembersInjector<PelvoRiaFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ChatPreviewPresenter> presenterProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider) {
    return new PelvoRiaFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider, rootNavigationControllerProvider);
  }

  @Override
  public void injectMembers(PelvoRiaFragment instance) {
    // Each get runs here, so an unscoped provider yields a new object per injected fragment. If a
    // provider throws, injection stops and the later fields stay unset.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
  }

  // The field is written directly from another class, so PelvoRiaFragment.presenter must stay
  // non-private and visible within this package.
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.PelvoRiaFragment.presenter")
  public static void injectPresenter(PelvoRiaFragment instance, ChatPreviewPresenter presenter) {
    instance.presenter = presenter;
  }

  // Like injectPresenter, this writes the field directly, so rootNavigationController must also
  // stay visible within the package.
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.PelvoRiaFragment.rootNavigationController")
  public static void injectRootNavigationController(PelvoRiaFragment instance,
      MainCoordinator rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
