/*
 * Builds a DaoProvider for Dagger's Factory interface: the constructor keeps a Context provider,
 * and each get() pulls a Context from it and passes it to newInstance, which calls the DaoProvider
 * constructor.
 */
package mobi.garlavel.orm.db;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoProvider_Factory implements Factory<DaoProvider> {
  private final Provider<Context> contextProvider;

  public DaoProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoProvider get() {
    // Nothing is cached here, so every get() call constructs a new DaoProvider despite the
    // Singleton scope metadata.
    return newInstance(contextProvider.get());
  }

  public static DaoProvider_Factory create(Provider<Context> contextProvider) {
    return new DaoProvider_Factory(contextProvider);
  }

  public static DaoProvider newInstance(Context context) {
    return new DaoProvider(context);
  }
}
