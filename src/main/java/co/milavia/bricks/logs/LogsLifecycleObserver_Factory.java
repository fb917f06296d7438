/*
 * Supplies LogsLifecycleObserver instances for Dagger. get() and newInstance() each build a new
 * observer with no dependencies, while create() returns one shared factory.
 */
package co.milavia.bricks.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogsLifecycleObserver_Factory implements Factory<LogsLifecycleObserver> {
  @Override
  public LogsLifecycleObserver get() {
    return newInstance();
  }

  public static LogsLifecycleObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogsLifecycleObserver newInstance() {
    return new LogsLifecycleObserver();
  }

  /**
   * Holds the shared factory so that it is built lazily on the first create() call, through JVM
   * class initialisation.
   */
  private static final class InstanceHolder {
    private static final LogsLifecycleObserver_Factory INSTANCE = new LogsLifecycleObserver_Factory();
  }
}
