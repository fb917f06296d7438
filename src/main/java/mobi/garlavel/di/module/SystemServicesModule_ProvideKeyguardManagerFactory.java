/*
 * Produces a KeyguardManager from a Context by calling the static
 * SystemServicesModule.provideKeyguardManager, so no module object is held.
 */
package mobi.garlavel.di.module;

import android.app.KeyguardManager;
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
public final class SystemServicesModule_ProvideKeyguardManagerFactory implements Factory<KeyguardManager> {
  private final Provider<Context> contextProvider;

  public SystemServicesModule_ProvideKeyguardManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    // The empty ScopeMetadata marks this binding as unscoped, so every call resolves the Context
    // again and calls the module method again.
    return provideKeyguardManager(contextProvider.get());
  }

  public static SystemServicesModule_ProvideKeyguardManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideKeyguardManagerFactory(contextProvider);
  }

  public static KeyguardManager provideKeyguardManager(Context context) {
    // A null from the module is converted into an exception.
    return Preconditions.checkNotNullFromProvides(SystemServicesModule.provideKeyguardManager(context));
  }
}
