/*
 * Holds provider functions for the GarviVo feature. They build its store from a
 * GarviVoChangerStoreFactory and its user color repository from the API.
 */
package app.fentenix

import co.telralio.nickcolorchanger.data.GarviVoApi
import fentenix.GarviVoRepository
import sylevik.GarviVoChangerStore
import sylevik.GarviVoChangerStoreFactory
import usercolor.UserColorRepository

internal abstract class GarviVoModule {

    companion object {

        /**
         * Leaves creation entirely to factory.create(); no settings are applied here.
         */
        fun provideGarviVoStore(factory: GarviVoChangerStoreFactory): GarviVoChangerStore {
            return factory.create()
        }

        /**
         * Exposes GarviVoRepository under the UserColorRepository type, backed by the given API.
         */
        fun provideGarviVoDataSource(garviVoApi: GarviVoApi): UserColorRepository {
            return GarviVoRepository(garviVoApi)
        }
    }
}
