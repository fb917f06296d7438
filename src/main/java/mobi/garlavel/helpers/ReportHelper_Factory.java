/*
 * Produces ReportHelper objects, which need no dependencies; get() and newInstance both call the
 * no-argument constructor, so each call gives a new helper.
 */
package mobi.garlavel.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportHelper_Factory implements Factory<ReportHelper> {
  @Override
  public ReportHelper get() {
    return newInstance();
  }

  public static ReportHelper_Factory create() {
    // Every create() call returns the one factory held by InstanceHolder instead of allocating a
    // new one.
    return InstanceHolder.instance();
  }

  public static ReportHelper newInstance() {
    return new ReportHelper();
  }

  // Lazily created shared factory instance
  private static final class InstanceHolder {
    private static final ReportHelper_Factory INSTANCE = new ReportHelper_Factory();

    static ReportHelper_Factory instance() {
      return INSTANCE;
    }
  }
}
