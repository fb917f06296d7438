/*
 * Fills the three injected fields of a CreateDataDeletionRequestFragment, calling get on every
 * provider at injection time. The toolbar controller and the fragment view states holder are
 * written through ToolbarFragment_MembersInjector's helpers, and the presenter through this
 * class's own setter.
 */
package mobi.garlavel.support.datadeletion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class CreateDataDeletionRequestFragment_MembersInjector implements MembersInjector<CreateDataDeletionRequestFragment> {
  /**
   * These ToolbarController and FragmentViewStatesHolderImpl types come from the toolbar and
   * ui.viewstate packages, and they must match the parameter types of the
   * ToolbarFragment_MembersInjector helpers they are passed to.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<CreateDataDeletionRequestPresenter> presenterProvider;

  public CreateDataDeletionRequestFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateDataDeletionRequestPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateDataDeletionRequestFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<CreateDataDeletionRequestPresenter> presenterProvider) {
    return new CreateDataDeletionRequestFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider);
  }

  /**
   * Order matters when something fails. The presenter is obtained last, so if building it throws,
   * the two toolbar-related fields are already set.
   */
  @Override
  public void injectMembers(CreateDataDeletionRequestFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a plain field write with no checks. The annotation records the presenter field's full
   * name as text.
   */
  @InjectedFieldSignature("mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment.presenter")
  public static void injectPresenter(CreateDataDeletionRequestFragment instance,
      CreateDataDeletionRequestPresenter presenter) {
    instance.presenter = presenter;
  }
}
