/*
 * Hands out data-access objects from seven local databases, each opened on first use and then kept
 * for reuse. Every DAO getter and both clear methods read a database through its Lazy field, so
 * whichever call comes first opens that database, and later calls reuse the same instance. The
 * create functions are the only code that runs when a Lazy opens its database.
 * clearSessionDatabases and clearUserDatabase empty groups of databases. The installation and feed
 * databases are left untouched by both.
 */
package app.database

import android.content.Context
import app.cache5.CommentedContentDao
import app.cache5.CommentedItemDao
import app.cache5.CommentsFeedCacheDao
import app.cache5.ContentDataCache
import app.cache5.ContentFinalSizeDao
import app.cache5.ContentIdStore
import app.cache5.CountersDao
import app.cache5.EmailVerificationStateStore
import app.cache5.ExtraElementStore
import app.cache5.FeedEntryDao
import app.cache5.FeedFeaturedDao
import app.cache5.FrequencyStateDao
import app.cache5.GalleryAdapterItemDao
import app.cache5.GalleryIdDao
import app.cache5.GalleryStateDao
import app.cache5.GuestFeedStore
import app.cache5.GarlaVelFeedStore
import app.cache5.GarlaVelJsonDao
import app.cache5.MapObjectDao
import app.cache5.NewsDao
import app.cache5.PhoneStateStore
import app.cache5.RecentTagDao
import app.cache5.RepliesFeedDao
import app.cache5.TagFeedDao
import app.cache5.WorkModelDao
import app.chat.cache.ChatFeedCache
import app.user.db.BlockedUsersCache
import data.storage.info.CrashLogsInfoBinder
import data.storage.info.StorageInfoDao
import lazyvalue.LazyFactory
import mobi.garlavel.orm.db.FeedTelvoLorDatabase
import mobi.garlavel.orm.db.InstallationDatabase
import mobi.garlavel.orm.db.UserDatabase
import mobi.garlavel.orm.db.session.SearchSessionDatabase
import mobi.garlavel.orm.db.session.SessionDatabase1
import mobi.garlavel.orm.db.session.SessionDatabase2
import mobi.garlavel.orm.db.session.SessionDatabase3
import recentsearch.RecentSearchDao
import userfeed.UserFeedDao

/**
 * The constructor's context is the only state besides the Lazy fields. No DAO is stored here, so
 * each call returns whatever the database gives back at that moment.
 */
class DatabaseProvider(private val context: Context) {

    /**
     * Each database is wrapped by LazyFactory.create and reached only through .value, so every DAO
     * accessor goes through the same per-database Lazy.
     */
    private val installationDatabase: Lazy<InstallationDatabase> = LazyFactory.create { createInstallationDatabase() }
    private val userDatabase: Lazy<UserDatabase> = LazyFactory.create { createUserDatabase() }
    private val feedTelvoLorDatabase: Lazy<FeedTelvoLorDatabase> =
        LazyFactory.create { createFeedTelvoLorDatabase() }
    /**
     * The three numbered session databases and the search database are the group that
     * clearSessionDatabases empties. userDatabase is emptied only by clearUserDatabase.
     */
    private val sessionDatabase1: Lazy<SessionDatabase1> = LazyFactory.create { createSessionDatabase1() }
    private val sessionDatabase2: Lazy<SessionDatabase2> = LazyFactory.create { createSessionDatabase2() }
    private val sessionDatabase3: Lazy<SessionDatabase3> = LazyFactory.create { createSessionDatabase3() }
    private val searchSessionDatabase: Lazy<SearchSessionDatabase> = LazyFactory.create { createSearchSessionDatabase() }

    /**
     * Because these are custom getters, each read goes through .value and asks the database for
     * its DAO again rather than caching it in a field.
     */
    val installationDao: ContentIdStore
        get() = installationDatabase.value.getInstallDataDao()

    val session1Dao: RecentTagDao
        get() = sessionDatabase1.value.sessionEventDao

    /**
     * The DAO comes from userDatabase, so its rows are removed by clearUserDatabase and by no
     * other method here.
     */
    val userSessionDao: FrequencyStateDao
        get() = userDatabase.value.userSettingsDao()

    val searchDao: TagFeedDao
        get() = searchSessionDatabase.value.searchSessionDao

    /**
     * Reading .value here opens any of these databases that has not been used yet, just so it can
     * be emptied. The four clears run in sequence. If one throws, the databases after it in this
     * order keep their data.
     */
    fun clearSessionDatabases() {
        sessionDatabase1.value.clearAllTables()
        sessionDatabase2.value.clearAllTables()
        sessionDatabase3.value.clearAllTables()
        searchSessionDatabase.value.clearAllTables()
    }

    /**
     * Only userDatabase is emptied, so DAOs from the session, search, installation and feed
     * databases keep their data.
     */
    fun clearUserDatabase() {
        userDatabase.value.clearAllTables()
    }

    /**
     * None of the create functions adds logic of its own. Each passes the stored context to
     * DatabasesProvider, and Lazy decides when it runs.
     */
    private fun createInstallationDatabase(): InstallationDatabase {
        return DatabasesProvider.getInstallationDatabase(context)
    }

    private fun createSearchSessionDatabase(): SearchSessionDatabase {
        return DatabasesProvider.getSearchDatabase(context)
    }

