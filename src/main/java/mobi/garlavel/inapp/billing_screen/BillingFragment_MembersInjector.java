/*
 * Fills the injectable fields of an already constructed BillingFragment for Dagger. injectMembers
 * first sets the toolbar controller and view-state holder through
 * NewToolbarFragment_MembersInjector, because those members belong to the NewToolbarFragment type.
 * It then sets the fragment's own presenter through injectPresenter. Each of the three providers
 * is asked for a value once per injectMembers call. Nothing is read back from the fragment, and
 * this injector keeps no state besides the three providers.
 */
package mobi.garlavel.inapp.billing_screen;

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
public final class BillingFragment_MembersInjector implements MembersInjector<BillingFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<BillingFragmentPresenter> presenterProvider;

  public BillingFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<BillingFragmentPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillingFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<BillingFragmentPresenter> presenterProvider) {
    return new BillingFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BillingFragment instance) {
    // Members from the NewToolbarFragment side are set before the presenter, so they are already
    // in place when the presenter field is written.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the exact field written here, and the method is static so other injectors
  // can set only the presenter. It assigns instance.presenter directly, so that field must stay
  // visible from this package.
  @InjectedFieldSignature("mobi.garlavel.inapp.billing_screen.BillingFragment.presenter")
  public static void injectPresenter(BillingFragment instance, BillingFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
