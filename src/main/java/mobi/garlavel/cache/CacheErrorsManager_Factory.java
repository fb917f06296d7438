/*
 * Produces CacheErrorsManager objects, each built from the Context the held provider supplies.
 * get() fetches the context and delegates to newInstance, and create wraps a provider.
 */
package mobi.garlavel.cache;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CacheErrorsManager_Factory implements Factory<CacheErrorsManager> {
  private final Provider<Context> contextProvider;

  public CacheErrorsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheErrorsManager get() {
    // Nothing is cached here, so every call constructs a new manager.
    return newInstance(contextProvider.get());
  }

  public static CacheErrorsManager_Factory create(Provider<Context> contextProvider) {
    return new CacheErrorsManager_Factory(contextProvider);
  }

  public static CacheErrorsManager newInstance(Context context) {
    return new CacheErrorsManager(context);
  }
}
