/*
 * Creates KekeESRegionChooser instances for Dagger. create returns the single factory held by
 * InstanceHolder rather than allocating one, and both get and newInstance produce a separate
 * chooser object every time they are called.
 */
package mobi.garlavel.international.chooser.keke.es;

import dagger.internal.Factory;

public final class KekeESRegionChooser_Factory implements Factory<KekeESRegionChooser> {
  @Override
  public KekeESRegionChooser get() {
    return newInstance();
  }

  public static KekeESRegionChooser_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static KekeESRegionChooser newInstance() {
    return new KekeESRegionChooser();
  }

  public static final class InstanceHolder {
    public static final KekeESRegionChooser_Factory INSTANCE = new KekeESRegionChooser_Factory();

    public static KekeESRegionChooser_Factory getInstance() {
      return INSTANCE;
    }
  }
}
