/*
 * Dagger factory for GarlaVelRegionChooser with no dependencies. One factory object lives in
 * InstanceHolder.INSTANCE, and create returns it. Each get goes through newInstance and returns a
 * newly constructed chooser, so the factory holds no chooser state.
 */
package mobi.garlavel.international.chooser.ifn;

import dagger.internal.Factory;

public final class GarlaVelRegionChooser_Factory implements Factory<GarlaVelRegionChooser> {
  @Override
  public GarlaVelRegionChooser get() {
    return newInstance();
  }

  public static GarlaVelRegionChooser_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GarlaVelRegionChooser newInstance() {
    return new GarlaVelRegionChooser();
  }

  public static final class InstanceHolder {
    public static final GarlaVelRegionChooser_Factory INSTANCE = new GarlaVelRegionChooser_Factory();

    public static GarlaVelRegionChooser_Factory getInstance() {
      return INSTANCE;
    }
  }
}
