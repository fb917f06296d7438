/*
 * Dagger Factory that builds a BadgeRepository from a BadgeApi through
 * TelmeViaModule.Companion.createBadgeRepository. get() pulls a BadgeApi from the injected
 * provider on every call and caches nothing.
 */
package telmevia;

import badges.BadgeRepository;

import co.telralio.telmevia.data.BadgeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BadgeApiProvider implements Factory<BadgeRepository> {
    private final javax.inject.Provider<BadgeApi> badgeApiProvider;

    public BadgeApiProvider(javax.inject.Provider<BadgeApi> badgeApiProvider) {
        this.badgeApiProvider = badgeApiProvider;
    }

    @Override
    public BadgeRepository get() {
        return provideBadgeService(badgeApiProvider.get());
    }

    /**
     * Static form, usable without an instance; it throws NullPointerException when the module
     * returns null, so callers never receive null.
     */
    public static BadgeRepository provideBadgeService(BadgeApi badgeApi) {
        return Preconditions.checkNotNullFromProvides(TelmeViaModule.Companion.createBadgeRepository(badgeApi));
    }
}
