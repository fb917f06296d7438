/*
 * Dagger factory for ProtectiveMediaConfiguration, whose only dependency is the experiments
 * helper; get() resolves that provider anew each time and passes the result to the constructor.
 */
package mobi.garlavel.rest.otherside;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class ProtectiveMediaConfiguration_Factory implements Factory<ProtectiveMediaConfiguration> {
  private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;

  public ProtectiveMediaConfiguration_Factory(
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider) {
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
  }

  @Override
  public ProtectiveMediaConfiguration get() {
    // A new configuration is built on every call; nothing is cached here.
    return newInstance(appExperimentsHelperProvider.get());
  }

  public static ProtectiveMediaConfiguration_Factory create(
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider) {
    return new ProtectiveMediaConfiguration_Factory(appExperimentsHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold the helper.
   */
  public static ProtectiveMediaConfiguration newInstance(
      GarlaVelAppExperimentsHelper appExperimentsHelper) {
    return new ProtectiveMediaConfiguration(appExperimentsHelper);
  }
}
