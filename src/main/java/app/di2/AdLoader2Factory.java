/*
 * Gets an AdLoader2 from the ads module by passing one prebid criterion instance and six
 * unresolved Providers.
 */
package app.di2;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;

import q30.PixalatePrebidCriterion;
import app.analytics.AnalyticsEventSender;
import app.coroutines.DispatcherProvider;
import antifraud.AdLoader2;
import mobi.garlavel.rest.retrofit.Retrofit;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AdLoader2Factory {
   public static AdLoader2 create(
      AdsModule module,
      PixalatePrebidCriterion pixalateCriterion,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<Gson> gsonProvider
   ) {
      // The context, telephony manager, Retrofit, dispatchers, Gson and event sender stay behind
      // Providers, so none of them is obtained during this call; the module decides when get()
      // runs. A null result fails in checkNotNull rather than reaching the caller.
      return Preconditions.checkNotNull(
         module.providePixalatePrebidController(
            pixalateCriterion,
            analyticsEventSenderProvider,
            telephonyManagerProvider,
            contextProvider,
            retrofitProvider,
            dispatchersProvider,
            gsonProvider
         )
      );
   }
}
