/*
 * Supplies ReportProcessedIntentFiller objects, which take no constructor arguments, so get() and
 * newInstance only call the no-argument constructor.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportProcessedIntentFiller_Factory implements Factory<ReportProcessedIntentFiller> {
  @Override
  public ReportProcessedIntentFiller get() {
    return newInstance();
  }

  public static ReportProcessedIntentFiller_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportProcessedIntentFiller newInstance() {
    return new ReportProcessedIntentFiller();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first create() call, so all callers
   * share one stateless factory.
   */
  private static final class InstanceHolder {
    private static final ReportProcessedIntentFiller_Factory INSTANCE = new ReportProcessedIntentFiller_Factory();
  }
}
