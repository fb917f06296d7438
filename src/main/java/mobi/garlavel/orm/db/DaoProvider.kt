/*
 * Hands out DAO objects drawn from seven databases, and each database is opened only when
 * something first needs it. Every database is a lazy property resolved through DatabasesProvider
 * with the injected context. Each DAO property is a getter that asks its database for the DAO on
 * every read instead of storing it. Two methods wipe data: one clears the three numbered session
 * databases plus the search database, and the other clears the user database. The installation and
 * featured-feed databases are not cleared by either method.
 */
package mobi.garlavel.orm.db

import android.content.Context

import javax.inject.Inject
import javax.inject.Singleton

import app.cache5.CommentedContentDao
import app.cache5.CommentedItemDao
import app.cache5.CommentsFeedCacheDao
import app.cache5.ContentDataCache
import app.cache5.ContentFinalSizeDao
import app.cache5.ContentIdStore
import app.cache5.CountersDao
import app.cache5.ExtraElementStore
import app.cache5.FeedEntryDao
import app.cache5.FeedFeaturedDao
import app.cache5.FrequencyStateDao
import app.cache5.GalleryAdapterItemDao
import app.cache5.GalleryIdDao
import app.cache5.GalleryStateDao
import app.cache5.GarlaVelFeedStore
import app.cache5.GarlaVelJsonDao
import app.cache5.GuestFeedStore
import app.cache5.MapObjectDao
import app.cache5.NewsDao
import app.cache5.PhoneStateStore
import app.cache5.RecentTagDao
import app.cache5.RepliesFeedDao
import app.cache5.TagFeedDao
import app.cache5.WorkModelDao
import app.user.db.BlockedUsersCache
import data.storage.info.CrashLogsInfoBinder
import data.storage.info.StorageInfoDao
import mobi.garlavel.orm.dao.InAppPurchaseDao
import mobi.garlavel.orm.dao.NextIssueTimeDao
import mobi.garlavel.orm.db.session.SearchSessionDatabase
import mobi.garlavel.orm.db.session.SessionDatabase1
import mobi.garlavel.orm.db.session.SessionDatabase2
import mobi.garlavel.orm.db.session.SessionDatabase3
import recentsearch.RecentSearchDao

/**
 * With singleton scope, callers sharing the injection component share these lazy database handles,
 * so a clear issued by one caller affects the data every other caller reads through its DAOs.
 */
