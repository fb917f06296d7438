/*
 * Gives the rest of the app one entry point to three Room databases and hands out their DAOs. The
 * installation database is built when the provider is constructed. The user and session databases
 * open only when first touched, through UserDatabaseProvider and SessionDatabaseProvider. Every
 * DAO getter forwards to the database that owns its tables, so callers never deal with the
 * database files themselves. The two drop methods empty the user or session tables, and DAOs
 * obtained earlier stay bound to the same database instances.
 */
package mobi.garlavel.orm.db

import android.content.Context

import androidx.room.Room

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.data.dao.UserDao
import mobi.garlavel.data.orm.room.analytics.logs.CrashLogsInfoDao
import mobi.garlavel.data.orm.room.analytics.logs.StorageInfoDao
import mobi.garlavel.orm.dao.CommentCacheEntityDao
import mobi.garlavel.orm.dao.CommentedContentDao
import mobi.garlavel.orm.dao.CommentsFeedCacheEntityDao
import mobi.garlavel.orm.dao.ContentDao
import mobi.garlavel.orm.dao.ContentInfoDao
import mobi.garlavel.orm.dao.CountersDao
import mobi.garlavel.orm.dao.CoverDao
import mobi.garlavel.orm.dao.DigestDao
import mobi.garlavel.orm.dao.ElementDao
import mobi.garlavel.orm.dao.ExploreItemsDao
import mobi.garlavel.orm.dao.ExternalSourceDao
import mobi.garlavel.orm.dao.ExtraElementDao
import mobi.garlavel.orm.dao.FeedCacheEntityDao
import mobi.garlavel.orm.dao.FrequencyStateDao
import mobi.garlavel.orm.dao.GalleryAdapterItemsDao
import mobi.garlavel.orm.dao.GalleryStateDao
import mobi.garlavel.orm.dao.GarlaVelJsonEntityDao
import mobi.garlavel.orm.dao.InAppPurchaseDao
import mobi.garlavel.orm.dao.MapsDao
import mobi.garlavel.orm.dao.MyCommentedEntityDao
import mobi.garlavel.orm.dao.NewsEntityDao
import mobi.garlavel.orm.dao.NewsFeedEntityDao
import mobi.garlavel.orm.dao.NextIssueTimeDao
import mobi.garlavel.orm.dao.PhoneStateDao
import mobi.garlavel.orm.dao.ProfileDao
import mobi.garlavel.orm.dao.RepliesFeedEntityDao
import mobi.garlavel.orm.dao.SearchDao
import mobi.garlavel.orm.dao.StudioDao
import mobi.garlavel.orm.dao.WorkLogsEntityDao

/**
 * Scoped as one instance by the injector, so every consumer shares the same database handles; Room
 * uses the Context to locate the database files.
 */
@Singleton
class DatabaseProvider @Inject constructor(context: Context) {

    /**
     * Built eagerly under the file name common_database. Queries run on whichever thread calls
     * them, the main thread included. A schema version change drops and recreates the tables
     * instead of migrating them, so anything stored here is lost on such a change.
     */
    private val installationDatabase: InstallationDatabase = Room
        .databaseBuilder(context, InstallationDatabase::class.java, "common_database")
        .syncDefaultExecutors()
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .build()

    /**
     * Kotlin's lazy delegate is synchronized by default, so the first access from any thread opens
     * the database exactly once.
     */
    private val userDatabase: UserDatabase by lazy { UserDatabaseProvider.getDatabase(context) }
    private val sessionDatabase: SessionDatabase by lazy { SessionDatabaseProvider.getDatabase(context) }

    /**
     * Deletes the rows of every session table but keeps the schema. If no session DAO was
     * requested yet, the lazy delegate opens the session database first, just to empty it.
     */
    fun dropSessionCache() {
        sessionDatabase.clearAllTables()
    }

    /**
     * Works like dropSessionCache but on the user database, which backs getCountersDao,
     * getNextIssueTimeDao and getFrequencyStateDao.
     */
    fun dropUserCache() {
        userDatabase.clearAllTables()
    }

    fun getCommentCacheEntityDao(): CommentCacheEntityDao = sessionDatabase.getCommentCacheEntityDao()

    fun getCommentedContentDao(): CommentedContentDao = sessionDatabase.getCommentedContentDao()

    fun getCommentsFeedCacheEntityDao(): CommentsFeedCacheEntityDao = sessionDatabase.getCommentsFeedCacheEntityDao()

    fun getContentDao(): ContentDao = sessionDatabase.getContentDao()

    fun getContentInfoDao(): ContentInfoDao = sessionDatabase.getContentInfoDao()

    fun getCoverDao(): CoverDao = sessionDatabase.getCoverDao()

    fun getDigestDao(): DigestDao = sessionDatabase.getDigestDao()

    fun getElementDao(): ElementDao = sessionDatabase.getElementDao()

    fun getExploreItemsDao(): ExploreItemsDao = sessionDatabase.getExploreItemsDao()

    fun getExternalSourceDao(): ExternalSourceDao = sessionDatabase.getExternalSourceDao()

    fun getExtraElementDao(): ExtraElementDao = sessionDatabase.getExtraElementDao()

    fun getFeedCacheEntityDao(): FeedCacheEntityDao = sessionDatabase.getFeedCacheEntityDao()

    fun getGalleryAdapterItemsDao(): GalleryAdapterItemsDao = sessionDatabase.getGalleryAdapterItemsDao()

    fun getGalleryStateDao(): GalleryStateDao = sessionDatabase.getGalleryStateDao()

    fun getGarlaVelJsonEntityDao(): GarlaVelJsonEntityDao = sessionDatabase.getGarlaVelJsonEntityDao()

    fun getInAppPurchaseDao(): InAppPurchaseDao = sessionDatabase.getInAppPurchaseDao()

    fun getMapsDao(): MapsDao = sessionDatabase.getMapsDao()

    fun getMyCommentedEntityDao(): MyCommentedEntityDao = sessionDatabase.getMyCommentedEntityDao()

    fun getNewsEntityDao(): NewsEntityDao = sessionDatabase.getNewsEntityDao()

    fun getNewsFeedEntityDao(): NewsFeedEntityDao = sessionDatabase.getNewsFeedEntityDao()

    fun getPhoneStateDao(): PhoneStateDao = sessionDatabase.getPhoneStateDao()

    fun getProfileDao(): ProfileDao = sessionDatabase.getProfileDao()

    fun getRepliesFeedCacheEntityDao(): RepliesFeedEntityDao = sessionDatabase.getRepliesFeedEntityDao()

    fun getSearchDao(): SearchDao = sessionDatabase.getSearchDao()

    fun getStudioDao(): StudioDao = sessionDatabase.getStudioDao()

    /**
     * UserDao is served by the session database, not by userDatabase, so dropSessionCache clears
     * its data and dropUserCache does not.
     */
    fun getUserDao(): UserDao = sessionDatabase.getUserDao()

    /**
     * These three come from the installation database, which no method here clears.
     */
    fun getWorkLogsDao(): WorkLogsEntityDao = installationDatabase.getWorkLogsEntityDao()

    fun getStorageInfoDao(): StorageInfoDao = installationDatabase.getStorageInfoDao()

    fun getCrashLogsInfoDao(): CrashLogsInfoDao = installationDatabase.getCrashLogsInfoDao()

    fun getCountersDao(): CountersDao = userDatabase.getCountersDao()

    fun getNextIssueTimeDao(): NextIssueTimeDao = userDatabase.getNextIssueTimeDao()

    fun getFrequencyStateDao(): FrequencyStateDao = userDatabase.getFrequencyStateDao()

}
