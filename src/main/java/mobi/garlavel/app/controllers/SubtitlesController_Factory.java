/*
 * Produces SubtitlesController objects, each built with an experiments helper pulled from the
 * stored provider when get() runs; newInstance is the direct path for callers that already hold a
 * helper.
 */
package mobi.garlavel.app.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SubtitlesController_Factory implements Factory<SubtitlesController> {
  // Only the provider is kept; if it hands out new helpers, each controller gets its own.
  private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;

  public SubtitlesController_Factory(
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider) {
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
  }

  @Override
  public SubtitlesController get() {
    return newInstance(appExperimentsHelperProvider.get());
  }

  public static SubtitlesController_Factory create(
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider) {
    return new SubtitlesController_Factory(appExperimentsHelperProvider);
  }

  public static SubtitlesController newInstance(GarlaVelAppExperimentsHelper appExperimentsHelper) {
    return new SubtitlesController(appExperimentsHelper);
  }
}
