/*
 * Builds StudioStorageContentTilesPresenter instances from six providers, making a new presenter
 * on every get() call because nothing here caches the result. The criterion, activity-result
 * manager, context and adapter factory are resolved when get() runs. The two view-model providers
 * are passed on wrapped as Lazy, so those view models are only obtained when the presenter first
 * asks for them. The constructor and create() only store the providers, and newInstance() is the
 * direct path for callers that already hold resolved values.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.presenter;

import android.content.Context;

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
import mobi.garlavel.studio.v2.pick.storage.tiles.adapter.StorageContentAdapterFactory;
import mobi.garlavel.studio.v2.pick.storage.tiles.viewmodel.StudioStorageTilesViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudioStorageContentTilesPresenter_Factory implements Factory<StudioStorageContentTilesPresenter> {
  /**
   * The providers are kept unresolved and construction fetches nothing, so a failing dependency
   * shows up when get() runs rather than here.
   */
  private final Provider<StudioCriterion> criterionProvider;

  private final Provider<RxActivityResultManager> managerProvider;

  private final Provider<StudioStorageViewModel> viewModelProvider;

  private final Provider<StudioStorageTilesViewModel> tilesViewModelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StorageContentAdapterFactory> adapterFactoryProvider;

  public StudioStorageContentTilesPresenter_Factory(Provider<StudioCriterion> criterionProvider,
      Provider<RxActivityResultManager> managerProvider,
      Provider<StudioStorageViewModel> viewModelProvider,
      Provider<StudioStorageTilesViewModel> tilesViewModelProvider,
      Provider<Context> contextProvider,
      Provider<StorageContentAdapterFactory> adapterFactoryProvider) {
    this.criterionProvider = criterionProvider;
    this.managerProvider = managerProvider;
    this.viewModelProvider = viewModelProvider;
    this.tilesViewModelProvider = tilesViewModelProvider;
    this.contextProvider = contextProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  /**
   * DoubleCheck.lazy wraps a fresh Lazy around its provider on every call, so presenters from two
   * get() calls never share a cached view model through this factory. Within one presenter, each
   * Lazy calls its provider at most once and returns that same value afterwards.
   */
  @Override
  public StudioStorageContentTilesPresenter get() {
    return newInstance(criterionProvider.get(), managerProvider.get(), DoubleCheck.lazy(viewModelProvider), DoubleCheck.lazy(tilesViewModelProvider), contextProvider.get(), adapterFactoryProvider.get());
  }

  public static StudioStorageContentTilesPresenter_Factory create(
      Provider<StudioCriterion> criterionProvider,
      Provider<RxActivityResultManager> managerProvider,
      Provider<StudioStorageViewModel> viewModelProvider,
      Provider<StudioStorageTilesViewModel> tilesViewModelProvider,
      Provider<Context> contextProvider,
      Provider<StorageContentAdapterFactory> adapterFactoryProvider) {
    return new StudioStorageContentTilesPresenter_Factory(criterionProvider, managerProvider, viewModelProvider, tilesViewModelProvider, contextProvider, adapterFactoryProvider);
  }

  /**
   * Skips the providers entirely and passes the arguments, including both Lazy wrappers, straight
   * to the presenter constructor in the same order.
   */
  public static StudioStorageContentTilesPresenter newInstance(StudioCriterion criterion,
      RxActivityResultManager manager, Lazy<StudioStorageViewModel> viewModelProvider,
      Lazy<StudioStorageTilesViewModel> tilesViewModelProvider, Context context,
      StorageContentAdapterFactory adapterFactory) {
    return new StudioStorageContentTilesPresenter(criterion, manager, viewModelProvider, tilesViewModelProvider, context, adapterFactory);
  }
}
