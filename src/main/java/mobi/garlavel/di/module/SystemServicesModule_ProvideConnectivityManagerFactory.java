/*
 * Produces a ConnectivityManager through the provideConnectivityManager instance method of a held
 * SystemServicesModule, feeding it the Context its provider returns at the moment get() runs.
 */
package mobi.garlavel.di.module;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemServicesModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  /**
   * Module object whose method is invoked; it is kept for the factory's lifetime and shared by
   * every get() call.
   */
  private final SystemServicesModule module;

  private final Provider<Context> contextProvider;

  public SystemServicesModule_ProvideConnectivityManagerFactory(SystemServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // A new Context lookup and a new module call happen on each invocation.
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static SystemServicesModule_ProvideConnectivityManagerFactory create(
      SystemServicesModule module, Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(SystemServicesModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null return into an exception rather than letting it reach
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
