/*
 * Builds a PendingAccountPromotionBottomSheetPresenter from four collaborators: a
 * PromoteAccountRepository, an ElementTopUserViewModel, a PromoteAccountStatusDialogController and
 * a BaseBottomSheetInteractions. Each get call resolves all four providers again and passes the
 * results to the presenter constructor through newInstance, so repeated calls give separate
 * presenters. create only stores the providers, so nothing is resolved until get is called.
 */
package mobi.garlavel.inapp.promote.account.popup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions;
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel;
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController;
import mobi.garlavel.inapp.promote.account.model.repository.PromoteAccountRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingAccountPromotionBottomSheetPresenter_Factory implements Factory<PendingAccountPromotionBottomSheetPresenter> {
  private final Provider<PromoteAccountRepository> repositoryProvider;

  private final Provider<ElementTopUserViewModel> modelProvider;

  private final Provider<PromoteAccountStatusDialogController> controllerProvider;

  private final Provider<BaseBottomSheetInteractions> interactionsProvider;

  public PendingAccountPromotionBottomSheetPresenter_Factory(
      Provider<PromoteAccountRepository> repositoryProvider,
      Provider<ElementTopUserViewModel> modelProvider,
      Provider<PromoteAccountStatusDialogController> controllerProvider,
      Provider<BaseBottomSheetInteractions> interactionsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.controllerProvider = controllerProvider;
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public PendingAccountPromotionBottomSheetPresenter get() {
    // The providers are asked left to right, repository first and interactions last; if one
    // throws, the ones after it are not resolved for that call.
    return newInstance(repositoryProvider.get(), modelProvider.get(), controllerProvider.get(), interactionsProvider.get());
  }

  public static PendingAccountPromotionBottomSheetPresenter_Factory create(
      Provider<PromoteAccountRepository> repositoryProvider,
      Provider<ElementTopUserViewModel> modelProvider,
      Provider<PromoteAccountStatusDialogController> controllerProvider,
      Provider<BaseBottomSheetInteractions> interactionsProvider) {
    return new PendingAccountPromotionBottomSheetPresenter_Factory(repositoryProvider, modelProvider, controllerProvider, interactionsProvider);
  }

  // newInstance skips the providers, so a caller that already holds the four objects can build a
  // presenter directly; it adds no checks or caching of its own.
  public static PendingAccountPromotionBottomSheetPresenter newInstance(
      PromoteAccountRepository repository, ElementTopUserViewModel model,
      PromoteAccountStatusDialogController controller, BaseBottomSheetInteractions interactions) {
    return new PendingAccountPromotionBottomSheetPresenter(repository, model, controller, interactions);
  }
}
