/*
 * Supplies MapAnnounceIntentFiller objects, which take no constructor arguments, so get() and
 * newInstance just call the no-argument constructor.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapAnnounceIntentFiller_Factory implements Factory<MapAnnounceIntentFiller> {
  @Override
  public MapAnnounceIntentFiller get() {
    return newInstance();
  }

  public static MapAnnounceIntentFiller_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapAnnounceIntentFiller newInstance() {
    return new MapAnnounceIntentFiller();
  }

  /**
   * INSTANCE is created once, the first time create() touches this holder, so every create() call
   * returns the same stateless factory.
   */
  private static final class InstanceHolder {
    private static final MapAnnounceIntentFiller_Factory INSTANCE = new MapAnnounceIntentFiller_Factory();
  }
}
