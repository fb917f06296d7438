/*
 * Builds the data and store objects: a Room database yields the DAO, the repository combines that
 * DAO with the API, and the store comes from its provider.
 */
package app.feeds.di

import android.content.Context
import androidx.room.Room
import channel.feed2.EvlaRelRepository
import evlarel.data.EvlaRelDao
import evlarel.data.EvlaRelRepositoryImpl
import evlarel.store.EvlaRelStore
import evlarel.store.EvlaRelStoreProvider
import mobi.garlavel.evlarel.data.EvlaRelApi
import mobi.garlavel.evlarel.data.EvlaRelDatabase

abstract class EvlaRelModule {

    companion object {

        fun provideEvlaRelRepository(evlaRelApi: EvlaRelApi, evlaRelDao: EvlaRelDao): EvlaRelRepository {
            return EvlaRelRepositoryImpl(evlaRelApi, evlaRelDao)
        }

        fun provideEvlaRelStore(factory: EvlaRelStoreProvider): EvlaRelStore {
            return factory.createStore()
        }

        /**
         * Each call builds a new database over the same "evlarel_database" name, so repeated
         * calls open separate instances of one store.
         */
        fun provideEvlaRelDao(context: Context): EvlaRelDao {
            // With destructive fallback, a schema version that has no migration drops and
            // recreates the tables, so cached rows are lost instead of the open failing.
            return Room
                .databaseBuilder(context, EvlaRelDatabase::class.java, "evlarel_database")
                .fallbackToDestructiveMigration()
                .build()
                .evlaRelDao
        }
    }
}
