/*
 * Creates GeoDataRepository objects, which need no dependencies, so a single factory object serves
 * every caller.
 */
package mobi.garlavel.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoDataRepository_Factory implements Factory<GeoDataRepository> {
  @Override
  public GeoDataRepository get() {
    return newInstance();
  }

  /**
   * Returns the one factory held by InstanceHolder, which the JVM initializes on first access; get
   * on that factory still builds a new repository each time.
   */
  public static GeoDataRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoDataRepository newInstance() {
    return new GeoDataRepository();
  }

  private static final class InstanceHolder {
    private static final GeoDataRepository_Factory INSTANCE = new GeoDataRepository_Factory();
  }
}
