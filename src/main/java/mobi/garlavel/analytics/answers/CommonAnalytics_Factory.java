/*
 * Provides CommonAnalytics objects, which need no dependencies, through a single shared, stateless
 * factory.
 */
package mobi.garlavel.analytics.answers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommonAnalytics_Factory implements Factory<CommonAnalytics> {
  @Override
  public CommonAnalytics get() {
    return newInstance();
  }

  public static CommonAnalytics_Factory create() {
    // The JVM initializes the holder class on first access, so the shared factory is created
    // lazily and exactly once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static CommonAnalytics newInstance() {
    return new CommonAnalytics();
  }

  private static final class InstanceHolder {
    private static final CommonAnalytics_Factory INSTANCE = new CommonAnalytics_Factory();
  }
}
