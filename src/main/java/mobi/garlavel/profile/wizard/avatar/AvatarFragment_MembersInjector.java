/*
 * Fills the injectable fields of an AvatarFragment from four providers passed in at construction.
 * injectMembers asks each provider for a value and hands it to a static setter. The toolbar
 * controller and view-states holder go through ToolbarFragment_MembersInjector, and the wizard
 * page navigator and avatar profile view controller go through the setters declared here. Only
 * providers are stored, so one injector can fill many fragments.
 */
package mobi.garlavel.profile.wizard.avatar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.profile.wizard.WizardPageNavigator;

@DaggerGenerated
@QualifierMetadata
public final class AvatarFragment_MembersInjector implements MembersInjector<AvatarFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<WizardPageNavigator> pageNavigatorProvider;

  private final Provider<AvatarProfileViewController> avatarProfileViewControllerProvider;

  /**
   * Stores the providers unchecked, so a null one surfaces only as a NullPointerException when
   * injectMembers calls get on it.
   */
  public AvatarFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WizardPageNavigator> pageNavigatorProvider,
      Provider<AvatarProfileViewController> avatarProfileViewControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.avatarProfileViewControllerProvider = avatarProfileViewControllerProvider;
  }

  public static MembersInjector<AvatarFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WizardPageNavigator> pageNavigatorProvider,
      Provider<AvatarProfileViewController> avatarProfileViewControllerProvider) {
    return new AvatarFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, pageNavigatorProvider, avatarProfileViewControllerProvider);
  }

  /**
   * The order is fixed: toolbar controller, view-states holder, page navigator, then avatar view
   * controller. A provider that throws leaves every later field on the fragment unset.
   */
  @Override
  public void injectMembers(AvatarFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectAvatarProfileViewController(instance, avatarProfileViewControllerProvider.get());
  }

  /**
   * Writes the field directly, so AvatarFragment.avatarProfileViewController must not be private.
   * The annotation names the field this method fills.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.avatar.AvatarFragment.avatarProfileViewController")
  public static void injectAvatarProfileViewController(AvatarFragment instance,
      AvatarProfileViewController avatarProfileViewController) {
    instance.avatarProfileViewController = avatarProfileViewController;
  }

  /**
   * Can also be called on its own, without a provider, to set a navigator on a fragment by hand.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.avatar.AvatarFragment.pageNavigator")
  public static void injectPageNavigator(AvatarFragment instance,
      WizardPageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }
}
