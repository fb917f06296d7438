/*
 * Wires up the AppSettingsManagerFacade bound under the Features qualifier. get() draws the
 * criterion, request provider, features helper, parser, storage, analytics and logger from their
 * Providers and defers the snapshot holder behind a Lazy. It then passes everything to
 * AppSettingsModule via the static provide method, which calls the module and null-checks the
 * result. The Experiments facade factory mirrors this path with an experiments helper, and the
 * qualifier keeps the two bindings from colliding.
 */
package mobi.garlavel.app.settings.di;

import co.milavia.app_settings.analytics.AppSettingsAnalytics;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsStorage;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.app.settings.facade.logger.AppSettingsLogger;
import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Features")
@DaggerGenerated
public final class AppSettingsModule_ProvideFeaturesAppSettingsManagerFacadeFactory implements Factory<AppSettingsManagerFacade> {
  /**
   * The module performs the real construction; this factory only collects its arguments.
   */
  private final AppSettingsModule module;

  /**
   * Each field is a Provider, so dependencies are looked up at get() time, not when the factory is
   * created.
   */
  private final Provider<DebugPanelCriterion> criterionProvider;

  private final Provider<GarlaVelAppSettingsRequestProvider> requestProviderProvider;

  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  /**
   * Left as a Provider so get() can wrap it in a Lazy rather than build the holder up front.
   */
  private final Provider<DebugPanelMutableSnapshotHolder> snapshotHolderProvider;

  private final Provider<GarlaVelAppSettingsParser> parserProvider;

  private final Provider<GarlaVelAppSettingsStorage> storageProvider;

  private final Provider<AppSettingsAnalytics> analyticsProvider;

  private final Provider<AppSettingsLogger> loggerProvider;

  public AppSettingsModule_ProvideFeaturesAppSettingsManagerFacadeFactory(
      AppSettingsModule module, Provider<DebugPanelCriterion> criterionProvider,
      Provider<GarlaVelAppSettingsRequestProvider> requestProviderProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider,
      Provider<DebugPanelMutableSnapshotHolder> snapshotHolderProvider,
      Provider<GarlaVelAppSettingsParser> parserProvider,
      Provider<GarlaVelAppSettingsStorage> storageProvider,
      Provider<AppSettingsAnalytics> analyticsProvider,
      Provider<AppSettingsLogger> loggerProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.requestProviderProvider = requestProviderProvider;
    this.helperProvider = helperProvider;
    this.snapshotHolderProvider = snapshotHolderProvider;
    this.parserProvider = parserProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppSettingsManagerFacade get() {
    // Argument order must match the module method's parameters. DoubleCheck.lazy yields a Lazy
    // that calls snapshotHolderProvider.get() only on its first get() and reuses the value
    // afterwards, so the debug-panel holder exists only once the facade requests it. The remaining
    // Providers are resolved right away on each call.
    return provideFeaturesAppSettingsManagerFacade(module, criterionProvider.get(), requestProviderProvider.get(), helperProvider.get(), DoubleCheck.lazy(snapshotHolderProvider), parserProvider.get(), storageProvider.get(), analyticsProvider.get(), loggerProvider.get());
  }

  /**
   * Keeps the Providers without invoking any of them; lookup waits until get().
   */
  public static AppSettingsModule_ProvideFeaturesAppSettingsManagerFacadeFactory create(
      AppSettingsModule module, Provider<DebugPanelCriterion> criterionProvider,
      Provider<GarlaVelAppSettingsRequestProvider> requestProviderProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider,
      Provider<DebugPanelMutableSnapshotHolder> snapshotHolderProvider,
      Provider<GarlaVelAppSettingsParser> parserProvider,
      Provider<GarlaVelAppSettingsStorage> storageProvider,
      Provider<AppSettingsAnalytics> analyticsProvider,
      Provider<AppSettingsLogger> loggerProvider) {
    return new AppSettingsModule_ProvideFeaturesAppSettingsManagerFacadeFactory(module, criterionProvider, requestProviderProvider, helperProvider, snapshotHolderProvider, parserProvider, storageProvider, analyticsProvider, loggerProvider);
  }

  public static AppSettingsManagerFacade provideFeaturesAppSettingsManagerFacade(
      AppSettingsModule instance, DebugPanelCriterion criterion,
      GarlaVelAppSettingsRequestProvider requestProvider, GarlaVelAppFeaturesHelper helper,
      Lazy<DebugPanelMutableSnapshotHolder> snapshotHolder, GarlaVelAppSettingsParser parser,
      GarlaVelAppSettingsStorage storage, AppSettingsAnalytics analytics, AppSettingsLogger logger) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, surfacing
    // the problem at wiring time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesAppSettingsManagerFacade(criterion, requestProvider, helper, snapshotHolder, parser, storage, analytics, logger));
  }
}
