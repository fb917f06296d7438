/*
 * Supplies SettingsContentIntentFiller objects, which take no constructor arguments, so get() and
 * newInstance only call the no-argument constructor.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsContentIntentFiller_Factory implements Factory<SettingsContentIntentFiller> {
  @Override
  public SettingsContentIntentFiller get() {
    return newInstance();
  }

  public static SettingsContentIntentFiller_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsContentIntentFiller newInstance() {
    return new SettingsContentIntentFiller();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first create() call, so all callers
   * share one stateless factory.
   */
  private static final class InstanceHolder {
    private static final SettingsContentIntentFiller_Factory INSTANCE = new SettingsContentIntentFiller_Factory();
  }
}
