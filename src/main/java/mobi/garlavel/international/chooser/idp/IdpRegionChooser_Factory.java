/*
 * Builds IdpRegionChooser objects for Dagger with no inputs. create hands back the same factory
 * from InstanceHolder, and get and newInstance call the no-argument constructor, so repeated calls
 * give distinct choosers.
 */
package mobi.garlavel.international.chooser.idp;

import dagger.internal.Factory;

public final class IdpRegionChooser_Factory implements Factory<IdpRegionChooser> {
  @Override
  public IdpRegionChooser get() {
    return newInstance();
  }

  public static IdpRegionChooser_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static IdpRegionChooser newInstance() {
    return new IdpRegionChooser();
  }

  public static final class InstanceHolder {
    public static final IdpRegionChooser_Factory INSTANCE = new IdpRegionChooser_Factory();

    public static IdpRegionChooser_Factory getInstance() {
      return INSTANCE;
    }
  }
}
