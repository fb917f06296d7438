/*
 * Builds ThreadsInfoSender objects from four stored providers. Each get() call asks every provider
 * for a value in a fixed order: dump creator, logs facade, logs info watcher, then features
 * helper. It passes them to newInstance, which calls the constructor with the same argument order.
 * Nothing is cached, so every call yields a new sender.
 */
package mobi.garlavel.analytics.threads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.analytics.logs.LogsInfoWatcher;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ThreadsInfoSender_Factory implements Factory<ThreadsInfoSender> {
  // Providers are stored instead of values, so each dependency is resolved again on every get()
  // call, and whether it is shared depends on what the provider hands out.
  private final Provider<ThreadsDumpCreator> dumpCreatorProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<LogsInfoWatcher> logsInfoWatcherProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public ThreadsInfoSender_Factory(Provider<ThreadsDumpCreator> dumpCreatorProvider,
      Provider<LogsFacade> logsFacadeProvider, Provider<LogsInfoWatcher> logsInfoWatcherProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.dumpCreatorProvider = dumpCreatorProvider;
    this.logsFacadeProvider = logsFacadeProvider;
    this.logsInfoWatcherProvider = logsInfoWatcherProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public ThreadsInfoSender get() {
    return newInstance(dumpCreatorProvider.get(), logsFacadeProvider.get(), logsInfoWatcherProvider.get(), featuresHelperProvider.get());
  }

  public static ThreadsInfoSender_Factory create(Provider<ThreadsDumpCreator> dumpCreatorProvider,
      Provider<LogsFacade> logsFacadeProvider, Provider<LogsInfoWatcher> logsInfoWatcherProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new ThreadsInfoSender_Factory(dumpCreatorProvider, logsFacadeProvider, logsInfoWatcherProvider, featuresHelperProvider);
  }

  // Lets callers that already hold all four dependencies build the sender without providers; the
  // argument order must match the constructor's.
  public static ThreadsInfoSender newInstance(ThreadsDumpCreator dumpCreator,
      LogsFacade logsFacade, LogsInfoWatcher logsInfoWatcher, GarlaVelAppFeaturesHelper featuresHelper) {
    return new ThreadsInfoSender(dumpCreator, logsFacade, logsInfoWatcher, featuresHelper);
  }
}
