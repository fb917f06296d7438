/*
 * Injects a PreferFragment's fields from four providers. The toolbar controller and the fragment
 * view-states holder are written through the ToolbarFragment injector, and then the wizard page
 * navigator and the PreferViewController are assigned directly to this fragment's own fields.
 * Every dependency is fetched eagerly during injectMembers.
 */
package mobi.garlavel.profile.wizard.prefer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.profile.wizard.WizardPageNavigator;

public final class PreferFragment_MembersInjector implements MembersInjector<PreferFragment> {
  public final Provider<ToolbarController> toolbarControllerProvider;

  public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  public final Provider<WizardPageNavigator> wizardPageNavigatorProvider;

  public final Provider<PreferViewController> viewControllerProvider;

  public PreferFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WizardPageNavigator> wizardPageNavigatorProvider,
      Provider<PreferViewController> viewControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.wizardPageNavigatorProvider = wizardPageNavigatorProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  /**
   * Captures the providers only; no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<PreferFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WizardPageNavigator> wizardPageNavigatorProvider,
      Provider<PreferViewController> viewControllerProvider) {
    return new PreferFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, wizardPageNavigatorProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(PreferFragment instance) {
    // Inherited fields are set first through the ToolbarFragment injector's static methods, then
    // this fragment's own fields below.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPageNavigator(instance, wizardPageNavigatorProvider.get());
    // viewControllerProvider.get() is called at injection time, so the PreferViewController and
    // its own dependencies are built before the fragment uses it.
    injectViewController(instance, viewControllerProvider.get());
  }

  /**
   * The annotation names the fully qualified field written here; the direct assignment requires
   * that field to be accessible from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.prefer.PreferFragment.pageNavigator")
  public static void injectPageNavigator(PreferFragment instance, WizardPageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }

  /**
   * Static, so other injectors can set this field without building a full PreferFragment injector.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.prefer.PreferFragment.viewController")
  public static void injectViewController(PreferFragment instance,
      PreferViewController viewController) {
    instance.viewController = viewController;
  }
}
