/*
 * Lazily builds one Room database per database class and caches it for the life of the process,
 * then hands out that same instance on every later call. Each getter checks its lateinit field
 * under the object's lock, builds the database from the application context on first use, and
 * stores it. getDatabases opens six of these at once inside coroutineScope and returns their
 * Deferred results; it can also empty the session and search databases. The debug-log and feed
 * databases are opened only through their own getters.
 */
package app.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import xd.suspendRunCatching as runSuspendCatching
import executor.DirectExecutor
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobi.garlavel.debugpanel.logs.model.db.DebugLogsDatabase
import mobi.garlavel.orm.db.FeedTelvoLorDatabase
import mobi.garlavel.orm.db.InstallationDatabase
import mobi.garlavel.orm.db.UserDatabase
import mobi.garlavel.orm.db.session.SearchSessionDatabase
import mobi.garlavel.orm.db.session.SessionDatabase1
import mobi.garlavel.orm.db.session.SessionDatabase2
import mobi.garlavel.orm.db.session.SessionDatabase3

object DatabasesProvider {

    /**
     * Only the getters read these fields, and only after an isInitialized check. Reading one
     * directly before its getter has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var debugLogsDatabase: DebugLogsDatabase
    private lateinit var installationDatabase: InstallationDatabase
    private lateinit var userDatabase: UserDatabase
    private lateinit var sessionDatabase1: SessionDatabase1
    private lateinit var sessionDatabase2: SessionDatabase2
    private lateinit var sessionDatabase3: SessionDatabase3
    private lateinit var searchDatabase: SearchSessionDatabase
    private lateinit var feedTelvoLorDatabase: FeedTelvoLorDatabase

    // Opens the databases in parallel; the session and search databases get a clear action when shouldClear is set.
    suspend fun getDatabases(
        context: Context,
        shouldClear: Boolean = true
    ): Collection<Deferred<Result<RoomDatabase>>> = coroutineScope {
        // coroutineScope waits for all child coroutines, so every Deferred in this six-element set
        // has already completed when the caller receives it. Each result is wrapped in a Result
        // rather than returned as a bare database.
        setOf(
            async { runSuspendCatching { getInstallationDatabase(context) } },
            async { runSuspendCatching { getUserDatabase(context) } },
            async { runSuspendCatching { getSessionDatabase1(context).scheduleClear(shouldClear) } },
            async { runSuspendCatching { getSessionDatabase2(context).scheduleClear(shouldClear) } },
            async { runSuspendCatching { getSessionDatabase3(context).scheduleClear(shouldClear) } },
            async { runSuspendCatching { getSearchDatabase(context).scheduleClear(shouldClear) } },
        )
    }

    @Synchronized
    fun getDebugLogsDatabase(context: Context): DebugLogsDatabase {
        // The check and the assignment sit inside the same lock, so two threads calling at once
        // still build the database only once.
        if (!::debugLogsDatabase.isInitialized) {
            // The cached instance outlives the caller, so it is built from applicationContext
            // rather than from the passed context, which may be an Activity.
            debugLogsDatabase = Room.databaseBuilder(
                context.applicationContext,
                DebugLogsDatabase::class.java,
                "debug_logs_database"
            ).run {
                setQueryExecutor(DirectExecutor)
                setTransactionExecutor(DirectExecutor)
                // When the schema version changes and no migration is registered, Room drops and
                // recreates the tables, and their stored data is lost.
                fallbackToDestructiveMigration()
                // Without this, Room throws IllegalStateException on queries issued from the main
                // thread. Every getter below repeats this same builder configuration.
                allowMainThreadQueries()
                build()
            }
        }
        return debugLogsDatabase
    }

    @Synchronized
    fun getFeedTelvoLorDatabase(context: Context): FeedTelvoLorDatabase {
        if (!::feedTelvoLorDatabase.isInitialized) {
            // The file name does not match the class name. Changing the name string would open a
            // new, empty database file instead of the existing one.
            feedTelvoLorDatabase = Room.databaseBuilder(
                context.applicationContext,
                FeedTelvoLorDatabase::class.java,
                "feed_featured_activity_database"
            ).run {
                setQueryExecutor(DirectExecutor)
                setTransactionExecutor(DirectExecutor)
                fallbackToDestructiveMigration()
                allowMainThreadQueries()
                build()
            }
        }
        return feedTelvoLorDatabase
    }

    @Synchronized
    fun getInstallationDatabase(context: Context): InstallationDatabase {
        if (!::installationDatabase.isInitialized) {
            // InstallationDatabase is stored under the file name common_database. Renaming the
            // file would lose the existing data in the same way.
            installationDatabase = Room.databaseBuilder(
                context.applicationContext,
                InstallationDatabase::class.java,
                "common_database"
            ).run {
                setQueryExecutor(DirectExecutor)
                setTransactionExecutor(DirectExecutor)
                fallbackToDestructiveMigration()
                allowMainThreadQueries()
                build()
            }
        }
        return installationDatabase
    }

    @Synchronized
    fun getSearchDatabase(context: Context): SearchSessionDatabase {
        if (!::searchDatabase.isInitialized) {
            searchDatabase = Room.databaseBuilder(
                context.applicationContext,
                SearchSessionDatabase::class.java,
                "search_database"
            ).run {
                setQueryExecutor(DirectExecutor)
                setTransactionExecutor(DirectExecutor)
                fallbackToDestructiveMigration()
                allowMainThreadQueries()
                build()
            }
        }
        return searchDatabase
    }

    @Synchronized
    fun getSessionDatabase1(context: Context): SessionDatabase1 {
        if (!::sessionDatabase1.isInitialized) {
            sessionDatabase1 = Room.databaseBuilder(
                context.applicationContext,
                SessionDatabase1::class.java,
                "session_database_1"
            ).run {
                setQueryExecutor(DirectExecutor)
                setTransactionExecutor(DirectExecutor)
                fallbackToDestructiveMigration()
                allowMainThreadQueries()
                build()
            }
        }
        return sessionDatabase1
    }

    @Synchronized
    fun getSessionDatabase2(context: Context): SessionDatabase2 {
        if (!::sessionDatabase2.isInitialized) {
            sessionDatabase2 = Room.databaseBuilder(
                context.applicationContext,
                SessionDatabase2::class.java,
                "session_database_2"
            ).run {
                setQueryExecutor(DirectExecutor)
                setTransactionExecutor(DirectExecutor)
                fallbackToDestructiveMigration()
                allowMainThreadQueries()
                build()
            }
        }
        return sessionDatabase2
    }

    @Synchronized
    fun getSessionDatabase3(context: Context): SessionDatabase3 {
        if (!::sessionDatabase3.isInitialized) {
            sessionDatabase3 = Room.databaseBuilder(
                context.applicationContext,
                SessionDatabase3::class.java,
                "session_database_3"
            ).run {
                setQueryExecutor(DirectExecutor)
                setTransactionExecutor(DirectExecutor)
                fallbackToDestructiveMigration()
                allowMainThreadQueries()
                build()
            }
        }
        return sessionDatabase3
    }

    @Synchronized
    fun getUserDatabase(context: Context): UserDatabase {
        if (!::userDatabase.isInitialized) {
            userDatabase = Room.databaseBuilder(
                context.applicationContext,
                UserDatabase::class.java,
                "user_database"
            ).run {
                setQueryExecutor(DirectExecutor)
                setTransactionExecutor(DirectExecutor)
                fallbackToDestructiveMigration()
                allowMainThreadQueries()
                build()
            }
        }
        return userDatabase
    }

    /**
     * Returns the receiver through apply, so callers get the database back whether or not clearing
     * is requested. With shouldClear false, nothing is passed to runInTransaction.
     */
    private fun RoomDatabase.scheduleClear(shouldClear: Boolean) = apply {
        // Despite the name, nothing is deferred here. When shouldClear is true, every table is
        // emptied right away, on the thread running the async block, before getDatabases returns.
        if (shouldClear) {
            // Running the clear inside runInTransaction makes all tables empty together, so no
            // reader sees a half-cleared database.
            runInTransaction(Runnable {
                clearAllTables()
            })
        }
    }
}
