/*
 * Makes BannerAdTypeMapper objects with no dependencies; create() always returns the same factory,
 * while get() and newInstance() build a new mapper on each call.
 */
package co.milavia.bricks.ads.in_house_mediation.waterfall.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerAdTypeMapper_Factory implements Factory<BannerAdTypeMapper> {
  @Override
  public BannerAdTypeMapper get() {
    return newInstance();
  }

  public static BannerAdTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerAdTypeMapper newInstance() {
    return new BannerAdTypeMapper();
  }

  /**
   * The JVM runs this initializer once, on first use of INSTANCE, so the shared factory appears
   * lazily with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final BannerAdTypeMapper_Factory INSTANCE = new BannerAdTypeMapper_Factory();
  }
}
