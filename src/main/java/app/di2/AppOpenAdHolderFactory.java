/*
 * Obtains the app-open ad holder from the app module for the given config, throwing
 * NullPointerException when the module returns null.
 */
package app.di2;

import app.ads.appopen.AppOpenAdConfig;
import ads.appopen.AppOpenAdHolder;
import dagger.internal.Preconditions;

public final class AppOpenAdHolderFactory {
   public static AppOpenAdHolder create(AppModule module, AppOpenAdConfig appOpenAdConfigProvider) {
      return Preconditions.checkNotNull(module.provideAppOpenAdsRouter(appOpenAdConfigProvider));
   }
}
