/*
 * Supplies TimeToStartState objects; create() returns one shared factory, and each get() builds a
 * new instance whose flag starts enabled, so any reuse of one instance has to happen outside this
 * factory.
 */
package mobi.garlavel.analytics.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TimeToStartState_Factory implements Factory<TimeToStartState> {
  @Override
  public TimeToStartState get() {
    return newInstance();
  }

  public static TimeToStartState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeToStartState newInstance() {
    return new TimeToStartState();
  }

  private static final class InstanceHolder {
    private static final TimeToStartState_Factory INSTANCE = new TimeToStartState_Factory();
  }
}