    private fun createSessionDatabase1(): SessionDatabase1 {
        return DatabasesProvider.getSessionDatabase1(context)
    }

    private fun createSessionDatabase2(): SessionDatabase2 {
        return DatabasesProvider.getSessionDatabase2(context)
    }

    private fun createSessionDatabase3(): SessionDatabase3 {
        return DatabasesProvider.getSessionDatabase3(context)
    }

    private fun createUserDatabase(): UserDatabase {
        return DatabasesProvider.getUserDatabase(context)
    }

    private fun createFeedTelvoLorDatabase(): FeedTelvoLorDatabase {
        return DatabasesProvider.getFeedTelvoLorDatabase(context)
    }

    /**
     * sessionDatabase2 backs this getter and getMessageDao, getSyncDao, getChatCacheDao,
     * getChatStateDao, getUploadDraftDao and getGalleryCacheDao. All of them lose their data when
     * clearSessionDatabases runs.
     */
    fun getWebSocketDao(): GarlaVelJsonDao {
        return sessionDatabase2.value.garlaVelJsonDao()
    }

    /**
     * sessionDatabase3 backs most getters below this one. Everything they return is emptied by
     * clearSessionDatabases.
     */
    fun getNotificationDao(): NewsDao {
        return sessionDatabase3.value.newsDao()
    }

    fun getDraftsDao(): RepliesFeedDao {
        return sessionDatabase3.value.repliesFeedDao()
    }

    fun getNotificationFeedDao(): CommentsFeedCacheDao {
        return sessionDatabase3.value.commentsFeedCacheDao()
    }

    fun getMessageDao(): CommentedItemDao {
        return sessionDatabase2.value.commentedItemDao()
    }

    /**
     * sessionDatabase1 exposes its DAOs as properties rather than functions, so the getters backed
     * by it read fields such as sessionStateDao.
     */
    fun getProfileDao(): MapObjectDao {
        return sessionDatabase1.value.sessionStateDao
    }

    fun getSyncDao(): PhoneStateStore {
        return sessionDatabase2.value.phoneStateStore()
    }

    fun getChatCacheDao(): FeedEntryDao {
        return sessionDatabase2.value.feedEntryDao()
    }

    fun getChatStateDao(): GalleryStateDao {
        return sessionDatabase2.value.galleryStateDao()
    }

    fun getUploadDraftDao(): EmailVerificationStateStore {
        return sessionDatabase2.value.emailVerificationStateStore()
    }

    fun getChannelDao(): GarlaVelFeedStore {
        return sessionDatabase3.value.garlaVelFeedStore()
    }

    fun getSharingDao(): ExtraElementStore {
        return sessionDatabase1.value.sessionSearchDao
    }

    /**
     * The returned object is the blockedUsersCache from sessionDatabase3. Its contents are
     * therefore cleared together with the other session data.
     */
    fun getSearchHistoryDao(): BlockedUsersCache {
        return sessionDatabase3.value.blockedUsersCache()
    }

    /**
     * The DAO comes from installationDatabase, like installationDao, getCrashLogsDao,
     * getInstallationStateDao and getGalleryStateDao. Neither clear method reaches this database,
     * so that data survives both resets.
     */
    fun getStorageInfoDao(): StorageInfoDao {
        return installationDatabase.value.getPushTokenDao()
    }

    fun getReactionsDao(): GuestFeedStore {
        return sessionDatabase3.value.guestFeedStore()
    }

    fun getCrashLogsDao(): CrashLogsInfoBinder {
        return installationDatabase.value.getConfigDao()
    }

    /**
     * getTagsCacheDao and getTagDao both come from userDatabase, so clearUserDatabase empties them
     * and clearSessionDatabases does not.
     */
    fun getTagsCacheDao(): CountersDao {
        return userDatabase.value.userDao()
    }

    fun getTagDao(): RecentSearchDao {
        return userDatabase.value.userSessionDao()
    }

    fun getGalleryCacheDao(): GalleryAdapterItemDao {
        return sessionDatabase2.value.galleryAdapterItemDao()
    }

    fun getMessageImageDao(): ChatFeedCache {
        return sessionDatabase3.value.chatFeedCache()
    }

    fun getMessageVideoDao(): UserFeedDao {
        return sessionDatabase3.value.userFeedDao()
    }

    fun getMessageMediaDao(): CommentedContentDao {
        return sessionDatabase3.value.commentedContentDao()
    }

    /**
     * Only this DAO comes from feedTelvoLorDatabase, and neither clear method touches it.
     */
    fun getCarouselCacheDao(): FeedFeaturedDao {
        return feedTelvoLorDatabase.value.getFeedFeaturedDao()
    }

    fun getInstallationStateDao(): GalleryIdDao {
        return installationDatabase.value.getSessionDao()
    }

    fun getGalleryStateDao(): WorkModelDao {
        return installationDatabase.value.getDeviceInfoDao()
    }

    fun getCommentFeedDao(): ContentDataCache {
        return sessionDatabase3.value.contentDataCache()
    }

    /**
     * The DAO comes from sessionDatabase1's sessionDao. It is emptied by clearSessionDatabases,
     * not by clearUserDatabase.
     */
    fun getCacheDao(): ContentFinalSizeDao {
        return sessionDatabase1.value.sessionDao
    }
}
