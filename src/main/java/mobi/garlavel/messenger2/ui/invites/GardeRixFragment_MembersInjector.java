/*
 * Assigns a GardeRixFragment's toolbar controller, view-state holder, presenter and root
 * navigation controller from stored providers. injectMembers reads each provider once per call. It
 * writes the two toolbar-fragment fields through NewToolbarFragment_MembersInjector first, then
 * the two fields declared for this fragment, so the fragment's own fields are set last. The static
 * inject methods can also be called on their own, as a component does when it supplies ready
 * values instead of providers.
 */
package mobi.garlavel.messenger2.ui.invites;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

/**
 * Fills GardeRixFragment's injected fields from four providers. One injector instance can be
 * reused for any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class GardeRixFragment_MembersInjector implements MembersInjector<GardeRixFragment> {
  /**
   * Source of the toolbar controller; get() is called once per injectMembers call, so whether
   * several fragments share one instance depends on this provider, not on the injector.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<GardeRixPresenter> presenterProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  @Override
  public void injectMembers(GardeRixFragment instance) {
    // Runs before the presenter is fetched; if a later provider throws, the fragment is left with
    // these two fields set and the other two unassigned.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public GardeRixFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<GardeRixPresenter> presenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  public static MembersInjector<GardeRixFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<GardeRixPresenter> presenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new GardeRixFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider, rootNavigationControllerProvider);
  }

  /**
   * The field is assigned directly, so GardeRixFragment.presenter must not be private. The
   * signature string names that exact field.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.invites.GardeRixFragment.presenter")
  public static void injectPresenter(GardeRixFragment instance, GardeRixPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Follows the same direct-assignment rule as injectPresenter; no null check is made, so a null
   * argument is written to the field as is.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.invites.GardeRixFragment.rootNavigationController")
  public static void injectRootNavigationController(GardeRixFragment instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
