/*
 * Assigns an OpenChatsFragment's toolbar controller, view-state holder, presenter and root
 * navigation controller from four stored providers. injectMembers fetches one value per provider
 * per call. It writes the two toolbar-fragment fields through NewToolbarFragment_MembersInjector
 * before this fragment's own presenter and navigation fields. One injector can be applied to many
 * fragments, and the static methods let other code set single fields directly.
 */
package mobi.garlavel.messenger2.ui.openchats;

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
public final class OpenChatsFragment_MembersInjector implements MembersInjector<OpenChatsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<OpenChatsPresenter> presenterProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  @Override
  public void injectMembers(OpenChatsFragment instance) {
    // Fields for the toolbar fragment type are written first; a provider that throws later leaves
    // only these set.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
  }

  /**
   * Stores the providers uncalled, so nothing is resolved until injectMembers runs.
   */
  public OpenChatsFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<OpenChatsPresenter> presenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  public static MembersInjector<OpenChatsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<OpenChatsPresenter> presenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new OpenChatsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider, rootNavigationControllerProvider);
  }

  /**
   * Writes the field directly, which requires OpenChatsFragment.presenter to be non-private; the
   * signature string must name that exact field.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.openchats.OpenChatsFragment.presenter")
  public static void injectPresenter(OpenChatsFragment instance, OpenChatsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.openchats.OpenChatsFragment.rootNavigationController")
  public static void injectRootNavigationController(OpenChatsFragment instance,
      RootNavigationController rootNavigationController) {
    // No null check is made, so a null value is stored as is.
    instance.rootNavigationController = rootNavigationController;
  }
}
