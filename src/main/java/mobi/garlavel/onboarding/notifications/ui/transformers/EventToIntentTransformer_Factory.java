/*
 * Supplies EventToIntentTransformer objects, which need no dependencies, so one shared factory
 * object serves all callers while get() still builds a new transformer each time.
 */
package mobi.garlavel.onboarding.notifications.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventToIntentTransformer_Factory implements Factory<EventToIntentTransformer> {
  @Override
  public EventToIntentTransformer get() {
    return newInstance();
  }

  public static EventToIntentTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventToIntentTransformer newInstance() {
    return new EventToIntentTransformer();
  }

  // The holder class is initialized on first access from create(), so the JVM's class
  // initialization rules create the single factory lazily and once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final EventToIntentTransformer_Factory INSTANCE = new EventToIntentTransformer_Factory();
  }
}
