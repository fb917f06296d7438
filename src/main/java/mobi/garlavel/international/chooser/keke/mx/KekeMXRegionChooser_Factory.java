/*
 * Produces KekeMXRegionChooser objects for Dagger. create returns the single factory from the
 * nested InstanceHolder class, and get delegates to newInstance, which calls the no-argument
 * constructor and so returns a new chooser each time.
 */
package mobi.garlavel.international.chooser.keke.mx;

import dagger.internal.Factory;

public final class KekeMXRegionChooser_Factory implements Factory<KekeMXRegionChooser> {
  @Override
  public KekeMXRegionChooser get() {
    return newInstance();
  }

  public static KekeMXRegionChooser_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static KekeMXRegionChooser newInstance() {
    return new KekeMXRegionChooser();
  }

  public static final class InstanceHolder {
    public static final KekeMXRegionChooser_Factory INSTANCE = new KekeMXRegionChooser_Factory();

    public static KekeMXRegionChooser_Factory getInstance() {
      return INSTANCE;
    }
  }
}
