/*
 * Fills the injected fields of a PromoteAccountBottomSheetFragment: the base presenter inherited
 * from the bottom sheet base type, then two presenter fields held as Lazy wrappers. injectMembers
 * sets the base presenter first through BaseBottomSheetFragment_MembersInjector and resolves it at
 * once. The promote-account and pending-promotion presenters are only wrapped and are not built
 * during injection. Each static inject method writes one fragment field directly, so those fields
 * must stay visible to this package.
 */
package mobi.garlavel.inapp.promote.account.popup;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import mobi.garlavel.fragment.bottomsheet.BottomSheetPresenter;

@QualifierMetadata
@DaggerGenerated
public final class PromoteAccountBottomSheetFragment_MembersInjector implements MembersInjector<PromoteAccountBottomSheetFragment> {
  private final Provider<BottomSheetPresenter> basePresenterProvider;

  private final Provider<PromoteAccountBottomSheetPresenter> promoteAccountPresenterProvider;

  private final Provider<PendingAccountPromotionBottomSheetPresenter> pendingAccountPresenterProvider;

  public PromoteAccountBottomSheetFragment_MembersInjector(
      Provider<BottomSheetPresenter> basePresenterProvider,
      Provider<PromoteAccountBottomSheetPresenter> promoteAccountPresenterProvider,
      Provider<PendingAccountPromotionBottomSheetPresenter> pendingAccountPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.promoteAccountPresenterProvider = promoteAccountPresenterProvider;
    this.pendingAccountPresenterProvider = pendingAccountPresenterProvider;
  }

  public static MembersInjector<PromoteAccountBottomSheetFragment> create(
      Provider<BottomSheetPresenter> basePresenterProvider,
      Provider<PromoteAccountBottomSheetPresenter> promoteAccountPresenterProvider,
      Provider<PendingAccountPromotionBottomSheetPresenter> pendingAccountPresenterProvider) {
    return new PromoteAccountBottomSheetFragment_MembersInjector(basePresenterProvider, promoteAccountPresenterProvider, pendingAccountPresenterProvider);
  }

  @Override
  public void injectMembers(PromoteAccountBottomSheetFragment instance) {
    // The base presenter is fetched here, during injection, so its provider runs even if the sheet
    // never uses it.
    BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, basePresenterProvider.get());
    // DoubleCheck.lazy delays building a presenter until the first Lazy.get and then returns that
    // same instance on later calls for this fragment, so only the presenter the sheet actually
    // uses gets built.
    injectPromoteAccountBottomSheetPresenter(instance, DoubleCheck.lazy(promoteAccountPresenterProvider));
    injectPendingAccountPromotionBottomSheetPresenter(instance, DoubleCheck.lazy(pendingAccountPresenterProvider));
  }

  /**
   * The annotation names the fragment field that this method assigns.
   */
  @InjectedFieldSignature("mobi.garlavel.inapp.promote.account.popup.PromoteAccountBottomSheetFragment.promoteAccountBottomSheetPresenter")
  public static void injectPromoteAccountBottomSheetPresenter(
      PromoteAccountBottomSheetFragment instance,
      Lazy<PromoteAccountBottomSheetPresenter> promoteAccountBottomSheetPresenter) {
    instance.promoteAccountBottomSheetPresenter = promoteAccountBottomSheetPresenter;
  }

  /**
   * This method stores the Lazy wrapper itself, not a presenter, so the fragment decides when, or
   * whether, the pending presenter is created.
   */
  @InjectedFieldSignature("mobi.garlavel.inapp.promote.account.popup.PromoteAccountBottomSheetFragment.pendingAccountPromotionBottomSheetPresenter")
  public static void injectPendingAccountPromotionBottomSheetPresenter(
      PromoteAccountBottomSheetFragment instance,
      Lazy<PendingAccountPromotionBottomSheetPresenter> pendingAccountPromotionBottomSheetPresenter) {
    instance.pendingAccountPromotionBottomSheetPresenter = pendingAccountPromotionBottomSheetPresenter;
  }
}
