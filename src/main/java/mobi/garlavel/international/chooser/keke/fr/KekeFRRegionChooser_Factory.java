/*
 * Dagger entry point for KekeFRRegionChooser. The chooser takes no constructor arguments, so the
 * factory keeps no providers. create returns the one InstanceHolder instance, and get calls
 * newInstance to build a fresh chooser.
 */
package mobi.garlavel.international.chooser.keke.fr;

import dagger.internal.Factory;

public final class KekeFRRegionChooser_Factory implements Factory<KekeFRRegionChooser> {
  @Override
  public KekeFRRegionChooser get() {
    return newInstance();
  }

  public static KekeFRRegionChooser_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static KekeFRRegionChooser newInstance() {
    return new KekeFRRegionChooser();
  }

  public static final class InstanceHolder {
    public static final KekeFRRegionChooser_Factory INSTANCE = new KekeFRRegionChooser_Factory();

    public static KekeFRRegionChooser_Factory getInstance() {
      return INSTANCE;
    }
  }
}
