/*
 * Builds InnerEventsTracker objects for the Dagger graph from three providers: a stats object, a
 * mapper and a connectivity monitor. The component makes the factory once through create or the
 * constructor, then calls get whenever it needs a tracker. get pulls one value from each provider
 * and passes them to newInstance, the only place the tracker constructor is called.
 */
package mobi.garlavel.analytics.inner;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InnerEventsTracker_Factory implements Factory<InnerEventsTracker> {
  // The fields hold providers rather than resolved values, so each get asks them again and uses
  // whatever the component supplies at that moment.
  private final Provider<InnerStat> statProvider;

  private final Provider<InnerAnalyticsMapper> mapperProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public InnerEventsTracker_Factory(Provider<InnerStat> statProvider,
      Provider<InnerAnalyticsMapper> mapperProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.statProvider = statProvider;
    this.mapperProvider = mapperProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public InnerEventsTracker get() {
    // Java evaluates arguments left to right, so stat is resolved before the mapper and the
    // monitor; if any provider throws, no tracker is built.
    return newInstance(statProvider.get(), mapperProvider.get(), connectivityMonitorProvider.get());
  }

  public static InnerEventsTracker_Factory create(Provider<InnerStat> statProvider,
      Provider<InnerAnalyticsMapper> mapperProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new InnerEventsTracker_Factory(statProvider, mapperProvider, connectivityMonitorProvider);
  }

  public static InnerEventsTracker newInstance(InnerStat stat, InnerAnalyticsMapper mapper,
      ConnectivityMonitor connectivityMonitor) {
    return new InnerEventsTracker(stat, mapper, connectivityMonitor);
  }
}
