/*
 * Fills the injectable fields of an AnonUserBottomSheetFragment from two providers stored at
 * construction. injectMembers first sets the presenter field of the base bottom-sheet fragment
 * through that type's own injector. It then sets this fragment's userPresenter, asking each
 * provider once per call.
 */
package mobi.garlavel.map.panel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import mobi.garlavel.fragment.bottomsheet.BottomSheetPresenter;

@QualifierMetadata
@DaggerGenerated
public final class AnonUserBottomSheetFragment_MembersInjector implements MembersInjector<AnonUserBottomSheetFragment> {
  /**
   * Read on every injectMembers call, not once at construction, so each injection gets whatever
   * this provider returns at that moment.
   */
  private final Provider<BottomSheetPresenter> basePresenterProvider;

  private final Provider<AnonUserPresenter> userPresenterProvider;

  public AnonUserBottomSheetFragment_MembersInjector(
      Provider<BottomSheetPresenter> basePresenterProvider,
      Provider<AnonUserPresenter> userPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<AnonUserBottomSheetFragment> create(
      Provider<BottomSheetPresenter> basePresenterProvider,
      Provider<AnonUserPresenter> userPresenterProvider) {
    return new AnonUserBottomSheetFragment_MembersInjector(basePresenterProvider, userPresenterProvider);
  }

  @Override
  public void injectMembers(AnonUserBottomSheetFragment instance) {
    // The base-type field is filled before the subclass field, and the base presenter is fetched
    // before the user presenter.
    BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, basePresenterProvider.get());
    injectUserPresenter(instance, userPresenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.map.panel.AnonUserBottomSheetFragment.userPresenter")
  public static void injectUserPresenter(AnonUserBottomSheetFragment instance,
      AnonUserPresenter userPresenter) {
    // This is a plain field write, so userPresenter cannot be private, and the argument is stored
    // without a null check.
    instance.userPresenter = userPresenter;
  }
}
