/*
 * Routes Realm's copy-or-update of a model object to the generated proxy class that handles
 * exactly that model type. copyOrUpdate first finds the model class behind obj, removing a proxy
 * subclass if there is one. It then walks a chain of exact class comparisons. The matching branch
 * looks up that class's column info in the realm's schema, narrows it to the proxy's own
 * ColumnInfo type, and passes it to the proxy's static copyOrUpdate together with the object and
 * the caller's update flag, cache map and import flags. The proxy's result is cast back to the
 * caller's type E. Any class without a branch ends in the exception that RealmProxyMediator
 * builds, so every model class the realm can hold needs an entry here.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

import mobi.garlavel.achievements.model.entities.LevelEntity;
import mobi.garlavel.achievements.model.entities.UserRatingEntity;
import mobi.garlavel.cache.ContentFinalSize;
import mobi.garlavel.data.cache.entity.CoversCache;
import mobi.garlavel.data.cache.entity.GuestFeedCache;
import mobi.garlavel.data.cache.entity.RepublishersFeedCache;
import mobi.garlavel.data.cache.entity.SearchUsersFeedCache;
import mobi.garlavel.data.cache.entity.SmilersFeedCache;
import mobi.garlavel.data.cache.entity.SubscriptionsUserFeedCache;
import mobi.garlavel.data.cache.entity.TagsFeedCache;
import mobi.garlavel.data.cache.entity.UserCache;
import mobi.garlavel.data.elements.CompilationEntity;
import mobi.garlavel.data.entity.AppParams;
import mobi.garlavel.data.entity.AvatarThumb;
import mobi.garlavel.data.entity.BaseCrashLogsInfo;
import mobi.garlavel.data.entity.CaptionParams;
import mobi.garlavel.data.entity.ContentSize;
import mobi.garlavel.data.entity.Copyright;
import mobi.garlavel.data.entity.CoubParams;
import mobi.garlavel.data.entity.Cover;
import mobi.garlavel.data.entity.CoversFeed;
import mobi.garlavel.data.entity.CoversList;
import mobi.garlavel.data.entity.Cursors;
import mobi.garlavel.data.entity.ExploreChannels;
import mobi.garlavel.data.entity.ExploreItem;
import mobi.garlavel.data.entity.ExternalSourceEntity;
import mobi.garlavel.data.entity.GifParams;
import mobi.garlavel.data.entity.Guest;
import mobi.garlavel.data.entity.GuestFeed;
import mobi.garlavel.data.entity.GuestList;
import mobi.garlavel.data.entity.GuestNum;
import mobi.garlavel.data.entity.GarlaVel;
import mobi.garlavel.data.entity.GarlaVelList;
import mobi.garlavel.data.entity.MemeSource;
import mobi.garlavel.data.entity.MemeSourcesFeed;
import mobi.garlavel.data.entity.MentionEntity;
import mobi.garlavel.data.entity.Num;
import mobi.garlavel.data.entity.Paging;
import mobi.garlavel.data.entity.RepublishersFeed;
import mobi.garlavel.data.entity.SearchUsersFeed;
import mobi.garlavel.data.entity.Size;
import mobi.garlavel.data.entity.SmallCommentEntity;
import mobi.garlavel.data.entity.SmilersFeed;
import mobi.garlavel.data.entity.Source;
import mobi.garlavel.data.entity.SubscriptionsUserFeed;
import mobi.garlavel.data.entity.Tag;
import mobi.garlavel.data.entity.TagsFeed;
import mobi.garlavel.data.entity.TagsList;
import mobi.garlavel.data.entity.Thumb;
import mobi.garlavel.data.entity.User;
import mobi.garlavel.data.entity.UserBanEntity;
import mobi.garlavel.data.entity.UserInfo;
import mobi.garlavel.data.entity.UserMemeExperience;
import mobi.garlavel.data.entity.UserPhoto;
import mobi.garlavel.data.entity.UserSocial;
import mobi.garlavel.data.entity.UserSocials;
import mobi.garlavel.data.entity.UserStat;
import mobi.garlavel.data.entity.VideoClipParams;
import mobi.garlavel.data.entity.VideoParams;
import mobi.garlavel.data.entity.VineParams;
import mobi.garlavel.data.entity.WebImage;
import mobi.garlavel.data.entity.WebImageFeed;
import mobi.garlavel.data.entity.autoscroll.AutoScrollTimerStateEntity;
import mobi.garlavel.data.entity.elements.EmailVerificationStateEntity;
import mobi.garlavel.data.entity.elements.PhoneStateEntity;
import mobi.garlavel.digests.model.persistent.entities.DigestEntity;
import mobi.garlavel.digests.model.persistent.entities.DigestPackEntity;
import mobi.garlavel.gallery.state.data.entity.GalleryPositionLimitsEntry;
import mobi.garlavel.gallery.unreadprogress.repository.entity.ContentId;
import mobi.garlavel.inapp.entity.InAppPurchaseEntity;
import mobi.garlavel.map.cache.CameraPositionEntity;
import mobi.garlavel.map.cache.MapObjectEntity;
import mobi.garlavel.map.cache.MapSimpleObjectEntity;
import mobi.garlavel.messenger.repository.BlockedUserId;
import mobi.garlavel.messenger.repository.models.AdminMessageDataModel;
import mobi.garlavel.messenger.repository.models.ChannelData;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.FileMessageDataModel;
import mobi.garlavel.messenger.repository.models.GroupChannelData;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.models.OpenChannelData;
import mobi.garlavel.messenger.repository.models.StringEntry;
import mobi.garlavel.messenger.repository.models.ThumbnailModel;
import mobi.garlavel.messenger.repository.models.UserMessageDataModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.orm.model.RecentContent;
import mobi.garlavel.orm.model.RecentTag;
import mobi.garlavel.orm.model.SearchItem;
import mobi.garlavel.orm.model.SearchOpenChannelData;
import mobi.garlavel.profile.guests.lastguest.LastGuestEntity;
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceEntity;
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem;
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItemEntity;
import mobi.garlavel.studio.publish.entity.PublishStateEntity;
import mobi.garlavel.util.paging.SavedPagingEntity;

/**
 * Marked as a Realm module, and as a RealmProxyMediator subclass it ties model classes to their
 * generated proxies. It declares no fields, so everything a call uses comes from that call's
 * arguments and the realm's schema.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Precondition: obj must not be null. The instanceof test is false for null, so obj.getClass()
     * is then called on null and throws NullPointerException before any branch runs. update, cache
     * and flags are never read here, only forwarded, so their effect comes entirely from the proxy
     * methods.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original model class
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The chain has 96 branches, tested from top to bottom with Class.equals. A
        // LastGuestEntity matches after one comparison, SearchOpenChannelData at the bottom needs
        // 96, and an unlisted class fails all 96 before the final throw. Each class appears once
        // and the comparison is exact, so the order changes only the cost, never which branch is
        // taken.
        if (clazz.equals(LastGuestEntity.class)) {
            // Every branch takes the same three steps. It reads the model's column info from
            // realm.getSchema(), downcasts that to the nested ColumnInfo type of the model's
            // proxy, and casts obj to the model class. The ColumnInfo downcast throws
            // ClassCastException before any copying if the schema's entry is not of that proxy's
            // type.
            return clazz.cast(mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy.LastGuestEntityColumnInfo) realm.getSchema().getColumnInfo(LastGuestEntity.class), (LastGuestEntity) obj, update, cache, flags));
        } else if (clazz.equals(ContentPreferenceEntity.class)) {
            // Proxy names follow the model's full name with dots turned into underscores and
            // RealmProxy appended. For example,
            // mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceEntity pairs
            // with
            // mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy
            // and its ContentPreferenceEntityColumnInfo. A branch for a new model uses the same
            // pattern for both names.
            return clazz.cast(mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.ContentPreferenceEntityColumnInfo) realm.getSchema().getColumnInfo(ContentPreferenceEntity.class), (ContentPreferenceEntity) obj, update, cache, flags));
        } else if (clazz.equals(ContentPreferenceItem.class)) {
            // ContentPreferenceItem and ContentPreferenceItemEntity, on the next branch, are
            // separate classes with separate proxies. equals compares whole Class objects, not
            // name prefixes, so neither branch can catch the other's instances.
            return clazz.cast(mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy.copyOrUpdate(realm, (mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy.ContentPreferenceItemColumnInfo) realm.getSchema().getColumnInfo(ContentPreferenceItem.class), (ContentPreferenceItem) obj, update, cache, flags));
        } else if (clazz.equals(ContentPreferenceItemEntity.class)) {
            return clazz.cast(mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy.ContentPreferenceItemEntityColumnInfo) realm.getSchema().getColumnInfo(ContentPreferenceItemEntity.class), (ContentPreferenceItemEntity) obj, update, cache, flags));
        } else if (clazz.equals(ContentId.class)) {
            // Column info is fetched again on every call instead of being kept in a field. The
            // lookup therefore always goes through the schema of the realm passed in for this
            // call.
            return clazz.cast(mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy.copyOrUpdate(realm, (mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy.ContentIdColumnInfo) realm.getSchema().getColumnInfo(ContentId.class), (ContentId) obj, update, cache, flags));
        } else if (clazz.equals(GalleryPositionLimitsEntry.class)) {
            // clazz.cast on the proxy's result is a runtime check. The returned object must be an
            // instance of GalleryPositionLimitsEntry, and a proxy subclass of it qualifies;
            // anything else throws ClassCastException. The cast also gives the value the static
            // type E without a second unchecked cast.
            return clazz.cast(mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy.copyOrUpdate(realm, (mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy.GalleryPositionLimitsEntryColumnInfo) realm.getSchema().getColumnInfo(GalleryPositionLimitsEntry.class), (GalleryPositionLimitsEntry) obj, update, cache, flags));
        } else if (clazz.equals(PublishStateEntity.class)) {
            // PublishStateEntity is at branch 7, so it is found after seven comparisons. Its
            // result, like every other, goes straight back to the caller with no further
            // processing in this method.
            return clazz.cast(mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy.PublishStateEntityColumnInfo) realm.getSchema().getColumnInfo(PublishStateEntity.class), (PublishStateEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserCache.class)) {
            // UserCache sits at branch 8, well above User at branch 69. Both are handled
            // separately: a User instance passes 68 failed comparisons, this one included, before
            // its own branch.
            return clazz.cast(mobi_garlavel_data_cache_entity_UserCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_UserCacheRealmProxy.UserCacheColumnInfo) realm.getSchema().getColumnInfo(UserCache.class), (UserCache) obj, update, cache, flags));
        } else if (clazz.equals(EmailVerificationStateEntity.class)) {
            // Both a proxy instance and a plain instance of EmailVerificationStateEntity reach
            // this branch. The superclass step at the top reduces a proxy to its model class, and
            // from then on the proxy method decides how to treat each kind.
            return clazz.cast(mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy.EmailVerificationStateEntityColumnInfo) realm.getSchema().getColumnInfo(EmailVerificationStateEntity.class), (EmailVerificationStateEntity) obj, update, cache, flags));
        } else if (clazz.equals(PhoneStateEntity.class)) {
            // The cast (PhoneStateEntity) obj cannot fail here. clazz equals
            // PhoneStateEntity.class, so obj is either exactly that class or a proxy whose
            // superclass is that class.
            return clazz.cast(mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy.PhoneStateEntityColumnInfo) realm.getSchema().getColumnInfo(PhoneStateEntity.class), (PhoneStateEntity) obj, update, cache, flags));
        } else if (clazz.equals(AutoScrollTimerStateEntity.class)) {
            // AutoScrollTimerStateEntity's branch reads the schema entry keyed by its own class
            // literal. Renaming or moving the model class means updating the import, the class
            // literal, the proxy name and the ColumnInfo type together.
            return clazz.cast(mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy.AutoScrollTimerStateEntityColumnInfo) realm.getSchema().getColumnInfo(AutoScrollTimerStateEntity.class), (AutoScrollTimerStateEntity) obj, update, cache, flags));
        } else if (clazz.equals(BaseCrashLogsInfo.class)) {
            // Matching uses the exact class. A subclass of BaseCrashLogsInfo that is not a
            // RealmObjectProxy keeps its own class in clazz, finds no branch and ends at the
            // missing-proxy exception. A proxy whose direct superclass is BaseCrashLogsInfo
            // matches here.
            return clazz.cast(mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy.BaseCrashLogsInfoColumnInfo) realm.getSchema().getColumnInfo(BaseCrashLogsInfo.class), (BaseCrashLogsInfo) obj, update, cache, flags));
        } else if (clazz.equals(ExternalSourceEntity.class)) {
            // The superclass step looks only one level up. An object reaches this
            // ExternalSourceEntity branch only if it is a plain ExternalSourceEntity or a proxy
            // that extends ExternalSourceEntity directly.
            return clazz.cast(mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy.ExternalSourceEntityColumnInfo) realm.getSchema().getColumnInfo(ExternalSourceEntity.class), (ExternalSourceEntity) obj, update, cache, flags));
        } else if (clazz.equals(MentionEntity.class)) {
            return clazz.cast(mobi_garlavel_data_entity_MentionEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_MentionEntityRealmProxy.MentionEntityColumnInfo) realm.getSchema().getColumnInfo(MentionEntity.class), (MentionEntity) obj, update, cache, flags));
        } else if (clazz.equals(SmallCommentEntity.class)) {
            // The schema lookup runs before the proxy is called. If getColumnInfo for
            // SmallCommentEntity throws, no proxy code runs and nothing from this branch is added
            // to cache.
            return clazz.cast(mobi_garlavel_data_entity_SmallCommentEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_SmallCommentEntityRealmProxy.SmallCommentEntityColumnInfo) realm.getSchema().getColumnInfo(SmallCommentEntity.class), (SmallCommentEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserBanEntity.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserBanEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserBanEntityRealmProxy.UserBanEntityColumnInfo) realm.getSchema().getColumnInfo(UserBanEntity.class), (UserBanEntity) obj, update, cache, flags));
        } else if (clazz.equals(CompilationEntity.class)) {
            // flags passes through untouched. This method never inspects any ImportFlag, so import
            // behaviour can differ only inside the proxy.
            return clazz.cast(mobi_garlavel_data_elements_CompilationEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_elements_CompilationEntityRealmProxy.CompilationEntityColumnInfo) realm.getSchema().getColumnInfo(CompilationEntity.class), (CompilationEntity) obj, update, cache, flags));
        } else if (clazz.equals(LevelEntity.class)) {
            // LevelEntity and UserRatingEntity share a package but nothing else here. Each branch
            // reads only its own schema entry, so adding or removing one leaves the other
            // unaffected.
            return clazz.cast(mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy.LevelEntityColumnInfo) realm.getSchema().getColumnInfo(LevelEntity.class), (LevelEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserRatingEntity.class)) {
            return clazz.cast(mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy.UserRatingEntityColumnInfo) realm.getSchema().getColumnInfo(UserRatingEntity.class), (UserRatingEntity) obj, update, cache, flags));
        } else if (clazz.equals(BlockedUserId.class)) {
            // cache is the same map object handed to whichever branch matches. Entries a proxy
            // call records in it stay visible to later calls that receive the same map within one
            // copy.
            return clazz.cast(mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy.BlockedUserIdColumnInfo) realm.getSchema().getColumnInfo(BlockedUserId.class), (BlockedUserId) obj, update, cache, flags));
        } else if (clazz.equals(SavedPagingEntity.class)) {
            // update is forwarded exactly as given. This method never switches on it, so true and
            // false reach the same proxy method, and only that method's handling differs.
            return clazz.cast(mobi_garlavel_util_paging_SavedPagingEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_util_paging_SavedPagingEntityRealmProxy.SavedPagingEntityColumnInfo) realm.getSchema().getColumnInfo(SavedPagingEntity.class), (SavedPagingEntity) obj, update, cache, flags));
        } else if (clazz.equals(CameraPositionEntity.class)) {
            // The three mobi.garlavel.map.cache classes sit at branches 22 to 24.
            // CameraPositionEntity is matched after 22 comparisons, MapObjectEntity after 23 and
            // MapSimpleObjectEntity after 24.
            return clazz.cast(mobi_garlavel_map_cache_CameraPositionEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_map_cache_CameraPositionEntityRealmProxy.CameraPositionEntityColumnInfo) realm.getSchema().getColumnInfo(CameraPositionEntity.class), (CameraPositionEntity) obj, update, cache, flags));
        } else if (clazz.equals(MapObjectEntity.class)) {
            return clazz.cast(mobi_garlavel_map_cache_MapObjectEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_map_cache_MapObjectEntityRealmProxy.MapObjectEntityColumnInfo) realm.getSchema().getColumnInfo(MapObjectEntity.class), (MapObjectEntity) obj, update, cache, flags));
        } else if (clazz.equals(MapSimpleObjectEntity.class)) {
            // MapSimpleObjectEntity and MapObjectEntity are distinct classes. An instance of one
            // never matches the other's branch, even where one name contains the other.
            return clazz.cast(mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy.MapSimpleObjectEntityColumnInfo) realm.getSchema().getColumnInfo(MapSimpleObjectEntity.class), (MapSimpleObjectEntity) obj, update, cache, flags));
        } else if (clazz.equals(DigestEntity.class)) {
            // DigestEntity and DigestPackEntity each get their own proxy and column info. An
            // object is copied with the column info of its own model class only.
            return clazz.cast(mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy.DigestEntityColumnInfo) realm.getSchema().getColumnInfo(DigestEntity.class), (DigestEntity) obj, update, cache, flags));
        } else if (clazz.equals(DigestPackEntity.class)) {
            return clazz.cast(mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy.DigestPackEntityColumnInfo) realm.getSchema().getColumnInfo(DigestPackEntity.class), (DigestPackEntity) obj, update, cache, flags));
        } else if (clazz.equals(InAppPurchaseEntity.class)) {
            // getColumnInfo is called on the realm's schema with InAppPurchaseEntity.class no
            // matter what that schema holds. What happens when the class is absent depends on that
            // schema lookup, and the proxy is never reached if the lookup throws.
            return clazz.cast(mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy.InAppPurchaseEntityColumnInfo) realm.getSchema().getColumnInfo(InAppPurchaseEntity.class), (InAppPurchaseEntity) obj, update, cache, flags));
        } else if (clazz.equals(ContentFinalSize.class)) {
            // ContentFinalSize, from mobi.garlavel.cache, is a separate model from ContentSize at
            // branch 39 and from Size at branch 61. Each has its own branch.
            return clazz.cast(mobi_garlavel_cache_ContentFinalSizeRealmProxy.copyOrUpdate(realm, (mobi_garlavel_cache_ContentFinalSizeRealmProxy.ContentFinalSizeColumnInfo) realm.getSchema().getColumnInfo(ContentFinalSize.class), (ContentFinalSize) obj, update, cache, flags));
        } else if (clazz.equals(CoversCache.class)) {
            // The Cache classes from mobi.garlavel.data.cache.entity are grouped here, apart from
            // UserCache near the top. Their namesakes without the Cache suffix, such as CoversFeed
            // at branch 43, are distinct classes with their own proxies and branches.
            return clazz.cast(mobi_garlavel_data_cache_entity_CoversCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_CoversCacheRealmProxy.CoversCacheColumnInfo) realm.getSchema().getColumnInfo(CoversCache.class), (CoversCache) obj, update, cache, flags));
        } else if (clazz.equals(GuestFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy.GuestFeedCacheColumnInfo) realm.getSchema().getColumnInfo(GuestFeedCache.class), (GuestFeedCache) obj, update, cache, flags));
        } else if (clazz.equals(RepublishersFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy.RepublishersFeedCacheColumnInfo) realm.getSchema().getColumnInfo(RepublishersFeedCache.class), (RepublishersFeedCache) obj, update, cache, flags));
        } else if (clazz.equals(SearchUsersFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy.SearchUsersFeedCacheColumnInfo) realm.getSchema().getColumnInfo(SearchUsersFeedCache.class), (SearchUsersFeedCache) obj, update, cache, flags));
        } else if (clazz.equals(SmilersFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy.SmilersFeedCacheColumnInfo) realm.getSchema().getColumnInfo(SmilersFeedCache.class), (SmilersFeedCache) obj, update, cache, flags));
        } else if (clazz.equals(SubscriptionsUserFeedCache.class)) {
            // SubscriptionsUserFeedCache is matched at branch 34. SubscriptionsUserFeed is handled
            // much later, at branch 64.
            return clazz.cast(mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy.SubscriptionsUserFeedCacheColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsUserFeedCache.class), (SubscriptionsUserFeedCache) obj, update, cache, flags));
        } else if (clazz.equals(TagsFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy.TagsFeedCacheColumnInfo) realm.getSchema().getColumnInfo(TagsFeedCache.class), (TagsFeedCache) obj, update, cache, flags));
        } else if (clazz.equals(AppParams.class)) {
            // From AppParams at branch 36 down to WebImageFeed at branch 80, the
            // mobi.garlavel.data.entity classes run in alphabetical order. That only helps find an
            // entry, since a branch anywhere in the chain gives the same result.
            return clazz.cast(mobi_garlavel_data_entity_AppParamsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_AppParamsRealmProxy.AppParamsColumnInfo) realm.getSchema().getColumnInfo(AppParams.class), (AppParams) obj, update, cache, flags));
        } else if (clazz.equals(AvatarThumb.class)) {
            // AvatarThumb and Thumb, at branch 68, are separate models. A Thumb instance never
            // matches this branch.
            return clazz.cast(mobi_garlavel_data_entity_AvatarThumbRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_AvatarThumbRealmProxy.AvatarThumbColumnInfo) realm.getSchema().getColumnInfo(AvatarThumb.class), (AvatarThumb) obj, update, cache, flags));
        } else if (clazz.equals(CaptionParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CaptionParamsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_CaptionParamsRealmProxy.CaptionParamsColumnInfo) realm.getSchema().getColumnInfo(CaptionParams.class), (CaptionParams) obj, update, cache, flags));
        } else if (clazz.equals(ContentSize.class)) {
            return clazz.cast(mobi_garlavel_data_entity_ContentSizeRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_ContentSizeRealmProxy.ContentSizeColumnInfo) realm.getSchema().getColumnInfo(ContentSize.class), (ContentSize) obj, update, cache, flags));
        } else if (clazz.equals(Copyright.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CopyrightRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_CopyrightRealmProxy.CopyrightColumnInfo) realm.getSchema().getColumnInfo(Copyright.class), (Copyright) obj, update, cache, flags));
        } else if (clazz.equals(CoubParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CoubParamsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_CoubParamsRealmProxy.CoubParamsColumnInfo) realm.getSchema().getColumnInfo(CoubParams.class), (CoubParams) obj, update, cache, flags));
        } else if (clazz.equals(Cover.class)) {
            // Cover, CoversFeed and CoversList are three separate classes, each with its own
            // proxy. Copying one goes only through its own branch here, whatever else the proxy
            // then does with it.
            return clazz.cast(mobi_garlavel_data_entity_CoverRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_CoverRealmProxy.CoverColumnInfo) realm.getSchema().getColumnInfo(Cover.class), (Cover) obj, update, cache, flags));
        } else if (clazz.equals(CoversFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CoversFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_CoversFeedRealmProxy.CoversFeedColumnInfo) realm.getSchema().getColumnInfo(CoversFeed.class), (CoversFeed) obj, update, cache, flags));
        } else if (clazz.equals(CoversList.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CoversListRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_CoversListRealmProxy.CoversListColumnInfo) realm.getSchema().getColumnInfo(CoversList.class), (CoversList) obj, update, cache, flags));
        } else if (clazz.equals(Cursors.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CursorsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_CursorsRealmProxy.CursorsColumnInfo) realm.getSchema().getColumnInfo(Cursors.class), (Cursors) obj, update, cache, flags));
        } else if (clazz.equals(ExploreChannels.class)) {
            return clazz.cast(mobi_garlavel_data_entity_ExploreChannelsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_ExploreChannelsRealmProxy.ExploreChannelsColumnInfo) realm.getSchema().getColumnInfo(ExploreChannels.class), (ExploreChannels) obj, update, cache, flags));
        } else if (clazz.equals(ExploreItem.class)) {
            return clazz.cast(mobi_garlavel_data_entity_ExploreItemRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_ExploreItemRealmProxy.ExploreItemColumnInfo) realm.getSchema().getColumnInfo(ExploreItem.class), (ExploreItem) obj, update, cache, flags));
        } else if (clazz.equals(GifParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GifParamsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_GifParamsRealmProxy.GifParamsColumnInfo) realm.getSchema().getColumnInfo(GifParams.class), (GifParams) obj, update, cache, flags));
        } else if (clazz.equals(Guest.class)) {
            // Guest, GuestFeed, GuestList and GuestNum take four consecutive branches, 45 to 48. A
            // GuestNum instance is therefore found after 48 comparisons.
            return clazz.cast(mobi_garlavel_data_entity_GuestRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_GuestRealmProxy.GuestColumnInfo) realm.getSchema().getColumnInfo(Guest.class), (Guest) obj, update, cache, flags));
        } else if (clazz.equals(GuestFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GuestFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_GuestFeedRealmProxy.GuestFeedColumnInfo) realm.getSchema().getColumnInfo(GuestFeed.class), (GuestFeed) obj, update, cache, flags));
        } else if (clazz.equals(GuestList.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GuestListRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_GuestListRealmProxy.GuestListColumnInfo) realm.getSchema().getColumnInfo(GuestList.class), (GuestList) obj, update, cache, flags));
        } else if (clazz.equals(GuestNum.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GuestNumRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_GuestNumRealmProxy.GuestNumColumnInfo) realm.getSchema().getColumnInfo(GuestNum.class), (GuestNum) obj, update, cache, flags));
        } else if (clazz.equals(GarlaVel.class)) {
            // In the proxy name only the package part is rewritten with underscores. The class
            // part keeps its exact spelling, so GarlaVel becomes
            // mobi_garlavel_data_entity_GarlaVelRealmProxy with GarlaVelColumnInfo.
            return clazz.cast(mobi_garlavel_data_entity_GarlaVelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_GarlaVelRealmProxy.GarlaVelColumnInfo) realm.getSchema().getColumnInfo(GarlaVel.class), (GarlaVel) obj, update, cache, flags));
        } else if (clazz.equals(GarlaVelList.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GarlaVelListRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_GarlaVelListRealmProxy.GarlaVelListColumnInfo) realm.getSchema().getColumnInfo(GarlaVelList.class), (GarlaVelList) obj, update, cache, flags));
        } else if (clazz.equals(MemeSource.class)) {
            return clazz.cast(mobi_garlavel_data_entity_MemeSourceRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_MemeSourceRealmProxy.MemeSourceColumnInfo) realm.getSchema().getColumnInfo(MemeSource.class), (MemeSource) obj, update, cache, flags));
        } else if (clazz.equals(MemeSourcesFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy.MemeSourcesFeedColumnInfo) realm.getSchema().getColumnInfo(MemeSourcesFeed.class), (MemeSourcesFeed) obj, update, cache, flags));
        } else if (clazz.equals(Num.class)) {
            // Num is matched exactly. GuestNum, five branches above, is a different class and
            // never reaches this branch, and Num never reaches GuestNum's.
            return clazz.cast(mobi_garlavel_data_entity_NumRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_NumRealmProxy.NumColumnInfo) realm.getSchema().getColumnInfo(Num.class), (Num) obj, update, cache, flags));
        } else if (clazz.equals(Paging.class)) {
            // Paging, at branch 58, is distinct from SavedPagingEntity at branch 21 in
            // mobi.garlavel.util.paging. Each is copied through its own proxy.
            return clazz.cast(mobi_garlavel_data_entity_PagingRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_PagingRealmProxy.PagingColumnInfo) realm.getSchema().getColumnInfo(Paging.class), (Paging) obj, update, cache, flags));
        } else if (clazz.equals(RepublishersFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_RepublishersFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_RepublishersFeedRealmProxy.RepublishersFeedColumnInfo) realm.getSchema().getColumnInfo(RepublishersFeed.class), (RepublishersFeed) obj, update, cache, flags));
        } else if (clazz.equals(SearchUsersFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_SearchUsersFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_SearchUsersFeedRealmProxy.SearchUsersFeedColumnInfo) realm.getSchema().getColumnInfo(SearchUsersFeed.class), (SearchUsersFeed) obj, update, cache, flags));
        } else if (clazz.equals(Size.class)) {
            return clazz.cast(mobi_garlavel_data_entity_SizeRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_SizeRealmProxy.SizeColumnInfo) realm.getSchema().getColumnInfo(Size.class), (Size) obj, update, cache, flags));
        } else if (clazz.equals(SmilersFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_SmilersFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_SmilersFeedRealmProxy.SmilersFeedColumnInfo) realm.getSchema().getColumnInfo(SmilersFeed.class), (SmilersFeed) obj, update, cache, flags));
        } else if (clazz.equals(Source.class)) {
            return clazz.cast(mobi_garlavel_data_entity_SourceRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_SourceRealmProxy.SourceColumnInfo) realm.getSchema().getColumnInfo(Source.class), (Source) obj, update, cache, flags));
        } else if (clazz.equals(SubscriptionsUserFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy.SubscriptionsUserFeedColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsUserFeed.class), (SubscriptionsUserFeed) obj, update, cache, flags));
        } else if (clazz.equals(Tag.class)) {
            // Tag, TagsFeed, TagsList and TagsFeedCache are four separate models. Exact class
            // comparison keeps them apart even though their names overlap.
            return clazz.cast(mobi_garlavel_data_entity_TagRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), (Tag) obj, update, cache, flags));
        } else if (clazz.equals(TagsFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_TagsFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_TagsFeedRealmProxy.TagsFeedColumnInfo) realm.getSchema().getColumnInfo(TagsFeed.class), (TagsFeed) obj, update, cache, flags));
        } else if (clazz.equals(TagsList.class)) {
            return clazz.cast(mobi_garlavel_data_entity_TagsListRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_TagsListRealmProxy.TagsListColumnInfo) realm.getSchema().getColumnInfo(TagsList.class), (TagsList) obj, update, cache, flags));
        } else if (clazz.equals(Thumb.class)) {
            return clazz.cast(mobi_garlavel_data_entity_ThumbRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_ThumbRealmProxy.ThumbColumnInfo) realm.getSchema().getColumnInfo(Thumb.class), (Thumb) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            // User is branch 69. Once matched, every branch does the same amount of work here, so
            // its position affects only how many comparisons come first.
            return clazz.cast(mobi_garlavel_data_entity_UserRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(UserInfo.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserInfoRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserInfoRealmProxy.UserInfoColumnInfo) realm.getSchema().getColumnInfo(UserInfo.class), (UserInfo) obj, update, cache, flags));
        } else if (clazz.equals(UserMemeExperience.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserMemeExperienceRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserMemeExperienceRealmProxy.UserMemeExperienceColumnInfo) realm.getSchema().getColumnInfo(UserMemeExperience.class), (UserMemeExperience) obj, update, cache, flags));
        } else if (clazz.equals(UserPhoto.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserPhotoRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserPhotoRealmProxy.UserPhotoColumnInfo) realm.getSchema().getColumnInfo(UserPhoto.class), (UserPhoto) obj, update, cache, flags));
        } else if (clazz.equals(UserSocial.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserSocialRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserSocialRealmProxy.UserSocialColumnInfo) realm.getSchema().getColumnInfo(UserSocial.class), (UserSocial) obj, update, cache, flags));
        } else if (clazz.equals(UserSocials.class)) {
            // UserSocials and UserSocial, one branch above, are separate classes with separate
            // ColumnInfo types. Casting the schema entry of one to the other's ColumnInfo type
            // would throw.
            return clazz.cast(mobi_garlavel_data_entity_UserSocialsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserSocialsRealmProxy.UserSocialsColumnInfo) realm.getSchema().getColumnInfo(UserSocials.class), (UserSocials) obj, update, cache, flags));
        } else if (clazz.equals(UserStat.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserStatRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserStatRealmProxy.UserStatColumnInfo) realm.getSchema().getColumnInfo(UserStat.class), (UserStat) obj, update, cache, flags));
        } else if (clazz.equals(VideoClipParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_VideoClipParamsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_VideoClipParamsRealmProxy.VideoClipParamsColumnInfo) realm.getSchema().getColumnInfo(VideoClipParams.class), (VideoClipParams) obj, update, cache, flags));
        } else if (clazz.equals(VideoParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_VideoParamsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_VideoParamsRealmProxy.VideoParamsColumnInfo) realm.getSchema().getColumnInfo(VideoParams.class), (VideoParams) obj, update, cache, flags));
        } else if (clazz.equals(VineParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_VineParamsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_VineParamsRealmProxy.VineParamsColumnInfo) realm.getSchema().getColumnInfo(VineParams.class), (VineParams) obj, update, cache, flags));
        } else if (clazz.equals(WebImage.class)) {
            return clazz.cast(mobi_garlavel_data_entity_WebImageRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_WebImageRealmProxy.WebImageColumnInfo) realm.getSchema().getColumnInfo(WebImage.class), (WebImage) obj, update, cache, flags));
        } else if (clazz.equals(WebImageFeed.class)) {
            // WebImageFeed closes the alphabetical mobi.garlavel.data.entity run at branch 80.
            // WebImage comes just before it and is a separate class.
            return clazz.cast(mobi_garlavel_data_entity_WebImageFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_WebImageFeedRealmProxy.WebImageFeedColumnInfo) realm.getSchema().getColumnInfo(WebImageFeed.class), (WebImageFeed) obj, update, cache, flags));
        } else if (clazz.equals(AdminMessageDataModel.class)) {
            // Branches 81 to 92 handle the mobi.garlavel.messenger.repository.models classes, in
            // alphabetical order. BlockedUserId, from the parent package, is matched much earlier,
            // at branch 20.
            return clazz.cast(mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.AdminMessageDataModelColumnInfo) realm.getSchema().getColumnInfo(AdminMessageDataModel.class), (AdminMessageDataModel) obj, update, cache, flags));
        } else if (clazz.equals(ChannelData.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy.ChannelDataColumnInfo) realm.getSchema().getColumnInfo(ChannelData.class), (ChannelData) obj, update, cache, flags));
        } else if (clazz.equals(ChannelModel.class)) {
            // ChannelModel and ChannelData are separate models. GroupChannelData and
            // OpenChannelData also get their own branches instead of being matched through
            // ChannelData, because equals never matches a superclass or a related class.
            return clazz.cast(mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy.ChannelModelColumnInfo) realm.getSchema().getColumnInfo(ChannelModel.class), (ChannelModel) obj, update, cache, flags));
        } else if (clazz.equals(FileMessageDataModel.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy.FileMessageDataModelColumnInfo) realm.getSchema().getColumnInfo(FileMessageDataModel.class), (FileMessageDataModel) obj, update, cache, flags));
        } else if (clazz.equals(GroupChannelData.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy.GroupChannelDataColumnInfo) realm.getSchema().getColumnInfo(GroupChannelData.class), (GroupChannelData) obj, update, cache, flags));
        } else if (clazz.equals(MemberModel.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_MemberModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_MemberModelRealmProxy.MemberModelColumnInfo) realm.getSchema().getColumnInfo(MemberModel.class), (MemberModel) obj, update, cache, flags));
        } else if (clazz.equals(MessageModel.class)) {
            // MessageModel's branch is independent of the AdminMessageDataModel,
            // FileMessageDataModel and UserMessageDataModel branches around it. Each of those is
            // copied only when obj's model class is exactly that class.
            return clazz.cast(mobi_garlavel_messenger_repository_models_MessageModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_MessageModelRealmProxy.MessageModelColumnInfo) realm.getSchema().getColumnInfo(MessageModel.class), (MessageModel) obj, update, cache, flags));
        } else if (clazz.equals(OpenChannelData.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy.OpenChannelDataColumnInfo) realm.getSchema().getColumnInfo(OpenChannelData.class), (OpenChannelData) obj, update, cache, flags));
        } else if (clazz.equals(StringEntry.class)) {
            // StringEntry is matched at branch 90, after 89 failed comparisons. Like every branch
            // it hands the proxy the same cache map and flags the caller supplied.
            return clazz.cast(mobi_garlavel_messenger_repository_models_StringEntryRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_StringEntryRealmProxy.StringEntryColumnInfo) realm.getSchema().getColumnInfo(StringEntry.class), (StringEntry) obj, update, cache, flags));
        } else if (clazz.equals(ThumbnailModel.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy.ThumbnailModelColumnInfo) realm.getSchema().getColumnInfo(ThumbnailModel.class), (ThumbnailModel) obj, update, cache, flags));
        } else if (clazz.equals(UserMessageDataModel.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy.UserMessageDataModelColumnInfo) realm.getSchema().getColumnInfo(UserMessageDataModel.class), (UserMessageDataModel) obj, update, cache, flags));
        } else if (clazz.equals(UserModel.class)) {
            // UserModel is distinct from User at branch 69 and from UserCache at branch 8. A
            // messenger UserModel matches only here, at branch 92.
            return clazz.cast(mobi_garlavel_messenger_repository_models_UserModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_UserModelRealmProxy.UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class), (UserModel) obj, update, cache, flags));
        } else if (clazz.equals(RecentContent.class)) {
            // Branches 93 to 96 handle the mobi.garlavel.orm.model classes, the last group in the
            // chain.
            return clazz.cast(mobi_garlavel_orm_model_RecentContentRealmProxy.copyOrUpdate(realm, (mobi_garlavel_orm_model_RecentContentRealmProxy.RecentContentColumnInfo) realm.getSchema().getColumnInfo(RecentContent.class), (RecentContent) obj, update, cache, flags));
        } else if (clazz.equals(RecentTag.class)) {
            return clazz.cast(mobi_garlavel_orm_model_RecentTagRealmProxy.copyOrUpdate(realm, (mobi_garlavel_orm_model_RecentTagRealmProxy.RecentTagColumnInfo) realm.getSchema().getColumnInfo(RecentTag.class), (RecentTag) obj, update, cache, flags));
        } else if (clazz.equals(SearchItem.class)) {
            return clazz.cast(mobi_garlavel_orm_model_SearchItemRealmProxy.copyOrUpdate(realm, (mobi_garlavel_orm_model_SearchItemRealmProxy.SearchItemColumnInfo) realm.getSchema().getColumnInfo(SearchItem.class), (SearchItem) obj, update, cache, flags));
        } else if (clazz.equals(SearchOpenChannelData.class)) {
            // SearchOpenChannelData is the final branch, reached after 96 comparisons. It is
            // separate from the messenger OpenChannelData at branch 88, since it is a different
            // class in a different package.
            return clazz.cast(mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy.copyOrUpdate(realm, (mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy.SearchOpenChannelDataColumnInfo) realm.getSchema().getColumnInfo(SearchOpenChannelData.class), (SearchOpenChannelData) obj, update, cache, flags));
        } else {
            // Reached for any class without a branch, including a proxy whose superclass is not
            // listed. The exception is built by RealmProxyMediator.getMissingProxyClassException
            // and thrown here, so a model class with no branch fails on its first copy through
            // this method, not at compile time.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
