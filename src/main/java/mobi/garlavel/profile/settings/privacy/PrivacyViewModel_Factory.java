/*
 * Dagger factory for PrivacyViewModel; it has no dependencies, so it builds the model with the
 * plain constructor.
 */
package mobi.garlavel.profile.settings.privacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
  @Override
  public PrivacyViewModel get() {
    return newInstance();
  }

  // Returns one shared factory, created lazily by the holder class on first use.
  public static PrivacyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyViewModel newInstance() {
    return new PrivacyViewModel();
  }

  private static final class InstanceHolder {
    private static final PrivacyViewModel_Factory INSTANCE = new PrivacyViewModel_Factory();
  }
}
