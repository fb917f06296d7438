package mobi.garlavel.orm.db

import android.content.Context

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.data.dao.UserDao
import mobi.garlavel.data.orm.room.analytics.logs.CrashLogsInfoDao
import mobi.garlavel.data.orm.room.analytics.logs.StorageInfoDao
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ExploreTwoChatsCacheDao
import mobi.garlavel.explore2.ui.element.user.compilation.repository.ExploreTwoUsersCacheDao
import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchDao
import mobi.garlavel.orm.dao.CommentCacheEntityDao
import mobi.garlavel.orm.dao.CommentedContentDao
import mobi.garlavel.orm.dao.CommentsFeedCacheEntityDao
import mobi.garlavel.orm.dao.ContentDao
import mobi.garlavel.orm.dao.CountersDao
import mobi.garlavel.orm.dao.ElementDao
import mobi.garlavel.orm.dao.ExternalSourceDao
import mobi.garlavel.orm.dao.ExtraElementDao
import mobi.garlavel.orm.dao.FeedCacheEntityDao
import mobi.garlavel.orm.dao.FeedTelvoLorDao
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
import mobi.garlavel.orm.dao.ReadsDao
import mobi.garlavel.orm.dao.RecentTagsDao
import mobi.garlavel.orm.dao.RepliesFeedEntityDao
import mobi.garlavel.orm.dao.SearchDao
import mobi.garlavel.orm.dao.UnsentIdsDao
import mobi.garlavel.orm.dao.WorkLogsEntityDao
import mobi.garlavel.orm.db.session.SearchSessionDatabase
import mobi.garlavel.orm.db.session.SessionDatabase1
import mobi.garlavel.orm.db.session.SessionDatabase2
import mobi.garlavel.orm.db.session.SessionDatabase3

/**
 * Hands out DAOs grouped by database; each getter reads the DAO from its database on every access,
 * so the first DAO read opens that database. The instance is scoped as a singleton, so all
 * injected users share one set of handles.
 */
@Singleton
class DaoProvider @Inject constructor(private val context: Context) {

    /**
     * Each database opens on first use through the default synchronized lazy, so concurrent first
     * reads still create a single instance.
     */
    private val userDatabase: UserDatabase by lazy { DatabasesProvider.getUserDatabase(context) }
    private val installationDatabase: InstallationDatabase by lazy { DatabasesProvider.getInstallationDatabase(context) }
    private val feedTelvoLorDatabase: FeedTelvoLorDatabase by lazy { DatabasesProvider.getFeedTelvoLorDatabase(context) }
    private val sessionDatabase1: SessionDatabase1 by lazy { DatabasesProvider.getSessionDatabase1(context) }
    private val sessionDatabase2: SessionDatabase2 by lazy { DatabasesProvider.getSessionDatabase2(context) }
    private val sessionDatabase3: SessionDatabase3 by lazy { DatabasesProvider.getSessionDatabase3(context) }
    private val searchDatabase: SearchSessionDatabase by lazy { DatabasesProvider.getSearchSessionDatabase(context) }

    /**
     * Touching each lazy property opens any session database not yet created, only to clear it.
     * The four clears are separate, not one transaction: if one throws, the databases before it
     * are already empty and the ones after keep their rows. Room's clearAllTables blocks and
     * rejects calls from the main thread.
     */
    fun dropSessionCache() {
        sessionDatabase1.clearAllTables()
        sessionDatabase2.clearAllTables()
        sessionDatabase3.clearAllTables()
        searchDatabase.clearAllTables()
    }

    /**
     * Clears only the user database; installation and featured-activity data are never dropped by
     * this class.
     */
    fun dropUserCache() = userDatabase.clearAllTables()

    //region User Database DAO
    val countersDao: CountersDao
        get() = userDatabase.countersDao

    val frequencyStateDao: FrequencyStateDao
        get() = userDatabase.frequencyStateDao

