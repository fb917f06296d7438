/*
 * Supplies ThreadsDumpCreator objects through one shared, stateless factory; create() returns that
 * shared factory, while get() and newInstance() build a fresh dump creator on every call.
 */
package mobi.garlavel.analytics.threads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ThreadsDumpCreator_Factory implements Factory<ThreadsDumpCreator> {
  @Override
  public ThreadsDumpCreator get() {
    return newInstance();
  }

  public static ThreadsDumpCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThreadsDumpCreator newInstance() {
    return new ThreadsDumpCreator();
  }

  private static final class InstanceHolder {
    private static final ThreadsDumpCreator_Factory INSTANCE = new ThreadsDumpCreator_Factory();
  }
}
