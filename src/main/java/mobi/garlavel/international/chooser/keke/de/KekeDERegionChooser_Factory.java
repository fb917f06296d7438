/*
 * Supplies KekeDERegionChooser to Dagger. The shared factory is reached through create, which
 * reads InstanceHolder's static field, loaded on first access. get forwards to newInstance, which
 * constructs a new chooser per call.
 */
package mobi.garlavel.international.chooser.keke.de;

import dagger.internal.Factory;

public final class KekeDERegionChooser_Factory implements Factory<KekeDERegionChooser> {
  @Override
  public KekeDERegionChooser get() {
    return newInstance();
  }

  public static KekeDERegionChooser_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static KekeDERegionChooser newInstance() {
    return new KekeDERegionChooser();
  }

  public static final class InstanceHolder {
    public static final KekeDERegionChooser_Factory INSTANCE = new KekeDERegionChooser_Factory();

    public static KekeDERegionChooser_Factory getInstance() {
      return INSTANCE;
    }
  }
}
