/*
 * Assembles NativeCrashesStartup.Init from three collaborators: a OneShotTrigger, a
 * NativeCrashReporter and a FeatureConfig, each supplied by its own provider. The factory keeps
 * the providers and calls them only inside get(), which forwards the resolved values to
 * newInstance(). Callers that already hold the three objects can call newInstance() directly and
 * skip the providers.
 */
package mobi.garlavel.app.start.regular;

import app.crash.NativeCrashReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.experiments3.FeatureConfig;
import app.anr.OneShotTrigger;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NativeCrashesStartup_Init_Factory implements Factory<NativeCrashesStartup.Init> {
  /**
   * Supplies the OneShotTrigger that becomes the first Init argument.
   */
  private final Provider<OneShotTrigger> nativeCrashWatchdogProvider;

  private final Provider<NativeCrashReporter> breakpadManagerProvider;

  private final Provider<FeatureConfig> featuresHelperProvider;

  public NativeCrashesStartup_Init_Factory(
      Provider<OneShotTrigger> nativeCrashWatchdogProvider,
      Provider<NativeCrashReporter> breakpadManagerProvider,
      Provider<FeatureConfig> featuresHelperProvider) {
    this.nativeCrashWatchdogProvider = nativeCrashWatchdogProvider;
    this.breakpadManagerProvider = breakpadManagerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public NativeCrashesStartup.Init get() {
    // Providers are invoked left to right: trigger, then reporter, then config. If one throws, the
    // later ones are not called and no Init is built.
    return newInstance(nativeCrashWatchdogProvider.get(), breakpadManagerProvider.get(), featuresHelperProvider.get());
  }

  public static NativeCrashesStartup_Init_Factory create(
      Provider<OneShotTrigger> nativeCrashWatchdogProvider,
      Provider<NativeCrashReporter> breakpadManagerProvider,
      Provider<FeatureConfig> featuresHelperProvider) {
    return new NativeCrashesStartup_Init_Factory(nativeCrashWatchdogProvider, breakpadManagerProvider, featuresHelperProvider);
  }

  public static NativeCrashesStartup.Init newInstance(OneShotTrigger nativeCrashWatchdog,
      NativeCrashReporter breakpadManager, FeatureConfig featuresHelper) {
    return new NativeCrashesStartup.Init(nativeCrashWatchdog, breakpadManager, featuresHelper);
  }
}
