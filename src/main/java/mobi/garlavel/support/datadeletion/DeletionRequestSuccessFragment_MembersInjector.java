/*
 * Fills the three injected fields of a DeletionRequestSuccessFragment, calling get on each
 * provider during injection. The toolbar controller and the fragment view states holder go through
 * NewToolbarFragment_MembersInjector's helpers, and the presenter through this class's own setter.
 */
package mobi.garlavel.support.datadeletion;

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
public final class DeletionRequestSuccessFragment_MembersInjector implements MembersInjector<DeletionRequestSuccessFragment> {
  /**
   * ToolbarController and FragmentViewStatesHolderImpl here come from mobi.garlavel.main.toolbar
   * and mobi.garlavel.arch.view.state.fragment. These are not the packages
   * CreateDataDeletionRequestFragment_MembersInjector imports, so providers from one injector do
   * not fit the other.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<DeletionRequestSuccessPresenter> presenterProvider;

  public DeletionRequestSuccessFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<DeletionRequestSuccessPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeletionRequestSuccessFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<DeletionRequestSuccessPresenter> presenterProvider) {
    return new DeletionRequestSuccessFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider);
  }

  /**
   * The presenter is resolved last. A failure while building it leaves the two toolbar-related
   * fields already written.
   */
  @Override
  public void injectMembers(DeletionRequestSuccessFragment instance) {
    // This helper is named injectFragmentViewStatesHolder, without the M that the
    // ToolbarFragment_MembersInjector variant carries.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment.presenter")
  public static void injectPresenter(DeletionRequestSuccessFragment instance,
      DeletionRequestSuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
