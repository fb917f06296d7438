/*
 * Provides PhoneSettingsViewModel objects, which need no constructor dependencies. A single
 * stateless factory is shared, and each get() still builds a fresh view model.
 */
package mobi.garlavel.profile.settings.common.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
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

  /**
   * Lazy holder: INSTANCE is built once, when create() first touches this class, and the JVM
   * guarantees that initialisation runs exactly once across threads.
   */
  private static final class InstanceHolder {
    private static final PhoneSettingsViewModel_Factory INSTANCE = new PhoneSettingsViewModel_Factory();
  }
}
