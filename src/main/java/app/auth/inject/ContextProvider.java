package app.auth.inject;

import android.content.Context;

import app.auth3.SocialAuthenticator;
import app.experiments3.FeatureConfig;
import app.results.ActivityResultDispatcher;

public final class ContextProvider implements zy.c_2<SocialAuthenticator> {
    /**
     * Provides the module's facebookAuthenticator, built from the result dispatcher, feature
     * config and context.
     */
    public static SocialAuthenticator provideContextScoped(AuthProviders module, ActivityResultDispatcher dispatcher, FeatureConfig featureConfig, Context context) {
        return zy.e_2.d(module.facebookAuthenticator(dispatcher, featureConfig, context));
    }
}
