/*
 * Supplies PhoneSettingsViewModel objects, which take no constructor arguments. create() hands out
 * a single shared factory, and get() returns a fresh view model on every call.
 */
package mobi.garlavel.profile.settings.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PhoneSettingsViewModel_Factory implements Factory<PhoneSettingsViewModel> {
  @Override
  public PhoneSettingsViewModel get() {
    return newInstance();
  }

  public static PhoneSettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneSettingsViewModel newInstance() {
    return new PhoneSettingsViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this once, when create() first reads the holder.
     */
    private static final PhoneSettingsViewModel_Factory INSTANCE = new PhoneSettingsViewModel_Factory();
  }
}
