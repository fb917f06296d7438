/*
 * Produces RootStatusHolder objects by asking the stored RootChecker provider for a checker and
 * passing it to the holder's constructor. The Singleton scope is metadata only, and this get()
 * constructs a new holder on each call.
 */
package mobi.garlavel.analytics.inner.rootstatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RootStatusHolder_Factory implements Factory<RootStatusHolder> {
  private final Provider<RootChecker> rootCheckerProvider;

  public RootStatusHolder_Factory(Provider<RootChecker> rootCheckerProvider) {
    this.rootCheckerProvider = rootCheckerProvider;
  }

  @Override
  public RootStatusHolder get() {
    return newInstance(rootCheckerProvider.get());
  }

  public static RootStatusHolder_Factory create(Provider<RootChecker> rootCheckerProvider) {
    return new RootStatusHolder_Factory(rootCheckerProvider);
  }

  /**
   * Because this method is static, a RootChecker obtained elsewhere can be passed in directly,
   * with no Provider involved.
   */
  public static RootStatusHolder newInstance(RootChecker rootChecker) {
    return new RootStatusHolder(rootChecker);
  }
}
