/*
 * Produces a CopyManager from a Context by calling AppModule's static provideCopyManager, so no
 * module instance is stored. Only the Context provider is kept, and it is resolved anew on each
 * get().
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.copy.CopyManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCopyManagerFactory implements Factory<CopyManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCopyManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyManager get() {
    return provideCopyManager(contextProvider.get());
  }

  public static AppModule_ProvideCopyManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideCopyManagerFactory(contextProvider);
  }

  public static CopyManager provideCopyManager(Context context) {
    // Calls a static module method; a null result makes checkNotNullFromProvides throw
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideCopyManager(context));
  }
}
