package telmevia;

import badges.BadgeRepository;

import co.telralio.telmevia.data.BadgeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BadgeApiProvider implements Factory<BadgeRepository> {
    /**
     * Throws NullPointerException if the module returns null for this BadgeApi.
     */
    public static BadgeRepository provideBadgeService(BadgeApi badgeApi) {
        return Preconditions.checkNotNullFromProvides(TelmeViaModule.INSTANCE.provideBadgeRepository(badgeApi));
    }
}
