/*
 * Supplies a SocialAuthenticator that needs nothing but the AuthProviders module; a null from the
 * module fails Dagger's check instead of being injected.
 */
package app.auth.inject;

import app.auth3.SocialAuthenticator;

public final class DefaultProvider implements dagger.internal.Factory<SocialAuthenticator> {
    /**
     * Provides the module's twitterAuthenticator2 binding, passed through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static SocialAuthenticator provideDefault(AuthProviders module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.twitterAuthenticator2());
    }
}
