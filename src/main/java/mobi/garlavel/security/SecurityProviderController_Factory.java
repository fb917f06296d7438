/*
 * Provides SecurityProviderController through dependency injection. get() takes a Context from the
 * held provider on each call and passes it to newInstance, which calls the constructor; create
 * only wraps the provider, and no instance is cached here.
 */
package mobi.garlavel.security;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SecurityProviderController_Factory implements Factory<SecurityProviderController> {
  public final Provider<Context> contextProvider;

  public SecurityProviderController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityProviderController get() {
    return newInstance(contextProvider.get());
  }

  public static SecurityProviderController_Factory create(Provider<Context> contextProvider) {
    return new SecurityProviderController_Factory(contextProvider);
  }

  public static SecurityProviderController newInstance(Context context) {
    return new SecurityProviderController(context);
  }
}
