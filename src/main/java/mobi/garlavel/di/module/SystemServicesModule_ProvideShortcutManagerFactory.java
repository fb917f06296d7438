/*
 * Yields a ShortcutManager by passing the provided Context to the static
 * SystemServicesModule.provideShortcutManager; only the Context provider is stored.
 */
package mobi.garlavel.di.module;

import android.content.Context;
import android.content.pm.ShortcutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemServicesModule_ProvideShortcutManagerFactory implements Factory<ShortcutManager> {
  private final Provider<Context> contextProvider;

  public SystemServicesModule_ProvideShortcutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortcutManager get() {
    // This binding is unscoped according to the empty ScopeMetadata, so each call repeats the
    // Context lookup and the module call.
    return provideShortcutManager(contextProvider.get());
  }

  public static SystemServicesModule_ProvideShortcutManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideShortcutManagerFactory(contextProvider);
  }

  public static ShortcutManager provideShortcutManager(Context context) {
    // Can be called without a factory; a null result from the module is rejected with an exception
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(SystemServicesModule.provideShortcutManager(context));
  }
}
