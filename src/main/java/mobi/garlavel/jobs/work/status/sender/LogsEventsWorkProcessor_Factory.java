/*
 * Dagger factory for LogsEventsWorkProcessor, which has no dependencies. create returns one shared
 * factory kept in a holder class that loads lazily, while get and newInstance build a new
 * processor on every call.
 */
package mobi.garlavel.jobs.work.status.sender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LogsEventsWorkProcessor_Factory implements Factory<LogsEventsWorkProcessor> {
  @Override
  public LogsEventsWorkProcessor get() {
    return newInstance();
  }

  public static LogsEventsWorkProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogsEventsWorkProcessor newInstance() {
    return new LogsEventsWorkProcessor();
  }

  private static final class InstanceHolder {
    private static final LogsEventsWorkProcessor_Factory INSTANCE = new LogsEventsWorkProcessor_Factory();
  }
}
