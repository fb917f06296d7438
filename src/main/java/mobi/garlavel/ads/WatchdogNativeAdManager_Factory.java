/*
 * Builds WatchdogNativeAdManager objects for Dagger from two injected providers, one for an
 * Android Context and one for an AppLeftStateMachine. create() wraps the providers, and get()
 * pulls one value from each and hands them to newInstance(), which calls the constructor directly.
 * No scope is recorded, so nothing here caches the result.
 */
package mobi.garlavel.ads;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.appleft.AppLeftStateMachine;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class WatchdogNativeAdManager_Factory implements Factory<WatchdogNativeAdManager> {
  /**
   * Read again on every get(), so the factory never holds a Context of its own.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppLeftStateMachine> appLeftStateMachineProvider;

  public WatchdogNativeAdManager_Factory(Provider<Context> contextProvider,
      Provider<AppLeftStateMachine> appLeftStateMachineProvider) {
    this.contextProvider = contextProvider;
    this.appLeftStateMachineProvider = appLeftStateMachineProvider;
  }

  @Override
  public WatchdogNativeAdManager get() {
    return newInstance(contextProvider.get(), appLeftStateMachineProvider.get());
  }

  public static WatchdogNativeAdManager_Factory create(Provider<Context> contextProvider,
      Provider<AppLeftStateMachine> appLeftStateMachineProvider) {
    return new WatchdogNativeAdManager_Factory(contextProvider, appLeftStateMachineProvider);
  }

  public static WatchdogNativeAdManager newInstance(Context context,
      AppLeftStateMachine appLeftStateMachine) {
    return new WatchdogNativeAdManager(context, appLeftStateMachine);
  }
}
