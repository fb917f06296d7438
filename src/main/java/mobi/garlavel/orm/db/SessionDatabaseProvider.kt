/*
 * Holds the one session database for the process and builds it on first request under a lock, so
 * concurrent callers share one instance.
 */
package mobi.garlavel.orm.db

import android.content.Context

import androidx.room.Room

object SessionDatabaseProvider {

    private lateinit var sessionDatabase: SessionDatabase

    @JvmStatic
    @Synchronized
    fun getDatabase(context: Context): SessionDatabase {
        // Only the first caller's context is used; contexts passed in later calls are ignored.
        if (!this::sessionDatabase.isInitialized) {
            sessionDatabase = Room
                .databaseBuilder(context, SessionDatabase::class.java, "session_database")
                .syncDefaultExecutors()
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }

        return sessionDatabase
    }
}
