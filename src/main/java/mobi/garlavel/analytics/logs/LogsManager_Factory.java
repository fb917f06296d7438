/*
 * Assembles a LogsManager for Dagger from seven dependencies: the lifecycle, installation
 * repository, events sender, context, connectivity monitor, WebView configurator and features
 * helper. The constructor and create only store providers, so building the factory resolves
 * nothing. Each get call asks every provider for one value and hands the values to newInstance,
 * which calls the LogsManager constructor. All seven parameter types are distinct, so passing
 * arguments in the wrong order gives a compile error rather than silently wrong wiring.
 */
package mobi.garlavel.analytics.logs;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.WebViewConfigurator;
import mobi.garlavel.app.installation.InstallationRepository;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class LogsManager_Factory implements Factory<LogsManager> {
    private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<InstallationRepository> installationRepositoryProvider;

  /**
   * The events sender is a nested LogsManager type with its own factory, which builds it from a
   * JobRunnerProxy.
   */
  private final Provider<LogsManager.LogsEventsSender> eventsSenderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<WebViewConfigurator> webViewConfiguratorProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public LogsManager_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<InstallationRepository> installationRepositoryProvider,
      Provider<LogsManager.LogsEventsSender> eventsSenderProvider,
      Provider<Context> contextProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<WebViewConfigurator> webViewConfiguratorProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.installationRepositoryProvider = installationRepositoryProvider;
    this.eventsSenderProvider = eventsSenderProvider;
    this.contextProvider = contextProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.webViewConfiguratorProvider = webViewConfiguratorProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public LogsManager get() {
    // The providers are called in constructor order, lifecycle first and features helper last. If
    // any of them throws, construction stops and no LogsManager is returned.
    return newInstance(lifecycleProvider.get(), installationRepositoryProvider.get(), eventsSenderProvider.get(), contextProvider.get(), connectivityMonitorProvider.get(), webViewConfiguratorProvider.get(), featuresHelperProvider.get());
  }

  /**
   * Works like the constructor and returns a fresh factory on each call rather than a shared one.
   */
  public static LogsManager_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<InstallationRepository> installationRepositoryProvider,
      Provider<LogsManager.LogsEventsSender> eventsSenderProvider,
      Provider<Context> contextProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<WebViewConfigurator> webViewConfiguratorProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new LogsManager_Factory(lifecycleProvider, installationRepositoryProvider, eventsSenderProvider, contextProvider, connectivityMonitorProvider, webViewConfiguratorProvider, featuresHelperProvider);
  }

  /**
   * Lets callers build a LogsManager from values they already hold, bypassing the providers
   * entirely.
   */
  public static LogsManager newInstance(Lifecycle lifecycle,
      InstallationRepository installationRepository, LogsManager.LogsEventsSender eventsSender,
      Context context, ConnectivityMonitor connectivityMonitor,
      WebViewConfigurator webViewConfigurator, GarlaVelAppFeaturesHelper featuresHelper) {
    return new LogsManager(lifecycle, installationRepository, eventsSender, context, connectivityMonitor, webViewConfigurator, featuresHelper);
  }
}
