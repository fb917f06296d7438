/*
 * Fills the injectable fields of a NewAnonUserBottomSheetFragment from two providers kept since
 * construction. injectMembers sets the base bottom-sheet fragment's presenter through that type's
 * injector, then the fragment's own userPresenter. Each provider is queried once per call.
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
public final class NewAnonUserBottomSheetFragment_MembersInjector implements MembersInjector<NewAnonUserBottomSheetFragment> {
  private final Provider<BottomSheetPresenter> basePresenterProvider;

  /**
   * Supplies the NewAnonUserPresenter; injectMembers calls its get() only after the base presenter
   * has already been set on the instance.
   */
  private final Provider<NewAnonUserPresenter> userPresenterProvider;

  public NewAnonUserBottomSheetFragment_MembersInjector(
      Provider<BottomSheetPresenter> basePresenterProvider,
      Provider<NewAnonUserPresenter> userPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<NewAnonUserBottomSheetFragment> create(
      Provider<BottomSheetPresenter> basePresenterProvider,
      Provider<NewAnonUserPresenter> userPresenterProvider) {
    return new NewAnonUserBottomSheetFragment_MembersInjector(basePresenterProvider, userPresenterProvider);
  }

  @Override
  public void injectMembers(NewAnonUserBottomSheetFragment instance) {
    // The base-type field is injected first, in the same order as the class hierarchy, and each
    // value comes from a get() made during this call.
    BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, basePresenterProvider.get());
    injectUserPresenter(instance, userPresenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.map.panel.NewAnonUserBottomSheetFragment.userPresenter")
  public static void injectUserPresenter(NewAnonUserBottomSheetFragment instance,
      NewAnonUserPresenter userPresenter) {
    // A direct assignment, so userPresenter must be visible from this package, and the value is
    // stored as given, with no null check.
    instance.userPresenter = userPresenter;
  }
}
