package app.auth.inject;

import app.auth3.SocialAuthenticator;

public final class DefaultProvider implements zy.c_2<SocialAuthenticator> {
    /**
     * Provides the module's twitterAuthenticator2 binding, passed through zy.e_2.d.
     */
    public static SocialAuthenticator provideDefault(AuthProviders module) {
        return zy.e_2.d(module.twitterAuthenticator2());
    }
}
