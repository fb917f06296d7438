/*
 * Same pattern for PrebidInterstitialVastBrareRoCreator: the creator has no dependencies and
 * create() returns a single factory instance. Each get() still builds a new creator.
 */
package mobi.garlavel.ads.brarero.interstital;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PrebidInterstitialVastBrareRoCreator_Factory implements Factory<PrebidInterstitialVastBrareRoCreator> {
  @Override
  public PrebidInterstitialVastBrareRoCreator get() {
    return newInstance();
  }

  public static PrebidInterstitialVastBrareRoCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrebidInterstitialVastBrareRoCreator newInstance() {
    return new PrebidInterstitialVastBrareRoCreator();
  }

  /**
   * INSTANCE is created lazily, the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final PrebidInterstitialVastBrareRoCreator_Factory INSTANCE = new PrebidInterstitialVastBrareRoCreator_Factory();
  }
}
