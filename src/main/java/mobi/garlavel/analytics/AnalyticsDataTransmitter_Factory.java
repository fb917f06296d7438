/*
 * Builds AnalyticsDataTransmitter objects for dependency injection, handing each one a
 * WorkModelDao and a Gson taken from the two stored providers. The injector calls create once to
 * get a factory, then calls get whenever it needs an instance. newInstance runs the same
 * construction for callers that already hold both dependencies.
 */
package mobi.garlavel.analytics;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.cache5.WorkModelDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsDataTransmitter_Factory implements Factory<AnalyticsDataTransmitter> {
  private final Provider<WorkModelDao> workLogsEntityDaoProvider;

  private final Provider<Gson> gsonProvider;

  public AnalyticsDataTransmitter_Factory(Provider<WorkModelDao> workLogsEntityDaoProvider,
      Provider<Gson> gsonProvider) {
    this.workLogsEntityDaoProvider = workLogsEntityDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalyticsDataTransmitter get() {
    // Each call resolves both providers again and builds a new transmitter. The dao is fetched
    // before the Gson because Java evaluates arguments left to right.
    return newInstance(workLogsEntityDaoProvider.get(), gsonProvider.get());
  }

  public static AnalyticsDataTransmitter_Factory create(
      Provider<WorkModelDao> workLogsEntityDaoProvider, Provider<Gson> gsonProvider) {
    return new AnalyticsDataTransmitter_Factory(workLogsEntityDaoProvider, gsonProvider);
  }

  public static AnalyticsDataTransmitter newInstance(WorkModelDao workLogsEntityDao,
      Gson gson) {
    return new AnalyticsDataTransmitter(workLogsEntityDao, gson);
  }
}
