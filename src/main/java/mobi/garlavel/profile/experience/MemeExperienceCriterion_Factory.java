/*
 * Dagger factory for MemeExperienceCriterion, which has no dependencies. get and newInstance
 * return a new criterion on every call, while create always hands back one shared factory.
 */
package mobi.garlavel.profile.experience;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MemeExperienceCriterion_Factory implements Factory<MemeExperienceCriterion> {
  @Override
  public MemeExperienceCriterion get() {
    return newInstance();
  }

  public static MemeExperienceCriterion_Factory create() {
    // The factory has no state, so a single instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static MemeExperienceCriterion newInstance() {
    return new MemeExperienceCriterion();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only when create first touches this class, and does so
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final MemeExperienceCriterion_Factory INSTANCE = new MemeExperienceCriterion_Factory();
  }
}
