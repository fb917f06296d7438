/*
 * Obtains a SocialAuthenticator from the module's secretAuthenticator, forwarding the context,
 * result dispatcher and OkConfig unchanged, and returns it after Dagger's check that a provides
 * method yields no null.
 */
package app.auth.inject;

import android.content.Context;

import app.auth3.SocialAuthenticator;
import app.cyleza.OkConfig;
import app.results.ActivityResultDispatcher;

public final class ContextConfigProvider implements dagger.internal.Factory<SocialAuthenticator> {
    public static SocialAuthenticator provideContextConfig(AuthProviders module, Context context, ActivityResultDispatcher dispatcher, OkConfig okConfig) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.secretAuthenticator(context, dispatcher, okConfig));
    }
}
