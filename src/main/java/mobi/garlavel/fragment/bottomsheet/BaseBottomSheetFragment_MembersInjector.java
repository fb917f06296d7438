/*
 * Dagger members injector that fills the presenter field of a BaseBottomSheetFragment:
 * injectMembers takes one BottomSheetPresenter from the provider and hands it to the static
 * injectPresenter, which writes the field directly.
 */
package mobi.garlavel.fragment.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseBottomSheetFragment_MembersInjector implements MembersInjector<BaseBottomSheetFragment> {
  private final Provider<BottomSheetPresenter> presenterProvider;

  public BaseBottomSheetFragment_MembersInjector(
      Provider<BottomSheetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseBottomSheetFragment> create(
      Provider<BottomSheetPresenter> presenterProvider) {
    return new BaseBottomSheetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment instance) {
    // Each call does its own get(), so whether fragments share a presenter depends on the binding
    // behind the provider, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment.presenter")
  public static void injectPresenter(BaseBottomSheetFragment instance,
      BottomSheetPresenter presenter) {
    instance.presenter = presenter;
  }
}
