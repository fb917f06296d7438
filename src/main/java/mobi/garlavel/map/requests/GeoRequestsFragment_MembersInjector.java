/*
 * Fills the fields of a GeoRequestsFragment from three providers. injectMembers first sets the
 * toolbar controller and the fragment view-state holder, both declared on the toolbar fragment
 * base type and set through that type's injector. Only then does it set the fragment's own
 * GeoRequestsPresenter. Each provider is asked once per call, in statement order.
 */
package mobi.garlavel.map.requests;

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
public final class GeoRequestsFragment_MembersInjector implements MembersInjector<GeoRequestsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Typed as the concrete FragmentViewStatesHolderImpl, so the binding must supply that class or a
   * subclass of it.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<GeoRequestsPresenter> presenterProvider;

  public GeoRequestsFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<GeoRequestsPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GeoRequestsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<GeoRequestsPresenter> presenterProvider) {
    return new GeoRequestsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GeoRequestsFragment instance) {
    // Base-type fields are filled before the subclass field, toolbar controller first, so by the
    // time the presenter is injected the inherited fields are already set.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.map.requests.GeoRequestsFragment.presenter")
  public static void injectPresenter(GeoRequestsFragment instance, GeoRequestsPresenter presenter) {
    // A direct field write, so presenter cannot be private, and the value is stored without a null
    // check.
    instance.presenter = presenter;
  }
}
