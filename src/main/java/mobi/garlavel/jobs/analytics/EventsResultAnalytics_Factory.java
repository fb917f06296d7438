/*
 * Supplies EventsResultAnalytics objects through a factory that needs no dependencies. create()
 * always returns the one shared factory, while get() and newInstance() build a new
 * EventsResultAnalytics each time.
 */
package mobi.garlavel.jobs.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsResultAnalytics_Factory implements Factory<EventsResultAnalytics> {
  @Override
  public EventsResultAnalytics get() {
    return newInstance();
  }

  public static EventsResultAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventsResultAnalytics newInstance() {
    return new EventsResultAnalytics();
  }

  // The holder class is initialized on the first create() call, so the shared factory is built
  // lazily and only once.
  private static final class InstanceHolder {
    private static final EventsResultAnalytics_Factory INSTANCE = new EventsResultAnalytics_Factory();
  }
}
