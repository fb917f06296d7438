/*
 * Creates MapFragmentViewModel objects with the no-argument constructor, through one factory
 * object shared by all callers.
 */
package mobi.garlavel.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapFragmentViewModel_Factory implements Factory<MapFragmentViewModel> {
  @Override
  public MapFragmentViewModel get() {
    return newInstance();
  }

  /**
   * The shared factory lives in InstanceHolder and is built on first access. The empty scope
   * annotation marks the binding as unscoped, and get returns a new view model on each call.
   */
  public static MapFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapFragmentViewModel newInstance() {
    return new MapFragmentViewModel();
  }

  private static final class InstanceHolder {
    private static final MapFragmentViewModel_Factory INSTANCE = new MapFragmentViewModel_Factory();
  }
}
