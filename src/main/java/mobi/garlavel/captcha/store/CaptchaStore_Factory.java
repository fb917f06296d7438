/*
 * Makes CaptchaStore objects; with no dependencies, a single factory instance is shared by every
 * create() call.
 */
package mobi.garlavel.captcha.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CaptchaStore_Factory implements Factory<CaptchaStore> {
  @Override
  public CaptchaStore get() {
    // Still a new store per call: sharing the factory does not share stores.
    return newInstance();
  }

  public static CaptchaStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptchaStore newInstance() {
    return new CaptchaStore();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final CaptchaStore_Factory INSTANCE = new CaptchaStore_Factory();
  }
}
