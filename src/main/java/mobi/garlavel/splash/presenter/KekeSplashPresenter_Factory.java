/*
 * Supplies KekeSplashPresenter objects through its no-argument constructor, with no scope and no
 * dependencies. get() delegates to newInstance, so both return a new presenter on every call.
 */
package mobi.garlavel.splash.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KekeSplashPresenter_Factory implements Factory<KekeSplashPresenter> {
  @Override
  public KekeSplashPresenter get() {
    return newInstance();
  }

  /**
   * Every call returns the same stateless factory from the lazily initialized holder.
   */
  public static KekeSplashPresenter_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static KekeSplashPresenter newInstance() {
    return new KekeSplashPresenter();
  }

  private static final class SingletonHolder {
    private static final KekeSplashPresenter_Factory INSTANCE = new KekeSplashPresenter_Factory();
  }
}
