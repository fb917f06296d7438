/*
 * Dagger factory for BaseBottomSheetPresenter, which has no dependencies, so one shared factory
 * instance serves every request and each get() builds a new presenter.
 */
package mobi.garlavel.fragment.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseBottomSheetPresenter_Factory implements Factory<BaseBottomSheetPresenter> {
  @Override
  public BaseBottomSheetPresenter get() {
    return newInstance();
  }

  public static BaseBottomSheetPresenter_Factory create() {
    // The holder class is loaded only on first use, which gives a lazily created shared factory
    // without any locking.
    return InstanceHolder.INSTANCE;
  }

  public static BaseBottomSheetPresenter newInstance() {
    return new BaseBottomSheetPresenter();
  }

  private static final class InstanceHolder {
    static final BaseBottomSheetPresenter_Factory INSTANCE = new BaseBottomSheetPresenter_Factory();
  }
}
