/*
 * Provides KekeITRegionChooser through Dagger. The factory carries no fields, so one instance in
 * InstanceHolder serves every create call, while get and newInstance each construct a new chooser
 * with its no-argument constructor.
 */
package mobi.garlavel.international.chooser.keke.it;

import dagger.internal.Factory;

public final class KekeITRegionChooser_Factory implements Factory<KekeITRegionChooser> {
  @Override
  public KekeITRegionChooser get() {
    return newInstance();
  }

  public static KekeITRegionChooser_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static KekeITRegionChooser newInstance() {
    return new KekeITRegionChooser();
  }

  public static final class InstanceHolder {
    public static final KekeITRegionChooser_Factory INSTANCE = new KekeITRegionChooser_Factory();

    public static KekeITRegionChooser_Factory getInstance() {
      return INSTANCE;
    }
  }
}
