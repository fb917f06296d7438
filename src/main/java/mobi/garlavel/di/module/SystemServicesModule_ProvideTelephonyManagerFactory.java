/*
 * Supplies a TelephonyManager from a Context through the static
 * SystemServicesModule.provideTelephonyManager, holding nothing besides the Context provider.
 */
package mobi.garlavel.di.module;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemServicesModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final Provider<Context> contextProvider;

  /**
   * The provider is stored without a check, so a null provider fails only when get() runs.
   */
  public SystemServicesModule_ProvideTelephonyManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    // The Context is fetched on every call, and this class never caches the manager.
    return provideTelephonyManager(contextProvider.get());
  }

  public static SystemServicesModule_ProvideTelephonyManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideTelephonyManagerFactory(contextProvider);
  }

  public static TelephonyManager provideTelephonyManager(Context context) {
    // Turns a null return from the module into an exception.
    return Preconditions.checkNotNullFromProvides(SystemServicesModule.provideTelephonyManager(context));
  }
}
