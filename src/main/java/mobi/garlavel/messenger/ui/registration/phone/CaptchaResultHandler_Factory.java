/*
 * Creates CaptchaResultHandler objects, which take no constructor arguments. create hands out the
 * single factory kept in InstanceHolder, while each get or newInstance call returns a new handler.
 */
package mobi.garlavel.messenger.ui.registration.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CaptchaResultHandler_Factory implements Factory<CaptchaResultHandler> {
  @Override
  public CaptchaResultHandler get() {
    return newInstance();
  }

  public static CaptchaResultHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptchaResultHandler newInstance() {
    return new CaptchaResultHandler();
  }

  /**
   * The nested holder defers building the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final CaptchaResultHandler_Factory INSTANCE = new CaptchaResultHandler_Factory();
  }
}
