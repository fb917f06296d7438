/*
 * Builds PromoteAccountBottomSheetDisplayer instances for Dagger from four Providers, one per
 * constructor argument. The component calls create once with the providers, then calls get
 * whenever it needs a displayer. get asks each provider for a value and passes them to newInstance
 * in constructor order. The scope metadata is empty, so the binding is unscoped and each get call
 * builds a new displayer. The displayer receives the status dialog controller from this package;
 * that controller's own factory marks it ActivityScope.
 */
package mobi.garlavel.inapp.promote.account;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel;
import mobi.garlavel.inapp.promote.account.model.repository.PromoteAccountRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromoteAccountBottomSheetDisplayer_Factory implements Factory<PromoteAccountBottomSheetDisplayer> {
  // Supplies the FragmentManager given to the displayer, from the component's binding for that
  // type.
  private final Provider<FragmentManager> fragmentManagerProvider;

  // Supplies the ElementTopUserViewModel passed as the displayer's second constructor argument.
  private final Provider<ElementTopUserViewModel> elementTopUserViewModelProvider;

  // Supplies the status dialog controller; since that type is ActivityScope, repeated get calls
  // here can receive the same controller within one activity's component.
  private final Provider<PromoteAccountStatusDialogController> statusDialogControllerProvider;

  private final Provider<PromoteAccountRepository> promoteAccountRepositoryProvider;

  public PromoteAccountBottomSheetDisplayer_Factory(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ElementTopUserViewModel> elementTopUserViewModelProvider,
      Provider<PromoteAccountStatusDialogController> statusDialogControllerProvider,
      Provider<PromoteAccountRepository> promoteAccountRepositoryProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.elementTopUserViewModelProvider = elementTopUserViewModelProvider;
    this.statusDialogControllerProvider = statusDialogControllerProvider;
    this.promoteAccountRepositoryProvider = promoteAccountRepositoryProvider;
  }

  @Override
  public PromoteAccountBottomSheetDisplayer get() {
    // Each of the four providers is asked once per call, in constructor order, so two displayers
    // built by this factory share only what the providers themselves share.
    return newInstance(fragmentManagerProvider.get(), elementTopUserViewModelProvider.get(), statusDialogControllerProvider.get(), promoteAccountRepositoryProvider.get());
  }

  public static PromoteAccountBottomSheetDisplayer_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ElementTopUserViewModel> elementTopUserViewModelProvider,
      Provider<PromoteAccountStatusDialogController> statusDialogControllerProvider,
      Provider<PromoteAccountRepository> promoteAccountRepositoryProvider) {
    // Only stores the providers; no dependency is created until get runs.
    return new PromoteAccountBottomSheetDisplayer_Factory(fragmentManagerProvider, elementTopUserViewModelProvider, statusDialogControllerProvider, promoteAccountRepositoryProvider);
  }

  public static PromoteAccountBottomSheetDisplayer newInstance(FragmentManager fragmentManager,
      ElementTopUserViewModel elementTopUserViewModel,
      PromoteAccountStatusDialogController statusDialogController,
      PromoteAccountRepository promoteAccountRepository) {
    // Lets callers that already hold all four dependencies build a displayer without providers.
    return new PromoteAccountBottomSheetDisplayer(fragmentManager, elementTopUserViewModel, statusDialogController, promoteAccountRepository);
  }
}
