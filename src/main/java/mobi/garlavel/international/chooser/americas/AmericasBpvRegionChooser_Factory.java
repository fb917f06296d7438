/*
 * Lets Dagger obtain AmericasBpvRegionChooser objects. The factory itself is a single instance
 * kept in the nested InstanceHolder and returned by create. get delegates to newInstance, which
 * constructs a new chooser each time it runs.
 */
package mobi.garlavel.international.chooser.americas;

import dagger.internal.Factory;

public final class AmericasBpvRegionChooser_Factory implements Factory<AmericasBpvRegionChooser> {
  @Override
  public AmericasBpvRegionChooser get() {
    return newInstance();
  }

  public static AmericasBpvRegionChooser_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AmericasBpvRegionChooser newInstance() {
    return new AmericasBpvRegionChooser();
  }

  public static final class InstanceHolder {
    public static final AmericasBpvRegionChooser_Factory INSTANCE = new AmericasBpvRegionChooser_Factory();

    public static AmericasBpvRegionChooser_Factory getInstance() {
      return INSTANCE;
    }
  }
}
