/*
 * Supplies SupportCriterion objects through the no-argument constructor. get and newInstance each
 * return a new one per call, while create always returns the same factory.
 */
package mobi.garlavel.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportCriterion_Factory implements Factory<SupportCriterion> {
  @Override
  public SupportCriterion get() {
    return newInstance();
  }

  public static SupportCriterion_Factory create() {
    return SupportCriterionFactoryHolder.getInstance();
  }

  public static SupportCriterion newInstance() {
    return new SupportCriterion();
  }

  /**
   * The JVM initializes this holder only on the first getInstance call, which makes INSTANCE a
   * lazily built, thread-safe singleton.
   */
  private static final class SupportCriterionFactoryHolder {
    private static final SupportCriterion_Factory INSTANCE = new SupportCriterion_Factory();

    static SupportCriterion_Factory getInstance() {
      return INSTANCE;
    }
  }
}
