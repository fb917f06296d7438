/*
 * Obtains a SocialAuthenticator from the module's facebookAuthenticator, forwarding the result
 * dispatcher, feature config and context in that order, and returns it after Dagger's not-null
 * check for provided values.
 */
package app.auth.inject;

import android.content.Context;

import app.auth3.SocialAuthenticator;
import app.experiments3.FeatureConfig;
import app.results.ActivityResultDispatcher;

public final class ContextProvider implements dagger.internal.Factory<SocialAuthenticator> {
    public static SocialAuthenticator provideContextScoped(AuthProviders module, ActivityResultDispatcher dispatcher, FeatureConfig featureConfig, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.facebookAuthenticator(dispatcher, featureConfig, context));
    }
}
