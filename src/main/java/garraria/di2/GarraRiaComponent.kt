package garraria.di2

import garraria.di.GarraRiaDependencies as FeatureApi
import push.reminder.ReminderScope

/**
 * Exposes ReminderScope and FeatureApi together, and is built only through Factory from a
 * GarraRiaDependencies.
 */
interface GarraRiaComponent: ReminderScope, FeatureApi {

    interface Factory {
        fun create(dependencies: GarraRiaDependencies): GarraRiaComponent
    }
}
