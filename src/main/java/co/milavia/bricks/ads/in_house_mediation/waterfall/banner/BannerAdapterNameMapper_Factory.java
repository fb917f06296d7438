/*
 * Supplies BannerAdapterNameMapper objects that take no dependencies, so create() hands out one
 * shared factory instead of allocating a new one.
 */
package co.milavia.bricks.ads.in_house_mediation.waterfall.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerAdapterNameMapper_Factory implements Factory<BannerAdapterNameMapper> {
  @Override
  public BannerAdapterNameMapper get() {
    return newInstance();
  }

  public static BannerAdapterNameMapper_Factory create() {
    // The factory holds no state, so a single shared instance is enough; each get() on it still
    // returns a fresh mapper.
    return InstanceHolder.INSTANCE;
  }

  public static BannerAdapterNameMapper newInstance() {
    return new BannerAdapterNameMapper();
  }

  private static final class InstanceHolder {
    private static final BannerAdapterNameMapper_Factory INSTANCE = new BannerAdapterNameMapper_Factory();
  }
}
