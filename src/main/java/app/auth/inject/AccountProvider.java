package app.auth.inject;

import app.auth3.SocialAuthenticator;

public final class AccountProvider implements dagger.internal.Factory<SocialAuthenticator> {
    /**
     * Provides the module's appleAuthenticator2 binding, passed through dagger.internal.Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static SocialAuthenticator provideAccount(AuthProviders module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.appleAuthenticator2());
    }
}
