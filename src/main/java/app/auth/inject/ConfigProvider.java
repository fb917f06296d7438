package app.auth.inject;

import app.auth3.SocialAuthenticator;
import app.results.ActivityResultDispatcher;

public final class ConfigProvider implements zy.c_2<SocialAuthenticator> {
    /**
     * Provides the module's sessionAuthenticator, built from the result dispatcher.
     */
    public static SocialAuthenticator provideConfig(AuthProviders module, ActivityResultDispatcher dispatcher) {
        return zy.e_2.d(module.sessionAuthenticator(dispatcher));
    }
}
