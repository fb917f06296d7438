/*
 * Builds StudioContentChoiceInteractions from six dependencies. The instance factory keeps six
 * providers and, on each get, resolves all of them and passes the values to the static
 * newInstance, which calls the constructor; create is a static wrapper around this factory's
 * constructor.
 */
package mobi.garlavel.studio.v2.pick.main.interactions;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.v2.editing.precropping.StudioBoundariesController;
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController;
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController;

/**
 * Both metadata annotations carry no entries, so none of the six dependencies is qualified and no
 * scope is named for the built object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudioContentChoiceInteractions_Factory implements Factory<StudioContentChoiceInteractions> {
  private final Provider<AppCompatActivity> activity;

  private final Provider<StudioAnalyticsManager> analyticsManager;

  private final Provider<RootNavigationController> rootNavigationController;

  private final Provider<StudioBoundariesController> boundariesController;

  private final Provider<PreCroppingStateController> preCroppingStateController;

  private final Provider<GifCropStateController> gifCropStateController;

  /**
   * Stores the providers without calling them; the order is positional and matches create and
   * newInstance.
   */
  public StudioContentChoiceInteractions_Factory(Provider<AppCompatActivity> activity,
      Provider<StudioAnalyticsManager> analyticsManager,
      Provider<RootNavigationController> rootNavigationController,
      Provider<StudioBoundariesController> boundariesController,
      Provider<PreCroppingStateController> preCroppingStateController,
      Provider<GifCropStateController> gifCropStateController) {
    this.activity = activity;
    this.analyticsManager = analyticsManager;
    this.rootNavigationController = rootNavigationController;
    this.boundariesController = boundariesController;
    this.preCroppingStateController = preCroppingStateController;
    this.gifCropStateController = gifCropStateController;
  }

  /**
   * Each call resolves all six providers, left to right from activity to gifCropStateController,
   * and constructs a fresh StudioContentChoiceInteractions, since nothing is kept between calls;
   * any sharing of instances comes from the providers themselves.
   */
  @Override
  public StudioContentChoiceInteractions get() {
    return newInstance(activity.get(), analyticsManager.get(), rootNavigationController.get(), boundariesController.get(), preCroppingStateController.get(), gifCropStateController.get());
  }

  public static StudioContentChoiceInteractions_Factory create(
      Provider<AppCompatActivity> activity, Provider<StudioAnalyticsManager> analyticsManager,
      Provider<RootNavigationController> rootNavigationController,
      Provider<StudioBoundariesController> boundariesController,
      Provider<PreCroppingStateController> preCroppingStateController,
      Provider<GifCropStateController> gifCropStateController) {
    return new StudioContentChoiceInteractions_Factory(activity, analyticsManager, rootNavigationController, boundariesController, preCroppingStateController, gifCropStateController);
  }

  /**
   * Lets callers that already hold the six values build the object without providers; the values
   * pass to the constructor as given, with no null checks.
   */
  public static StudioContentChoiceInteractions newInstance(AppCompatActivity activity,
      StudioAnalyticsManager analyticsManager, RootNavigationController rootNavigationController,
      StudioBoundariesController boundariesController,
      PreCroppingStateController preCroppingStateController,
      GifCropStateController gifCropStateController) {
    return new StudioContentChoiceInteractions(activity, analyticsManager, rootNavigationController, boundariesController, preCroppingStateController, gifCropStateController);
  }
}
