/*
 * Fills the injectable fields of an AppealsFragment. injectMembers first sets the toolbar
 * controller and the view-state holder through ToolbarFragment_MembersInjector. It then uses this
 * class's own static setters to store the view-model factory, the appeals view controller and the
 * popup controller. Each field takes a value from its own provider at injection time. Any one
 * field can also be set alone by calling its static setter directly.
 */
package mobi.garlavel.bans.user;

import androidx.lifecycle.ViewModelProvider;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppealsFragment_MembersInjector implements MembersInjector<AppealsFragment> {
  // These five providers are kept for the life of the injector. Each is queried once per
  // injectMembers call, in the order the fields are listed here.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BanAppealsViewController> banAppealsViewControllerProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  public AppealsFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BanAppealsViewController> banAppealsViewControllerProvider,
      Provider<BanPopupController> banPopupControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.banAppealsViewControllerProvider = banAppealsViewControllerProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
  }

  public static MembersInjector<AppealsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BanAppealsViewController> banAppealsViewControllerProvider,
      Provider<BanPopupController> banPopupControllerProvider) {
    return new AppealsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, viewModelFactoryProvider, banAppealsViewControllerProvider, banPopupControllerProvider);
  }

  @Override
  public void injectMembers(AppealsFragment instance) {
    // The two inherited toolbar fields are set before the fragment's own fields. If any provider
    // throws, every field after it stays unset.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBanAppealsViewController(instance, banAppealsViewControllerProvider.get());
    injectBanPopupController(instance, banPopupControllerProvider.get());
  }

  // Writes the field directly, so AppealsFragment.banAppealsViewController must stay non-private
  // and non-final. The annotation string names that field.
  @InjectedFieldSignature("mobi.garlavel.bans.user.AppealsFragment.banAppealsViewController")
  public static void injectBanAppealsViewController(AppealsFragment instance,
      BanAppealsViewController banAppealsViewController) {
    instance.banAppealsViewController = banAppealsViewController;
  }

  // Assigns without any check, so a null popup controller is stored as given.
  @InjectedFieldSignature("mobi.garlavel.bans.user.AppealsFragment.banPopupController")
  public static void injectBanPopupController(AppealsFragment instance,
      BanPopupController banPopupController) {
    instance.banPopupController = banPopupController;
  }

  // Same direct field write as the other setters; a null argument is stored as is.
  @InjectedFieldSignature("mobi.garlavel.bans.user.AppealsFragment.viewModelFactory")
  public static void injectViewModelFactory(AppealsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
