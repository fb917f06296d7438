/*
 * Builds an ActivityManager for the dependency graph by taking a Context from its provider and
 * passing it to a static module method, so no module instance is involved.
 */
package mobi.garlavel.di.module;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemServicesModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  private final Provider<Context> contextProvider;

  public SystemServicesModule_ProvideActivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityManager get() {
    // The Context is fetched anew on every call, so this factory never caches the manager it
    // returns.
    return provideActivityManager(contextProvider.get());
  }

  public static SystemServicesModule_ProvideActivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideActivityManagerFactory(contextProvider);
  }

  public static ActivityManager provideActivityManager(Context context) {
    // A null from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(SystemServicesModule.provideActivityManager(context));
  }
}
