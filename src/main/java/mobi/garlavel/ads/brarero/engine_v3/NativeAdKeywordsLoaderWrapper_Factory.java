/*
 * Supplies NativeAdKeywordsLoaderWrapper, which takes no dependencies, through a single shared
 * factory object.
 */
package mobi.garlavel.ads.brarero.engine_v3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NativeAdKeywordsLoaderWrapper_Factory implements Factory<NativeAdKeywordsLoaderWrapper> {
  @Override
  public NativeAdKeywordsLoaderWrapper get() {
    return newInstance();
  }

  public static NativeAdKeywordsLoaderWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeAdKeywordsLoaderWrapper newInstance() {
    return new NativeAdKeywordsLoaderWrapper();
  }

  /**
   * INSTANCE is created when create first touches this holder class, and JVM class initialization
   * makes that happen once even across threads. get still returns a new wrapper on each call.
   */
  private static final class InstanceHolder {
    private static final NativeAdKeywordsLoaderWrapper_Factory INSTANCE = new NativeAdKeywordsLoaderWrapper_Factory();
  }
}
