/*
 * Builds AdLimitTrackingController objects from three providers: a Context, the Prefs store and an
 * AdvertisingIdClientRxWrapper. The ScopeMetadata is empty, so no scope is declared. The factory
 * keeps no instance, and each get() yields a new controller.
 */
package mobi.garlavel.app.ads;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AdvertisingIdClientRxWrapper;
import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdLimitTrackingController_Factory implements Factory<AdLimitTrackingController> {
  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AdvertisingIdClientRxWrapper> advertisingIdClientRxWrapperProvider;

  public AdLimitTrackingController_Factory(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider,
      Provider<AdvertisingIdClientRxWrapper> advertisingIdClientRxWrapperProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.advertisingIdClientRxWrapperProvider = advertisingIdClientRxWrapperProvider;
  }

  @Override
  public AdLimitTrackingController get() {
    // Resolves the three providers in argument order on every call, so each call builds a fresh
    // controller from whatever instances those providers return at that moment.
    return newInstance(contextProvider.get(), prefsProvider.get(), advertisingIdClientRxWrapperProvider.get());
  }

  public static AdLimitTrackingController_Factory create(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider,
      Provider<AdvertisingIdClientRxWrapper> advertisingIdClientRxWrapperProvider) {
    return new AdLimitTrackingController_Factory(contextProvider, prefsProvider, advertisingIdClientRxWrapperProvider);
  }

  /**
   * Lets callers that already hold the three instances skip the providers. The argument order
   * matches the AdLimitTrackingController constructor.
   */
  public static AdLimitTrackingController newInstance(Context context, Prefs prefs,
      AdvertisingIdClientRxWrapper advertisingIdClientRxWrapper) {
    return new AdLimitTrackingController(context, prefs, advertisingIdClientRxWrapper);
  }
}
