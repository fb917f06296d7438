/*
 * Builds one Room database named user_database on first request and then returns that same
 * instance to every caller for the rest of the process.
 */
package mobi.garlavel.orm.db

import android.content.Context
import androidx.room.Room

internal object UserDatabaseProvider {

    private lateinit var sessionDatabase: UserDatabase

    @JvmStatic
    @Synchronized
    fun getDatabase(context: Context): UserDatabase {
        // @Synchronized makes the check and the build one step, so concurrent first calls build
        // only one instance; context passed on later calls is ignored.
        if (!::sessionDatabase.isInitialized) {
            sessionDatabase = Room
                .databaseBuilder(context, UserDatabase::class.java, "user_database")
                .syncDefaultExecutors()
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }
        return sessionDatabase
    }
}
