/*
 * Fills the injectable fields of a ContentGeoFragment from three providers. injectMembers first
 * sets the toolbar controller and view state holder through NewToolbarFragment_MembersInjector,
 * which handles the fields declared by the toolbar base. It then sets this fragment's own
 * presenter. Each call asks every provider once, so whether fragments share objects depends on how
 * those providers are scoped.
 */
package mobi.garlavel.studio.publish.geo;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentGeoFragment_MembersInjector implements MembersInjector<ContentGeoFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ContentGeoPresenter> presenterProvider;

  public ContentGeoFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ContentGeoPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  // Returns the injector typed as the MembersInjector interface, so callers rely only on
  // injectMembers.
  public static MembersInjector<ContentGeoFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ContentGeoPresenter> presenterProvider) {
    return new ContentGeoFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContentGeoFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // The presenter is set last, after the base type's fields.
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the target field. The fragment's presenter field must stay non-private
  // and visible to this package for the direct assignment below to compile.
  @InjectedFieldSignature("mobi.garlavel.studio.publish.geo.ContentGeoFragment.presenter")
  public static void injectPresenter(ContentGeoFragment instance, ContentGeoPresenter presenter) {
    // Plain assignment: an existing presenter is overwritten, and a null value is stored as is.
    instance.presenter = presenter;
  }
}
