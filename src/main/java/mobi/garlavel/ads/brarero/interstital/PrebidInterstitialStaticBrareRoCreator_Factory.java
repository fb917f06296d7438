/*
 * Dagger factory for PrebidInterstitialStaticBrareRoCreator, which takes no dependencies. create()
 * hands one shared factory object to all callers, while get() still constructs a new creator on
 * every call.
 */
package mobi.garlavel.ads.brarero.interstital;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PrebidInterstitialStaticBrareRoCreator_Factory implements Factory<PrebidInterstitialStaticBrareRoCreator> {
  @Override
  public PrebidInterstitialStaticBrareRoCreator get() {
    return newInstance();
  }

  public static PrebidInterstitialStaticBrareRoCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrebidInterstitialStaticBrareRoCreator newInstance() {
    return new PrebidInterstitialStaticBrareRoCreator();
  }

  /**
   * The JVM initializes this holder once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PrebidInterstitialStaticBrareRoCreator_Factory INSTANCE = new PrebidInterstitialStaticBrareRoCreator_Factory();
  }
}
