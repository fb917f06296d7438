/*
 * Lazily builds one Room database per store, caches it, and hands it out either singly or as a
 * batch of deferred Singles. Each getter is synchronized and creates its database only on the
 * first call, then returns that same instance. getDatabases wraps the getters in
 * Single.fromCallable, so nothing opens until a Single is subscribed. The debug logs database is
 * reachable only through its own getter and is not part of that batch.
 */
package mobi.garlavel.orm.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import co.`milavia`.bricks.rx.threads.DirectExecutor

import io.reactivex.Single

import mobi.garlavel.debugpanel.logs.model.db.DebugLogsDatabase
import mobi.garlavel.orm.db.session.SearchSessionDatabase
import mobi.garlavel.orm.db.session.SessionDatabase1
import mobi.garlavel.orm.db.session.SessionDatabase2
import mobi.garlavel.orm.db.session.SessionDatabase3

object DatabasesProvider {

    /**
     * Each field stays unset until its getter runs, and the getters check isInitialized, so
     * reading a field before then would throw.
     */
    private lateinit var installationDatabase: InstallationDatabase
    private lateinit var userDatabase: UserDatabase
    private lateinit var feedTelvoLorDatabase: FeedTelvoLorDatabase
    private lateinit var debugLogsDatabase: DebugLogsDatabase

    private lateinit var sessionDatabase1: SessionDatabase1
    private lateinit var sessionDatabase2: SessionDatabase2
    private lateinit var sessionDatabase3: SessionDatabase3

    private lateinit var searchDatabase: SearchSessionDatabase

    /**
     * Returns the receiver so the call can be chained inside the callables; when shouldClear is
     * false the database is returned unchanged.
     */
    private fun RoomDatabase.clearDatabaseIfNeeded(shouldClear: Boolean): RoomDatabase {
        if (shouldClear) {
            runInTransaction { clearAllTables() }
        }
        return this
    }

    /**
     * The builder gets applicationContext, so the database never holds the caller's context. With
     * fallbackToDestructiveMigration, a schema change that has no migration wipes the data instead
     * of failing.
     */
    private inline fun <reified T : RoomDatabase> Context.createDatabase(name: String): T {
        return Room
            .databaseBuilder(applicationContext, T::class.java, name)
            .setQueryExecutor(DirectExecutor)
            .setTransactionExecutor(DirectExecutor)
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Every subscription calls the getter again, which reuses the cached database but clears the
     * session and search databases again. The default of true means callers that omit the flag
     * wipe those four databases.
     */
    fun getDatabases(context: Context, shouldClear: Boolean = true): Collection<Single<RoomDatabase>> {
        return setOf(
            Single.fromCallable { getInstallationDatabase(context) },
            Single.fromCallable { getUserDatabase(context) },
            Single.fromCallable { getFeedTelvoLorDatabase(context) },
            Single.fromCallable { getSessionDatabase1(context).clearDatabaseIfNeeded(shouldClear) },

            Single.fromCallable { getSessionDatabase2(context).clearDatabaseIfNeeded(shouldClear) },
            Single.fromCallable { getSessionDatabase3(context).clearDatabaseIfNeeded(shouldClear) },
            Single.fromCallable { getSearchSessionDatabase(context).clearDatabaseIfNeeded(shouldClear) }
        )
    }

    @Synchronized
    fun getDebugLogsDatabase(context: Context): DebugLogsDatabase = run {
        if (!::debugLogsDatabase.isInitialized) {
            debugLogsDatabase = context.createDatabase("debug_logs_database")
        }

        debugLogsDatabase
    }

    @Synchronized
    fun getFeedTelvoLorDatabase(context: Context): FeedTelvoLorDatabase = run {
        if (!::feedTelvoLorDatabase.isInitialized) {
            // The string is the database file name, so changing it would open a new empty file and
            // leave the existing data unread.
            feedTelvoLorDatabase = context.createDatabase("feed_featured_activity_database")
        }

        feedTelvoLorDatabase
    }

    @Synchronized
    fun getInstallationDatabase(context: Context): InstallationDatabase = run {
        if (!::installationDatabase.isInitialized) {
            // The context only matters on the first call; later calls ignore it and return the
            // cached instance.
            installationDatabase = context.createDatabase("common_database")
        }

        installationDatabase
    }

    @Synchronized
    fun getSearchSessionDatabase(context: Context): SearchSessionDatabase = run {
        if (!::searchDatabase.isInitialized) {
            searchDatabase = context.createDatabase("search_database")
        }

        searchDatabase
    }

    @Synchronized
    fun getSessionDatabase1(context: Context): SessionDatabase1 = run {
        if (!::sessionDatabase1.isInitialized) {
            sessionDatabase1 = context.createDatabase("session_database_1")
        }

        sessionDatabase1
    }

    @Synchronized
    fun getSessionDatabase2(context: Context): SessionDatabase2 = run {
        if (!::sessionDatabase2.isInitialized) {
            sessionDatabase2 = context.createDatabase("session_database_2")
        }

        sessionDatabase2
    }

    @Synchronized
    fun getSessionDatabase3(context: Context): SessionDatabase3 = run {
        if (!::sessionDatabase3.isInitialized) {
            sessionDatabase3 = context.createDatabase("session_database_3")
        }

        sessionDatabase3
    }

    @Synchronized
    fun getUserDatabase(context: Context): UserDatabase = run {
        if (!::userDatabase.isInitialized) {
            userDatabase = context.createDatabase("user_database")
        }

        userDatabase
    }
}
