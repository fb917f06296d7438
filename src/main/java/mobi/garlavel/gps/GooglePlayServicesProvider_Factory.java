/*
 * Supplies GooglePlayServicesProvider objects by reading a Context from the stored Provider on
 * each get call and passing it to newInstance, which calls the constructor. create wraps a Context
 * Provider in a new factory, and nothing is cached, so every get returns a new object.
 */
package mobi.garlavel.gps;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GooglePlayServicesProvider_Factory implements Factory<GooglePlayServicesProvider> {
  private final Provider<Context> contextProvider;

  public GooglePlayServicesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayServicesProvider get() {
    return newInstance(contextProvider.get());
  }

  public static GooglePlayServicesProvider_Factory create(Provider<Context> contextProvider) {
    return new GooglePlayServicesProvider_Factory(contextProvider);
  }

  public static GooglePlayServicesProvider newInstance(Context context) {
    return new GooglePlayServicesProvider(context);
  }
}
