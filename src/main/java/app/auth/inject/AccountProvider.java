package app.auth.inject;

import app.auth3.SocialAuthenticator;

public final class AccountProvider implements zy.c_2<SocialAuthenticator> {
    /**
     * Provides the module's appleAuthenticator2 binding, passed through zy.e_2.d before it is
     * returned.
     */
    public static SocialAuthenticator provideAccount(AuthProviders module) {
        return zy.e_2.d(module.appleAuthenticator2());
    }
}
