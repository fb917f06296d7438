/*
 * Supplies GvlDataMapper instances to Dagger; get and newInstance build a new mapper with no
 * arguments on each call.
 */
package mobi.garlavel.privacy.gdpr.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GvlDataMapper_Factory implements Factory<GvlDataMapper> {
  @Override
  public GvlDataMapper get() {
    return newInstance();
  }

  public static GvlDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GvlDataMapper newInstance() {
    return new GvlDataMapper();
  }

  /**
   * Holds the single factory that create returns; it is built the first time create is called.
   */
  private static final class InstanceHolder {
    private static final GvlDataMapper_Factory INSTANCE = new GvlDataMapper_Factory();
  }
}
