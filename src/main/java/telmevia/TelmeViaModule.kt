/*
 * Companion functions build the TelmeVia store through TelmeViaStoreFactory.create and the badge
 * repository as a BadgeRepositoryImpl over the given BadgeApi.
 */
package telmevia

import badge.BadgeRepositoryImpl
import badges.BadgeRepository
import telmevia.store.TelmeViaStore
import telmevia.store.TelmeViaStoreFactory
import co.telralio.telmevia.data.BadgeApi

internal abstract class TelmeViaModule {

    // Factories for the badge changer store and repository
    companion object {

        fun createBadgeController(factory: TelmeViaStoreFactory): TelmeViaStore = factory.create()

        fun createBadgeRepository(badgeApi: BadgeApi): BadgeRepository = BadgeRepositoryImpl(badgeApi)
    }
}
