/*
 * Makes InstallReferrerMapper objects, which take no dependencies, so the factory has no fields
 * and one shared factory instance serves all callers of create().
 */
package mobi.garlavel.analytics.install_referrer.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class InstallReferrerMapper_Factory implements Factory<InstallReferrerMapper> {
  @Override
  public InstallReferrerMapper get() {
    return newInstance();
  }

  public static InstallReferrerMapper_Factory create() {
    return InstallReferrerMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static InstallReferrerMapper newInstance() {
    return new InstallReferrerMapper();
  }

  /**
   * In this holder-class idiom, INSTANCE is created when create() first touches the class, and JVM
   * class initialization makes that happen once, even across threads. get() on the shared factory
   * still returns a new mapper on every call.
   */
  private static final class InstanceHolder {
    private static final InstallReferrerMapper_Factory INSTANCE = new InstallReferrerMapper_Factory();
  }
}
