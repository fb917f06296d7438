/*
 * Creates CaptchaResultCodeProvider objects, which need no constructor arguments. create always
 * returns the one factory held by InstanceHolder, while get and newInstance build a new
 * CaptchaResultCodeProvider on each call.
 */
package mobi.garlavel.messenger.ui.registration.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CaptchaResultCodeProvider_Factory implements Factory<CaptchaResultCodeProvider> {
  @Override
  public CaptchaResultCodeProvider get() {
    return newInstance();
  }

  public static CaptchaResultCodeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptchaResultCodeProvider newInstance() {
    return new CaptchaResultCodeProvider();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the shared factory is
   * built on first use.
   */
  private static final class InstanceHolder {
    private static final CaptchaResultCodeProvider_Factory INSTANCE = new CaptchaResultCodeProvider_Factory();
  }
}
