/*
 * Builds StudioPublishLocationPresenter for Dagger from the hosting activity, an
 * RxActivityResultManager, a GeoCriterion, a GeoAnalyticsManager and the publish view model. get()
 * resolves the first four providers immediately, in that order. It passes the view model only as a
 * Lazy, so constructing the presenter leaves the view model untouched until the presenter asks for
 * it. create() and the public constructor both just store the providers, and newInstance is the
 * plain constructor call.
 */
package mobi.garlavel.studio.v2.publish.presenter;

import androidx.appcompat.app.AppCompatActivity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.map.GeoAnalyticsManager;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioPublishLocationPresenter_Factory implements Factory<StudioPublishLocationPresenter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<RxActivityResultManager> resultManagerProvider;

  private final Provider<GeoCriterion> criterionProvider;

  private final Provider<GeoAnalyticsManager> analyticsManagerProvider;

  private final Provider<StudioPublishViewModel> viewModelProvider;

  public StudioPublishLocationPresenter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<RxActivityResultManager> resultManagerProvider,
      Provider<GeoCriterion> criterionProvider,
      Provider<GeoAnalyticsManager> analyticsManagerProvider,
      Provider<StudioPublishViewModel> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.resultManagerProvider = resultManagerProvider;
    this.criterionProvider = criterionProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StudioPublishLocationPresenter get() {
    // The Lazy is the last argument here. It memoizes the first value viewModelProvider returns,
    // and a new Lazy is made per get(), so presenters built by separate calls do not share that
    // memoized slot.
    return newInstance(activityProvider.get(), resultManagerProvider.get(), criterionProvider.get(), analyticsManagerProvider.get(), DoubleCheck.lazy(viewModelProvider));
  }

  public static StudioPublishLocationPresenter_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<RxActivityResultManager> resultManagerProvider,
      Provider<GeoCriterion> criterionProvider,
      Provider<GeoAnalyticsManager> analyticsManagerProvider,
      Provider<StudioPublishViewModel> viewModelProvider) {
    return new StudioPublishLocationPresenter_Factory(activityProvider, resultManagerProvider, criterionProvider, analyticsManagerProvider, viewModelProvider);
  }

  public static StudioPublishLocationPresenter newInstance(AppCompatActivity activity,
      RxActivityResultManager resultManager, GeoCriterion criterion,
      GeoAnalyticsManager analyticsManager, Lazy<StudioPublishViewModel> viewModelLazy) {
    return new StudioPublishLocationPresenter(activity, resultManager, criterion, analyticsManager, viewModelLazy);
  }
}
