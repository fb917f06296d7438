/*
 * Fills the injectable fields of an AboutFragment from four providers, which are stored when the
 * injector is built. A caller gets the injector through create or the constructor, then calls
 * injectMembers for each fragment. That method asks every provider for a value and passes it to a
 * static setter. The toolbar controller and view-states holder go through
 * ToolbarFragment_MembersInjector's setters, while the about view controller and keyboard
 * controller go through the two setters declared here.
 */
package mobi.garlavel.profile.wizard.about;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<AboutViewController> aboutViewControllerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * Stores the providers without checking them, so a null provider fails only later, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public AboutFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<AboutViewController> aboutViewControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.aboutViewControllerProvider = aboutViewControllerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<AboutViewController> aboutViewControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new AboutFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, aboutViewControllerProvider, keyboardControllerProvider);
  }

  /**
   * The toolbar controller and view-states holder are set first, then this class's two fields. If
   * a provider throws, the fields after it stay unset. Every call asks each provider again, so
   * whether repeated injection reuses objects depends on the providers, not on this class.
   */
  @Override
  public void injectMembers(AboutFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectAboutViewController(instance, aboutViewControllerProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  /**
   * Assigns the field directly, so AboutFragment.aboutViewController must be visible to this
   * package. The annotation string names the exact field this method fills.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.about.AboutFragment.aboutViewController")
  public static void injectAboutViewController(AboutFragment instance,
      AboutViewController aboutViewController) {
    instance.aboutViewController = aboutViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.wizard.about.AboutFragment.keyboardController")
  public static void injectKeyboardController(AboutFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }
}
