/*
 * Supplies RootChecker instances that need only an Android Context, which get() takes from the
 * stored provider on each call and passes to the RootChecker constructor through newInstance.
 */
package mobi.garlavel.analytics.inner.rootstatus;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded here, and get() builds a new RootChecker every time it is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootChecker_Factory implements Factory<RootChecker> {
  private final Provider<Context> contextProvider;

  public RootChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RootChecker get() {
    return newInstance(contextProvider.get());
  }

  public static RootChecker_Factory create(Provider<Context> contextProvider) {
    return new RootChecker_Factory(contextProvider);
  }

  public static RootChecker newInstance(Context context) {
    return new RootChecker(context);
  }
}
