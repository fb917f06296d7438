/*
 * Builds StudioContentChoiceToolbarPresenter. On each call, get resolves the context, activity
 * result manager, criterion and back interactions at once. It wraps the storage and URL view-model
 * providers in Lazy handles, so those two are resolved only when the presenter first asks for
 * them. newInstance then calls the constructor.
 */
package mobi.garlavel.studio.v2.pick.main.presenter;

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
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions;
import mobi.garlavel.studio.v2.pick.network.viewmodel.StudioUrlViewModel;
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudioContentChoiceToolbarPresenter_Factory implements Factory<StudioContentChoiceToolbarPresenter> {
  private final Provider<Context> context;

  private final Provider<RxActivityResultManager> activityResultManager;

  private final Provider<StudioCriterion> criterion;

  private final Provider<StudioStorageViewModel> storageViewModel;

  private final Provider<StudioUrlViewModel> urlViewModel;

  private final Provider<StudioBackInteractions> backInteractions;

  public StudioContentChoiceToolbarPresenter_Factory(Provider<Context> context,
      Provider<RxActivityResultManager> activityResultManager,
      Provider<StudioCriterion> criterion,
      Provider<StudioStorageViewModel> storageViewModel,
      Provider<StudioUrlViewModel> urlViewModel,
      Provider<StudioBackInteractions> backInteractions) {
    this.context = context;
    this.activityResultManager = activityResultManager;
    this.criterion = criterion;
    this.storageViewModel = storageViewModel;
    this.urlViewModel = urlViewModel;
    this.backInteractions = backInteractions;
  }

  /**
   * DoubleCheck.lazy makes a new Lazy around the provider on every get call, so each presenter has
   * its own handle: the handle's first Lazy.get calls the provider and later calls return that
   * same view model, while another presenter's handle resolves again. Given the argument order,
   * backInteractions is resolved last.
   */
  @Override
  public StudioContentChoiceToolbarPresenter get() {
    return newInstance(context.get(), activityResultManager.get(), criterion.get(), DoubleCheck.lazy(storageViewModel), DoubleCheck.lazy(urlViewModel), backInteractions.get());
  }

  public static StudioContentChoiceToolbarPresenter_Factory create(
      Provider<Context> context, Provider<RxActivityResultManager> activityResultManager,
      Provider<StudioCriterion> criterion,
      Provider<StudioStorageViewModel> storageViewModel,
      Provider<StudioUrlViewModel> urlViewModel,
      Provider<StudioBackInteractions> backInteractions) {
    return new StudioContentChoiceToolbarPresenter_Factory(context, activityResultManager, criterion, storageViewModel, urlViewModel, backInteractions);
  }

  /**
   * Takes the two view models as Lazy, so a caller building the presenter directly must supply
   * handles rather than values; the other arguments pass through as given.
   */
  public static StudioContentChoiceToolbarPresenter newInstance(Context context,
      RxActivityResultManager activityResultManager, StudioCriterion criterion,
      Lazy<StudioStorageViewModel> storageViewModel, Lazy<StudioUrlViewModel> urlViewModel,
      StudioBackInteractions backInteractions) {
    return new StudioContentChoiceToolbarPresenter(context, activityResultManager, criterion, storageViewModel, urlViewModel, backInteractions);
  }
}
