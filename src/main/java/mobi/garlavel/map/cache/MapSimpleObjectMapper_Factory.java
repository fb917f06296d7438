/*
 * Supplies MapSimpleObjectMapper, which takes no dependencies, so the factory holds no state and
 * create() always returns one shared factory.
 */
package mobi.garlavel.map.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapSimpleObjectMapper_Factory implements Factory<MapSimpleObjectMapper> {
  @Override
  public MapSimpleObjectMapper get() {
    return newInstance();
  }

  public static MapSimpleObjectMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapSimpleObjectMapper newInstance() {
    return new MapSimpleObjectMapper();
  }

  /**
   * The JVM initializes the holder on first access to INSTANCE, which creates the single factory
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final MapSimpleObjectMapper_Factory INSTANCE = new MapSimpleObjectMapper_Factory();
  }
}
