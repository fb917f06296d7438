/*
 * Dagger factory for DeviceIdProvider, which takes no constructor arguments; get delegates to
 * newInstance, which makes a new DeviceIdProvider each time.
 */
package mobi.garlavel.app.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceIdProvider_Factory implements Factory<DeviceIdProvider> {
  @Override
  public DeviceIdProvider get() {
    return newInstance();
  }

  public static DeviceIdProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceIdProvider newInstance() {
    return new DeviceIdProvider();
  }

  // Holds the single factory returned by create, built when this nested class is first used.
  private static final class InstanceHolder {
    private static final DeviceIdProvider_Factory INSTANCE = new DeviceIdProvider_Factory();
  }
}
