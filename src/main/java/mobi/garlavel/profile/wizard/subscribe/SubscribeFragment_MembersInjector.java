/*
 * Fills a SubscribeFragment's injectable fields from five providers. The toolbar controller and
 * the view states holder are set through ToolbarFragment_MembersInjector. A wizard page navigator,
 * a SubscribeViewController and a RenameSubscribeToFollowCriterion are set through the static
 * methods here. Unlike the phone injectors, this one supplies no view model factory or keyboard
 * controller. Every injectMembers call asks each provider again, one time per field.
 */
package mobi.garlavel.profile.wizard.subscribe;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.profile.wizard.WizardPageNavigator;

@QualifierMetadata({})
@DaggerGenerated
public final class SubscribeFragment_MembersInjector implements MembersInjector<SubscribeFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  // Supplies the navigator stored in the fragment's pageNavigator field. This injector neither
  // creates the navigator nor keeps its value.
  private final Provider<WizardPageNavigator> pageNavigatorProvider;

  private final Provider<SubscribeViewController> subscribeViewControllerProvider;

  // The same criterion type is also a dependency of UserListItemBinder_Factory, so the fragment
  // and the item binder each get their value from their own provider.
  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  public SubscribeFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WizardPageNavigator> pageNavigatorProvider,
      Provider<SubscribeViewController> subscribeViewControllerProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.subscribeViewControllerProvider = subscribeViewControllerProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
  }

  // Static entry point that wraps the constructor and returns the injector as a MembersInjector.
  // Its five arguments map one to one, in order, onto the fields.
  public static MembersInjector<SubscribeFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WizardPageNavigator> pageNavigatorProvider,
      Provider<SubscribeViewController> subscribeViewControllerProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
    return new SubscribeFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, pageNavigatorProvider, subscribeViewControllerProvider, renameSubscribeToFollowCriterionProvider);
  }

  // Sets the two toolbar-level fields first, then the page navigator, the view controller and the
  // criterion. An exception from any provider stops the method, and fields later in the list stay
  // unset.
  @Override
  public void injectMembers(SubscribeFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectSubscribeViewController(instance, subscribeViewControllerProvider.get());
    injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterionProvider.get());
  }

  // The field written here is named mRenameSubscribeToFollowCriterion, while the other two local
  // methods write fields without the m prefix. Keep the annotation string in step with the real
  // field name.
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.subscribe.SubscribeFragment.mRenameSubscribeToFollowCriterion")
  public static void injectMRenameSubscribeToFollowCriterion(SubscribeFragment instance,
      RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
    instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.wizard.subscribe.SubscribeFragment.pageNavigator")
  public static void injectPageNavigator(SubscribeFragment instance,
      WizardPageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.wizard.subscribe.SubscribeFragment.subscribeViewController")
  public static void injectSubscribeViewController(SubscribeFragment instance,
      SubscribeViewController subscribeViewController) {
    instance.subscribeViewController = subscribeViewController;
  }
}
