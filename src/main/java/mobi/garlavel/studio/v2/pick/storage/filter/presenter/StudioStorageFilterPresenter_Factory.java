/*
 * Supplies StudioStorageFilterPresenter instances from three providers. A StudioCriterion and an
 * RxActivityResultManager are resolved on each get(), while the StudioStorageViewModel is handed
 * over as a Lazy. create stores the providers, get() resolves them, and newInstance forwards the
 * values to the presenter's constructor in that order.
 */
package mobi.garlavel.studio.v2.pick.storage.filter.presenter;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.ab.StudioCriterion;
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioStorageFilterPresenter_Factory implements Factory<StudioStorageFilterPresenter> {
  private final Provider<StudioCriterion> criterionProvider;

  private final Provider<RxActivityResultManager> resultManagerProvider;

  private final Provider<StudioStorageViewModel> viewModelProvider;

  public StudioStorageFilterPresenter_Factory(Provider<StudioCriterion> criterionProvider,
      Provider<RxActivityResultManager> resultManagerProvider,
      Provider<StudioStorageViewModel> viewModelProvider) {
    this.criterionProvider = criterionProvider;
    this.resultManagerProvider = resultManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StudioStorageFilterPresenter get() {
    // DoubleCheck.lazy defers resolving the view model until the presenter first calls get() on
    // the Lazy, then keeps that result. Because a fresh Lazy is built on each call, the caching is
    // per presenter, not per factory.
    return newInstance(criterionProvider.get(), resultManagerProvider.get(), DoubleCheck.lazy(viewModelProvider));
  }

  public static StudioStorageFilterPresenter_Factory create(
      Provider<StudioCriterion> criterionProvider,
      Provider<RxActivityResultManager> resultManagerProvider,
      Provider<StudioStorageViewModel> viewModelProvider) {
    return new StudioStorageFilterPresenter_Factory(criterionProvider, resultManagerProvider, viewModelProvider);
  }

  public static StudioStorageFilterPresenter newInstance(StudioCriterion criterion,
      RxActivityResultManager resultManager, Lazy<StudioStorageViewModel> viewModelLazy) {
    return new StudioStorageFilterPresenter(criterion, resultManager, viewModelLazy);
  }
}
