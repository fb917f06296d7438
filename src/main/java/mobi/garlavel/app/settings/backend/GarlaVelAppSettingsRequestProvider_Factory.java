/*
 * Supplies GarlaVelAppSettingsRequestProvider objects, which take no constructor arguments, so the
 * factory has no state and create() can hand out one shared copy of it.
 */
package mobi.garlavel.app.settings.backend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GarlaVelAppSettingsRequestProvider_Factory implements Factory<GarlaVelAppSettingsRequestProvider> {
  @Override
  public GarlaVelAppSettingsRequestProvider get() {
    return newInstance();
  }

  public static GarlaVelAppSettingsRequestProvider_Factory create() {
    // The JVM initializes InstanceHolder on first access, so INSTANCE is created once, lazily,
    // with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static GarlaVelAppSettingsRequestProvider newInstance() {
    // Each call still constructs a fresh request provider; only the factory itself is shared.
    return new GarlaVelAppSettingsRequestProvider();
  }

  private static final class InstanceHolder {
    private static final GarlaVelAppSettingsRequestProvider_Factory INSTANCE = new GarlaVelAppSettingsRequestProvider_Factory();
  }
}