@Singleton
class DaoProvider @Inject constructor(private val context: Context) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads from different threads
     * still call DatabasesProvider only once for each database.
     */
    private val userDatabase: UserDatabase by lazy { DatabasesProvider.getUserDatabase(context) }
    private val installationDatabase: InstallationDatabase by lazy { DatabasesProvider.getInstallationDatabase(context) }
    private val feedTelvoLorDatabase: FeedTelvoLorDatabase by lazy { DatabasesProvider.getFeedTelvoLorDatabase(context) }
    private val sessionDatabase1: SessionDatabase1 by lazy { DatabasesProvider.getSessionDatabase1(context) }
    private val sessionDatabase2: SessionDatabase2 by lazy { DatabasesProvider.getSessionDatabase2(context) }
    private val sessionDatabase3: SessionDatabase3 by lazy { DatabasesProvider.getSessionDatabase3(context) }
    /**
     * Backs only searchDao, and it is cleared together with the session databases rather than with
     * the user cache.
     */
    private val searchDatabase: SearchSessionDatabase by lazy { DatabasesProvider.getSearchSessionDatabase(context) }

    /**
     * Reading each property here forces any database not yet opened to be opened just to be
     * emptied. Clearing runs in the order shown, so an exception from one call leaves the
     * databases after it uncleared.
     */
    fun dropSessionCache() {
        sessionDatabase1.clearAllTables()
        sessionDatabase2.clearAllTables()
        sessionDatabase3.clearAllTables()
        searchDatabase.clearAllTables()
    }

    /**
     * Returns whatever clearAllTables returns and touches only the user database, leaving
     * installation and featured-feed data in place.
     */
    fun dropUserCache() = userDatabase.clearAllTables()

    //region User Database DAO
    val countersDao: CountersDao
        get() = userDatabase.userDao()

    /**
     * Fetched from the database's userSettingsDao() on each read, so repeated reads go back to the
     * database object every time.
     */
    val frequencyStateDao: FrequencyStateDao
        get() = userDatabase.userSettingsDao()

    val recentSearchDao: RecentSearchDao
        get() = userDatabase.userSessionDao()

    val inAppPurchaseDao: InAppPurchaseDao
        get() = userDatabase.inAppPurchaseDao()

    val nextIssueTimeDao: NextIssueTimeDao
        get() = userDatabase.nextIssueTimeDao()
    //endregion

    //region Installation Database DAO
    val readsDao: ContentIdStore
        get() = installationDatabase.getInstallDataDao()

    /**
     * DAOs from the installation database are outside both drop methods, so rows kept through them
     * persist across session and user clears.
     */
    val crashLogsInfoDao: CrashLogsInfoBinder
        get() = installationDatabase.getConfigDao()

    val storageInfoDao: StorageInfoDao
        get() = installationDatabase.getPushTokenDao()

    val unsentIdsDao: GalleryIdDao
        get() = installationDatabase.getSessionDao()

    val workLogsDao: WorkModelDao
        get() = installationDatabase.getDeviceInfoDao()
    //endregion

    //region Feed featured activity Database DAO
    val feedTelvoLorDao: FeedFeaturedDao
        get() = feedTelvoLorDatabase.getFeedFeaturedDao()
    //endregion

    //region Session Database 1 DAO
    val contentDao: ContentFinalSizeDao
        get() = sessionDatabase1.sessionDao

    /**
     * Session database 1 exposes its DAOs as properties rather than methods, and this getter reads
     * the property directly.
     */
    val extraElementDao: ExtraElementStore
        get() = sessionDatabase1.sessionSearchDao

    val mapsDao: MapObjectDao
        get() = sessionDatabase1.sessionStateDao

    val recentTagsDao: RecentTagDao
        get() = sessionDatabase1.sessionEventDao
    //endregion

    //region Session Database 2 DAO
    val galleryAdapterItemsDao: GalleryAdapterItemDao
        get() = sessionDatabase2.galleryAdapterItemDao()

    /**
     * Every DAO from session database 2 works on tables that dropSessionCache empties.
     */
    val garlaVelJsonEntityDao: GarlaVelJsonDao
        get() = sessionDatabase2.garlaVelJsonDao()

    val myCommentedEntityDao: FeedEntryDao
        get() = sessionDatabase2.feedEntryDao()

    val galleryStateDao: GalleryStateDao
        get() = sessionDatabase2.galleryStateDao()

    val newsFeedEntityDao: CommentedItemDao
        get() = sessionDatabase2.commentedItemDao()

    val phoneStateDao: PhoneStateStore
        get() = sessionDatabase2.phoneStateStore()
    //endregion

    //region Session Database 3 DAO
    val commentCacheEntityDao: ContentDataCache
        get() = sessionDatabase3.contentDataCache()

    /**
     * Every DAO in the session database 3 group likewise works on tables that dropSessionCache
     * wipes.
     */
    val feedCacheEntityDao: GarlaVelFeedStore
        get() = sessionDatabase3.garlaVelFeedStore()

    val newsEntityDao: NewsDao
        get() = sessionDatabase3.newsDao()

    val userDao: BlockedUsersCache
        get() = sessionDatabase3.blockedUsersCache()

    val profileDao: GuestFeedStore
        get() = sessionDatabase3.guestFeedStore()

    val commentedContentDao: CommentedContentDao
        get() = sessionDatabase3.commentedContentDao()

    val commentsFeedCacheEntityDao: CommentsFeedCacheDao
        get() = sessionDatabase3.commentsFeedCacheDao()

    /**
     * Like the other getters, this one is not cached here, so it returns whatever repliesFeedDao()
     * yields at the moment of the read.
     */
    val repliesFeedCacheEntityDao: RepliesFeedDao
        get() = sessionDatabase3.repliesFeedDao()
    //endregion

    //region Session SearchDatabase DAO
    val searchDao: TagFeedDao
        get() = searchDatabase.searchSessionDao
    //endregion
}
