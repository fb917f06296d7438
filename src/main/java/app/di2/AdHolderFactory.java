/*
 * Obtains the interstitial ad holder from the app module for the given on-start config; a null
 * result raises NullPointerException instead of being returned.
 */
package app.di2;

import app.ads.interstitial.AdHolder;
import interstitial.InterstitialOnStartConfig;
import dagger.internal.Preconditions;

public final class AdHolderFactory {
   public static AdHolder create(AppModule module, InterstitialOnStartConfig interstitialOnStartConfigProvider) {
      return Preconditions.checkNotNull(module.provideAdmobInterstitialFeature(interstitialOnStartConfigProvider));
   }
}
