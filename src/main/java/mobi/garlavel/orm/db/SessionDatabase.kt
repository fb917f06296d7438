/*
 * Declares the Room schema for session data: the tables listed in the annotation, the value
 * converters Room may apply to their columns, and the DAOs bound to them. Room generates the
 * concrete subclass at build time, so every abstract getter gets its body from generated code and
 * the class is never instantiated directly. SessionDatabaseProvider builds and caches the
 * instance, and the rest of the app reaches it through DatabaseProvider, which forwards its own
 * getters to these. That builder falls back to destructive migration, so raising the version
 * discards all session tables rather than converting them.
 */
package mobi.garlavel.orm.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import mobi.garlavel.cache.ContentFinalSizeEntity
import mobi.garlavel.data.cache.entity.CommentsFeedCacheEntity
import mobi.garlavel.data.cache.entity.CoversCacheEntity
import mobi.garlavel.data.cache.entity.GuestFeedCache
import mobi.garlavel.data.cache.entity.MyCommentedEntity
import mobi.garlavel.data.cache.entity.NewsFeedEntity
import mobi.garlavel.data.cache.entity.UserCacheEntity
import mobi.garlavel.data.cache.entity_new.GarlaVelFeedCacheEntity
import mobi.garlavel.data.dao.UserDao
import mobi.garlavel.data.entity.CommentedContentTable
import mobi.garlavel.data.entity.CoverEntity
import mobi.garlavel.data.entity.ExternalSourceEntity
import mobi.garlavel.data.entity.GuestEntity
import mobi.garlavel.data.entity.GarlaVelJsonEntity
import mobi.garlavel.data.entity.NewsTable
import mobi.garlavel.data.entity.RepliesFeedEntity
import mobi.garlavel.data.entity.SearchEntity
import mobi.garlavel.data.entity.SearchUserEntity
import mobi.garlavel.data.entity.SmilerInfoEntity
import mobi.garlavel.data.entity.SmilersEntity
import mobi.garlavel.data.entity.TagEntity
import mobi.garlavel.data.entity.TagInfoEntity
import mobi.garlavel.data.entity.UserInfoEntity
import mobi.garlavel.data.entity.UsersEntity
import mobi.garlavel.data.entity.elements.EmailVerificationStateEntity
import mobi.garlavel.data.entity.elements.ExtraElementEntity
import mobi.garlavel.data.entity.elements.PhoneStateEntity
import mobi.garlavel.data.entity_new.CommentEntity
import mobi.garlavel.data.entity_new.ExploreItemEntity
import mobi.garlavel.data.entity_new.GarlaVelEntity
import mobi.garlavel.data.entity_new.SubscriberEntity
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.digests.model.entities.DigestPackEntity
import mobi.garlavel.digests.model.persistent.entities.DigestGarlaVelEntity
import mobi.garlavel.digests.model.persistent.entities.DigestInfoEntity
import mobi.garlavel.digests.model.persistent.entities.DigestUserEntity
import mobi.garlavel.digests.model.persistent.entities.SmallCommentEntity
import mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity
import mobi.garlavel.gallery.state.data.converter.CommentEntityConverter
import mobi.garlavel.gallery.state.data.converter.CommentedContentEntityConverter
import mobi.garlavel.gallery.state.data.converter.DateConverter
import mobi.garlavel.gallery.state.data.converter.GarlaVelConverter
import mobi.garlavel.gallery.state.data.converter.GarlaVelWithUserEntityConverter
import mobi.garlavel.gallery.state.data.converter.MentionEntityConverter
import mobi.garlavel.gallery.state.data.converter.NewsEntityConverter
import mobi.garlavel.gallery.state.data.converter.UserBanEntityConverter
import mobi.garlavel.gallery.state.data.entity.GalleryStateEntity
import mobi.garlavel.gallery.unreadprogress.repository.entity.ContentIdEntity
import mobi.garlavel.inapp.entity.InAppPurchaseEntity
import mobi.garlavel.map.cache.CameraPositionEntity
import mobi.garlavel.map.cache.MapSimpleObjectEntity
import mobi.garlavel.messenger.repository.BlockedUserId
import mobi.garlavel.orm.dao.CommentCacheEntityDao
import mobi.garlavel.orm.dao.CommentedContentDao
import mobi.garlavel.orm.dao.CommentsFeedCacheEntityDao
import mobi.garlavel.orm.dao.ContentDao
import mobi.garlavel.orm.dao.ContentInfoDao
import mobi.garlavel.orm.dao.CoverDao
import mobi.garlavel.orm.dao.DigestDao
import mobi.garlavel.orm.dao.ElementDao
import mobi.garlavel.orm.dao.ExploreItemsDao
import mobi.garlavel.orm.dao.ExternalSourceDao
import mobi.garlavel.orm.dao.ExtraElementDao
import mobi.garlavel.orm.dao.FeedCacheEntityDao
import mobi.garlavel.orm.dao.GalleryAdapterItemsDao
import mobi.garlavel.orm.dao.GalleryStateDao
import mobi.garlavel.orm.dao.GarlaVelJsonEntityDao
import mobi.garlavel.orm.dao.InAppPurchaseDao
import mobi.garlavel.orm.dao.MapsDao
import mobi.garlavel.orm.dao.MyCommentedEntityDao
import mobi.garlavel.orm.dao.NewsEntityDao
import mobi.garlavel.orm.dao.NewsFeedEntityDao
import mobi.garlavel.orm.dao.PhoneStateDao
import mobi.garlavel.orm.dao.ProfileDao
import mobi.garlavel.orm.dao.RepliesFeedEntityDao
import mobi.garlavel.orm.dao.SearchDao
import mobi.garlavel.orm.dao.StudioDao
import mobi.garlavel.orm.db.converters.LongListConverter
import mobi.garlavel.orm.db.converters.StringListConverter
import mobi.garlavel.orm.model.RecentTagEntity
import mobi.garlavel.orm.model.SearchItemInfoEntity
import mobi.garlavel.orm.model.SearchItemUserEntity
import mobi.garlavel.profile.guests.lastguest.LastGuestEntity
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItemEntity
import mobi.garlavel.studio.publish.entity.PublishStateEntity
import mobi.garlavel.util.paging.SavedPagingEntity

