/*
 * Builds a SocialAuthenticator with the module's sessionAuthenticator for the given
 * ActivityResultDispatcher and returns it after Dagger's not-null check for provided values.
 */
package app.auth.inject;

import app.auth3.SocialAuthenticator;
import app.results.ActivityResultDispatcher;

public final class ConfigProvider implements dagger.internal.Factory<SocialAuthenticator> {
    public static SocialAuthenticator provideConfig(AuthProviders module, ActivityResultDispatcher dispatcher) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.sessionAuthenticator(dispatcher));
    }
}
