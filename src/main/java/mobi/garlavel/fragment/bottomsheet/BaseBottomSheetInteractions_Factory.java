/*
 * Dagger factory for BaseBottomSheetInteractions, which needs a BottomSheetPresenter; get()
 * resolves the presenter from its provider and passes it to newInstance, the only place here that
 * calls the constructor.
 */
package mobi.garlavel.fragment.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseBottomSheetInteractions_Factory implements Factory<BaseBottomSheetInteractions> {
  private final Provider<BottomSheetPresenter> presenterProvider;

  public BaseBottomSheetInteractions_Factory(
      Provider<BottomSheetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BaseBottomSheetInteractions get() {
    // This factory keeps no instance of its own, so every get() builds a new object even though
    // FragmentScope is recorded in the metadata.
    return newInstance(presenterProvider.get());
  }

  public static BaseBottomSheetInteractions_Factory create(
      Provider<BottomSheetPresenter> presenterProvider) {
    return new BaseBottomSheetInteractions_Factory(presenterProvider);
  }

  public static BaseBottomSheetInteractions newInstance(BottomSheetPresenter presenter) {
    return new BaseBottomSheetInteractions(presenter);
  }
}
