/*
 * Fills the injectable fields of a CoverFragment that already exists. injectMembers takes one
 * value from each of four providers and writes them in a fixed order. The toolbar controller and
 * view-state holder go through the ToolbarFragment injector's static setters. The page navigator
 * and cover view controller go through this class's own setters. The fields are plain assignments,
 * so they stay null until injectMembers has run on the instance.
 */
package mobi.garlavel.profile.wizard.cover;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.profile.wizard.WizardPageNavigator;

@QualifierMetadata
@DaggerGenerated
public final class CoverFragment_MembersInjector implements MembersInjector<CoverFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<WizardPageNavigator> pageNavigatorProvider;

  private final Provider<CoverProfileViewController> coverProfileViewControllerProvider;

  public CoverFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WizardPageNavigator> pageNavigatorProvider,
      Provider<CoverProfileViewController> coverProfileViewControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.coverProfileViewControllerProvider = coverProfileViewControllerProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers need only injectMembers and never see
   * the provider fields.
   */
  public static MembersInjector<CoverFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WizardPageNavigator> pageNavigatorProvider,
      Provider<CoverProfileViewController> coverProfileViewControllerProvider) {
    return new CoverFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, pageNavigatorProvider, coverProfileViewControllerProvider);
  }

  @Override
  public void injectMembers(CoverFragment instance) {
    // The fields declared for ToolbarFragment are set first, through that class's injector, so
    // CoverFragment gets the same base wiring as any other toolbar fragment before its own fields
    // are set.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Each provider is asked at injection time, not when the injector is created, so what it
    // returns decides whether two fragments share a navigator.
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectCoverProfileViewController(instance, coverProfileViewControllerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The field must be reachable from this
   * package for the direct assignment below to compile, so making it private would break
   * injection.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.cover.CoverFragment.pageNavigator")
  public static void injectPageNavigator(CoverFragment instance,
      WizardPageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }

  /**
   * Works like injectPageNavigator. It can be called on its own to set just the cover view
   * controller, for example on a fragment built by hand.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.cover.CoverFragment.coverProfileViewController")
  public static void injectCoverProfileViewController(CoverFragment instance,
      CoverProfileViewController coverProfileViewController) {
    instance.coverProfileViewController = coverProfileViewController;
  }
}