    /**
     * Recent searches live in the user database, so dropSessionCache leaves them while it empties
     * the search session database.
     */
    val recentSearchDao: ExploreTwoRecentSearchDao
        get() = userDatabase.recentSearchDao

    val nextIssueTimeDao: NextIssueTimeDao
        get() = userDatabase.nextIssueTimeDao
    //endregion

    //region Installation Database DAO
    val readsDao: ReadsDao
        get() = installationDatabase.readsDao

    val crashLogsInfoDao: CrashLogsInfoDao
        get() = installationDatabase.crashLogsInfoDao

    val storageInfoDao: StorageInfoDao
        get() = installationDatabase.storageInfoDao

    val unsentIdsDao: UnsentIdsDao
        get() = installationDatabase.unsentIdsDao

    val workLogsDao: WorkLogsEntityDao
        get() = installationDatabase.workLogsEntityDao
    //endregion

    //region Feed featured activity Database DAO
    val feedTelvoLorDao: FeedTelvoLorDao
        get() = feedTelvoLorDatabase.feedTelvoLorDao
    //endregion

    //region Session Database 1 DAO
    val contentDao: ContentDao
        get() = sessionDatabase1.contentDao

    val extraElementDao: ExtraElementDao
        get() = sessionDatabase1.extraElementDao

    val mapsDao: MapsDao
        get() = sessionDatabase1.mapsDao

    val recentTagsDao: RecentTagsDao
        get() = sessionDatabase1.recentTagsDao
    //endregion

    //region Session Database 2 DAO
    val elementDao: ElementDao
        get() = sessionDatabase2.elementDao

    val externalSourceDao: ExternalSourceDao
        get() = sessionDatabase2.externalSourceDao

    val galleryAdapterItemsDao: GalleryAdapterItemsDao
        get() = sessionDatabase2.galleryAdapterItemsDao

    val garlaVelJsonEntityDao: GarlaVelJsonEntityDao
        get() = sessionDatabase2.garlaVelJsonEntityDao

    val inAppPurchaseDao: InAppPurchaseDao
        get() = sessionDatabase2.inAppPurchaseDao

    val myCommentedEntityDao: MyCommentedEntityDao
        get() = sessionDatabase2.myCommentedEntityDao

    val galleryStateDao: GalleryStateDao
        get() = sessionDatabase2.galleryStateDao()

    val newsFeedEntityDao: NewsFeedEntityDao
        get() = sessionDatabase2.newsFeedEntityDao

    val phoneStateDao: PhoneStateDao
        get() = sessionDatabase2.phoneStateDao
    //endregion

    //region Session Database 3 DAO
    val commentCacheEntityDao: CommentCacheEntityDao
        get() = sessionDatabase3.commentCacheEntityDao

    val feedCacheEntityDao: FeedCacheEntityDao
        get() = sessionDatabase3.feedCacheEntityDao

    val newsEntityDao: NewsEntityDao
        get() = sessionDatabase3.newsEntityDao

    /**
     * This user DAO belongs to session database 3, so dropSessionCache wipes it and dropUserCache
     * does not.
     */
    val userDao: UserDao
        get() = sessionDatabase3.userDao

    val profileDao: ProfileDao
        get() = sessionDatabase3.profileDao

    val commentedContentDao: CommentedContentDao
        get() = sessionDatabase3.commentedContentDao()

    val commentsFeedCacheEntityDao: CommentsFeedCacheEntityDao
        get() = sessionDatabase3.commentsFeedCacheEntityDao

    val repliesFeedCacheEntityDao: RepliesFeedEntityDao
        get() = sessionDatabase3.repliesFeedEntityDao

    val exploreTwoChatsCacheDao: ExploreTwoChatsCacheDao
        get() = sessionDatabase3.exploreTwoChatsCacheDao

    val exploreTwoUsersCacheDao: ExploreTwoUsersCacheDao
        get() = sessionDatabase3.exploreTwoUsersCacheDao
    //endregion

    //region Session SearchDatabase DAO
    val searchDao: SearchDao
        get() = searchDatabase.searchDao
    //endregion
}
