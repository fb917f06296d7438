/*
 * Hands out DefaultSplashProgressPresenter objects built with the no-argument constructor. The
 * factory has no fields, so create() returns a single shared factory, while get() makes a new
 * presenter on each call.
 */
package mobi.garlavel.splash.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSplashProgressPresenter_Factory implements Factory<DefaultSplashProgressPresenter> {
  @Override
  public DefaultSplashProgressPresenter get() {
    return newInstance();
  }

  public static DefaultSplashProgressPresenter_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DefaultSplashProgressPresenter newInstance() {
    return new DefaultSplashProgressPresenter();
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it, and JVM class
   * initialization runs that setup once, even under concurrent calls.
   */
  private static final class SingletonHolder {
    private static final DefaultSplashProgressPresenter_Factory INSTANCE = new DefaultSplashProgressPresenter_Factory();
  }
}
