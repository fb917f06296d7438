/*
 * Supplies RegionConverter objects through one shared factory. create always returns the same
 * instance, while get and newInstance build a new RegionConverter on every call.
 */
package mobi.garlavel.international.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionConverter_Factory implements Factory<RegionConverter> {
  @Override
  public RegionConverter get() {
    return newInstance();
  }

  public static RegionConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionConverter newInstance() {
    return new RegionConverter();
  }

  // The nested holder creates the shared factory only when create first touches it. Java class
  // initialisation guarantees that creation happens exactly once.
  private static final class InstanceHolder {
    private static final RegionConverter_Factory INSTANCE = new RegionConverter_Factory();
  }
}
