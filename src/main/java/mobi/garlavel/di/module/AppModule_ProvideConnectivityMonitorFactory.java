/*
 * Builds a ConnectivityMonitor from an AppModule instance, a Context, a ConnectivityManager and a
 * TelephonyManager. The Context and ConnectivityManager are resolved eagerly on each get(). The
 * TelephonyManager is handed over as a Lazy, so it is only obtained if the monitor asks for it.
 */
package mobi.garlavel.di.module;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideConnectivityMonitorFactory implements Factory<ConnectivityMonitor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  public AppModule_ProvideConnectivityMonitorFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public ConnectivityMonitor get() {
    // DoubleCheck.lazy wraps the provider so the TelephonyManager is fetched on the Lazy's first
    // get() and the cached result is returned on later calls to that Lazy; if the monitor never
    // calls it, the provider is never touched.
    return provideConnectivityMonitor(module, contextProvider.get(), connectivityManagerProvider.get(), DoubleCheck.lazy(telephonyManagerProvider));
  }

  public static AppModule_ProvideConnectivityMonitorFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new AppModule_ProvideConnectivityMonitorFactory(module, contextProvider, connectivityManagerProvider, telephonyManagerProvider);
  }

  public static ConnectivityMonitor provideConnectivityMonitor(AppModule instance, Context context,
      ConnectivityManager connectivityManager, Lazy<TelephonyManager> telephonyManager) {
    // Throws NullPointerException if the module returns null; otherwise the monitor is returned as
    // is.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityMonitor(context, connectivityManager, telephonyManager));
  }
}
