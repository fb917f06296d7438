/*
 * Produces PublishGeoPresenter objects from six providers: the activity result manager, the
 * publish view model, a PublishGeoBinder, a GeoCriterion, the geo analytics manager and an Android
 * Context. The constructor and create() store the providers untouched. Each get() reads all six in
 * that order and passes them through newInstance to the presenter constructor, producing a new
 * presenter each time. No value is read or cached before get(), so the providers decide what is
 * shared.
 */
package mobi.garlavel.studio.publish.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.map.GeoAnalyticsManager;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.studio.publish.binders.PublishGeoBinder;
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel;

public final class PublishGeoPresenter_Factory implements Factory<PublishGeoPresenter> {
  public final Provider<ActivityResultManager> activityResultManagerProvider;

  public final Provider<PublishActivityViewModel> publishActivityViewModelProvider;

  public final Provider<PublishGeoBinder> publishGeoBinderProvider;

  public final Provider<GeoCriterion> geoCriterionProvider;

  public final Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider;

  public final Provider<Context> contextProvider;

  public PublishGeoPresenter_Factory(Provider<ActivityResultManager> activityResultManagerProvider,
      Provider<PublishActivityViewModel> publishActivityViewModelProvider,
      Provider<PublishGeoBinder> publishGeoBinderProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider,
      Provider<Context> contextProvider) {
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.publishActivityViewModelProvider = publishActivityViewModelProvider;
    this.publishGeoBinderProvider = publishGeoBinderProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.geoAnalyticsManagerProvider = geoAnalyticsManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static PublishGeoPresenter_Factory create(
      Provider<ActivityResultManager> activityResultManagerProvider,
      Provider<PublishActivityViewModel> publishActivityViewModelProvider,
      Provider<PublishGeoBinder> publishGeoBinderProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider,
      Provider<Context> contextProvider) {
    return new PublishGeoPresenter_Factory(activityResultManagerProvider, publishActivityViewModelProvider, publishGeoBinderProvider, geoCriterionProvider, geoAnalyticsManagerProvider, contextProvider);
  }

  /**
   * Takes the same six values in the same order as get() supplies them, for use by get() or by
   * code that builds the presenter by hand.
   */
  public static PublishGeoPresenter newInstance(ActivityResultManager activityResultManager,
      PublishActivityViewModel publishActivityViewModel, PublishGeoBinder publishGeoBinder,
      GeoCriterion geoCriterion, GeoAnalyticsManager geoAnalyticsManager, Context context) {
    return new PublishGeoPresenter(activityResultManager, publishActivityViewModel, publishGeoBinder, geoCriterion, geoAnalyticsManager, context);
  }

  @Override
  public PublishGeoPresenter get() {
    // Six provider reads happen per call, left to right; if one throws, the later providers are
    // never read and the exception reaches the caller.
    return newInstance(activityResultManagerProvider.get(), publishActivityViewModelProvider.get(), publishGeoBinderProvider.get(), geoCriterionProvider.get(), geoAnalyticsManagerProvider.get(), contextProvider.get());
  }
}
