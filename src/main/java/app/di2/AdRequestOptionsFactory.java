/*
 * Passes the auth session manager, last geo location holder and privacy controller to the ads
 * module to build request options. All three are plain instances despite their Provider-suffixed
 * names, so they exist before this call, and a null result throws NullPointerException.
 */
package app.di2;

import geo.LastGeoLocationHolder;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.privacy.PrivacyController;
import ads.core2.AdRequestOptions;
import dagger.internal.Preconditions;

public final class AdRequestOptionsFactory {
   public static AdRequestOptions create(
      AdsModule module,
      AuthSessionManager authSessionManagerProvider,
      LastGeoLocationHolder lastGeoLocationProvider,
      PrivacyController privacyStateControllerProvider
   ) {
      return Preconditions.checkNotNull(
         module.provideAdRequestOptions(authSessionManagerProvider, lastGeoLocationProvider, privacyStateControllerProvider)
      );
   }
}
