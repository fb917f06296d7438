/*
 * Builds PublishToolbarPresenter objects from providers of the app activity and the publish view
 * model. The factory stores both providers, and get() reads them on each call and forwards the
 * values through newInstance to the presenter constructor, returning a new presenter every time.
 */
package mobi.garlavel.studio.publish.presenters;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel;

/**
 * Takes GarlaVelActivity rather than a plain Activity, so the binding must supply that subtype.
 */
public final class PublishToolbarPresenter_Factory implements Factory<PublishToolbarPresenter> {
  public final Provider<GarlaVelActivity> garlaVelActivityProvider;

  public final Provider<PublishActivityViewModel> publishActivityViewModelProvider;

  public PublishToolbarPresenter_Factory(Provider<GarlaVelActivity> garlaVelActivityProvider,
      Provider<PublishActivityViewModel> publishActivityViewModelProvider) {
    this.garlaVelActivityProvider = garlaVelActivityProvider;
    this.publishActivityViewModelProvider = publishActivityViewModelProvider;
  }

  public static PublishToolbarPresenter_Factory create(
      Provider<GarlaVelActivity> garlaVelActivityProvider,
      Provider<PublishActivityViewModel> publishActivityViewModelProvider) {
    return new PublishToolbarPresenter_Factory(garlaVelActivityProvider, publishActivityViewModelProvider);
  }

  /**
   * Direct route for callers that already have both values and do not need the providers.
   */
  public static PublishToolbarPresenter newInstance(GarlaVelActivity garlaVelActivity,
      PublishActivityViewModel publishActivityViewModel) {
    return new PublishToolbarPresenter(garlaVelActivity, publishActivityViewModel);
  }

  @Override
  public PublishToolbarPresenter get() {
    // The activity provider is read before the view model provider; if either throws, no presenter
    // is created.
    return newInstance(garlaVelActivityProvider.get(), publishActivityViewModelProvider.get());
  }
}
