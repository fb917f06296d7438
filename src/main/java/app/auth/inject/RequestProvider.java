/*
 * Obtains a SocialAuthenticator from the module's googleAuthenticator, forwarding the result
 * dispatcher, OAuth request, Google credentials provider, Play Services availability controller
 * and feature config unchanged and in that order; a null result fails Dagger's not-null check.
 */
package app.auth.inject;

import app.auth3.SocialAuthenticator;
import app.experiments3.FeatureConfig;
import app.results.ActivityResultDispatcher;
import login.GoogleLoginCredentialsProvider;
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;
import mobi.garlavel.util.google.PlayServicesAvailabilityController;

public final class RequestProvider implements dagger.internal.Factory<SocialAuthenticator> {
    public static SocialAuthenticator provideOAuthRequest(AuthProviders module, ActivityResultDispatcher dispatcher, GarlaVelOAuthRequest request, GoogleLoginCredentialsProvider credentialsProvider, PlayServicesAvailabilityController availabilityController, FeatureConfig featureConfig) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.googleAuthenticator(dispatcher, request, credentialsProvider, availabilityController, featureConfig));
    }
}
