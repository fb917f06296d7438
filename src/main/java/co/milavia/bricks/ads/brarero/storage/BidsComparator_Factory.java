/*
 * Makes BidsComparator objects that need no dependencies, so one stateless factory is shared by
 * every caller of create().
 */
package co.milavia.bricks.ads.brarero.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BidsComparator_Factory implements Factory<BidsComparator> {
  @Override
  public BidsComparator get() {
    return newInstance();
  }

  public static BidsComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BidsComparator newInstance() {
    return new BidsComparator();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, so the shared factory is
   * created lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BidsComparator_Factory INSTANCE = new BidsComparator_Factory();
  }
}
