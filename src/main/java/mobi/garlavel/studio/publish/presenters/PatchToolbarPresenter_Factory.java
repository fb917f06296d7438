/*
 * Assembles PatchToolbarPresenter objects from seven providers: the GarlaVelActivity, a
 * PublishTagsPresenter, the PublishController, the publish view model, a Gson instance, the studio
 * analytics manager and a ResultObserver. The constructor and create() only store the providers,
 * and nothing is read until get(). get() pulls one value from each provider in declaration order
 * and passes them to newInstance, which forwards them to the presenter constructor. newInstance
 * can also be called directly with ready values, skipping the providers.
 */
package mobi.garlavel.studio.publish.presenters;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublishController;
import mobi.garlavel.studio.publish.observers.ResultObserver;
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel;

public final class PatchToolbarPresenter_Factory implements Factory<PatchToolbarPresenter> {
  public final Provider<GarlaVelActivity> garlaVelActivityProvider;

  /**
   * A presenter dependency of another presenter: this provider is read inside get(), so building a
   * toolbar presenter also obtains a tags presenter at that moment.
   */
  public final Provider<PublishTagsPresenter> publishTagsPresenterProvider;

  public final Provider<PublishController> publishControllerProvider;

  public final Provider<PublishActivityViewModel> publishActivityViewModelProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

  public final Provider<ResultObserver> resultObserverProvider;

  public PatchToolbarPresenter_Factory(Provider<GarlaVelActivity> garlaVelActivityProvider,
      Provider<PublishTagsPresenter> publishTagsPresenterProvider,
      Provider<PublishController> publishControllerProvider,
      Provider<PublishActivityViewModel> publishActivityViewModelProvider,
      Provider<Gson> gsonProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
      Provider<ResultObserver> resultObserverProvider) {
    this.garlaVelActivityProvider = garlaVelActivityProvider;
    this.publishTagsPresenterProvider = publishTagsPresenterProvider;
    this.publishControllerProvider = publishControllerProvider;
    this.publishActivityViewModelProvider = publishActivityViewModelProvider;
    this.gsonProvider = gsonProvider;
    this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
    this.resultObserverProvider = resultObserverProvider;
  }

  public static PatchToolbarPresenter_Factory create(
      Provider<GarlaVelActivity> garlaVelActivityProvider,
      Provider<PublishTagsPresenter> publishTagsPresenterProvider,
      Provider<PublishController> publishControllerProvider,
      Provider<PublishActivityViewModel> publishActivityViewModelProvider,
      Provider<Gson> gsonProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
      Provider<ResultObserver> resultObserverProvider) {
    return new PatchToolbarPresenter_Factory(garlaVelActivityProvider, publishTagsPresenterProvider, publishControllerProvider, publishActivityViewModelProvider, gsonProvider, studioAnalyticsManagerProvider, resultObserverProvider);
  }

  public static PatchToolbarPresenter newInstance(GarlaVelActivity garlaVelActivity,
      PublishTagsPresenter publishTagsPresenter, PublishController publishController,
      PublishActivityViewModel publishActivityViewModel, Gson gson,
      StudioAnalyticsManager studioAnalyticsManager, ResultObserver resultObserver) {
    // Shared entry point for get() and for callers that already hold all seven values.
    return new PatchToolbarPresenter(garlaVelActivity, publishTagsPresenter, publishController, publishActivityViewModel, gson, studioAnalyticsManager, resultObserver);
  }

  @Override
  public PatchToolbarPresenter get() {
    // Arguments are evaluated left to right, so the activity provider is read first and the result
    // observer provider last; an exception from any provider aborts the call with no presenter
    // built.
    return newInstance(garlaVelActivityProvider.get(), publishTagsPresenterProvider.get(), publishControllerProvider.get(), publishActivityViewModelProvider.get(), gsonProvider.get(), studioAnalyticsManagerProvider.get(), resultObserverProvider.get());
  }
}