/**
 * Each listed class becomes one table in session_database. Room's compile-time check rejects any
 * DAO query that names a table missing from this list, so a new entity must be added here too.
 * With exportSchema false, Room writes no schema JSON. The builder registers no migrations, so
 * changing any entity's columns needs a version bump past 9, and that bump wipes the whole
 * database on the next open.
 */
@Database(
    entities = [
        NewsTable::class,
        CommentedContentTable::class,
        ExtraElementEntity::class,
        GarlaVelJsonEntity::class,
        GarlaVelFeedCacheEntity::class,
        GalleryStateEntity::class,
        GalleryAdapterItemEntity::class,
        ExploreItemEntity::class,
        CommentEntity::class,
        CommentsFeedCacheEntity::class,
        RepliesFeedEntity::class,
        MyCommentedEntity::class,
        NewsFeedEntity::class,
        UserCacheEntity::class,
        GuestEntity::class,
        GuestFeedCache::class,
        LastGuestEntity::class,
        BlockedUserId::class,
        CoversCacheEntity::class,
        CoverEntity::class,
        CameraPositionEntity::class,
        MapSimpleObjectEntity::class,
        ExternalSourceEntity::class,
        InAppPurchaseEntity::class,
        SearchEntity::class,
        SearchUserEntity::class,
        TagInfoEntity::class,
        TagEntity::class,
        SubscriberEntity::class,
        SearchItemInfoEntity::class,
        SearchItemUserEntity::class,
        RecentTagEntity::class,
        PublishStateEntity::class,
        UsersEntity::class,
        UserInfoEntity::class,
        PhoneStateEntity::class,
        ContentFinalSizeEntity::class,
        ContentIdEntity::class,
        ContentPreferenceItemEntity::class,
        EmailVerificationStateEntity::class,
        SmilerInfoEntity::class,
        SmilersEntity::class,
        DigestInfoEntity::class,
        DigestGarlaVelEntity::class,
        SmallCommentEntity::class,
        DigestPackEntity::class,
        SavedPagingEntity::class,
        DigestUserEntity::class,
        GarlaVelEntity::class,
        UserEntity::class
    ],
    version = 9,
    exportSchema = false,
)
/**
 * Converters declared at database level apply to every entity, DAO parameter and DAO return value
 * in this schema. Room picks a converter method by matching a field's type to that method's
 * parameter and return types.
 */
@TypeConverters(
    StringListConverter::class,
    LongListConverter::class,
    UserBanEntityConverter::class,
    MentionEntityConverter::class,
    CommentEntityConverter::class,
    GarlaVelConverter::class,
    GarlaVelWithUserEntityConverter::class,
    CommentedContentEntityConverter::class,
    NewsEntityConverter::class,
    UserBanEntityConverter::class,
    DateConverter::class
)
/**
 * Abstract because Room's annotation processor writes the implementing subclass, including the
 * clearAllTables used by DatabaseProvider.dropSessionCache.
 */
abstract class SessionDatabase : RoomDatabase() {
    // Each getter returns the generated DAO implementation tied to this database instance. Its
    // queries reach only session tables, and clearAllTables empties them all together.
    abstract fun getCommentCacheEntityDao(): CommentCacheEntityDao

    abstract fun getCommentedContentDao(): CommentedContentDao

    abstract fun getCommentsFeedCacheEntityDao(): CommentsFeedCacheEntityDao

    abstract fun getContentDao(): ContentDao

    abstract fun getContentInfoDao(): ContentInfoDao

    abstract fun getCoverDao(): CoverDao

    abstract fun getDigestDao(): DigestDao

    abstract fun getElementDao(): ElementDao

    abstract fun getExploreItemsDao(): ExploreItemsDao

    abstract fun getExternalSourceDao(): ExternalSourceDao

    abstract fun getExtraElementDao(): ExtraElementDao

    abstract fun getFeedCacheEntityDao(): FeedCacheEntityDao

    abstract fun getGalleryAdapterItemsDao(): GalleryAdapterItemsDao

    abstract fun getGalleryStateDao(): GalleryStateDao

    abstract fun getGarlaVelJsonEntityDao(): GarlaVelJsonEntityDao

    abstract fun getInAppPurchaseDao(): InAppPurchaseDao

    abstract fun getMapsDao(): MapsDao

    abstract fun getMyCommentedEntityDao(): MyCommentedEntityDao

    abstract fun getNewsEntityDao(): NewsEntityDao

    abstract fun getNewsFeedEntityDao(): NewsFeedEntityDao

    abstract fun getPhoneStateDao(): PhoneStateDao

    abstract fun getProfileDao(): ProfileDao

    // DatabaseProvider exposes this one under the name getRepliesFeedCacheEntityDao.
    abstract fun getRepliesFeedEntityDao(): RepliesFeedEntityDao

    abstract fun getSearchDao(): SearchDao

    abstract fun getStudioDao(): StudioDao

    // UserDao lives in a different package from the other DAOs, but its tables sit in this
    // database, so clearing the session also removes what it stores.
    abstract fun getUserDao(): UserDao
}
