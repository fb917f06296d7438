/*
 * Turns a Realm object into a detached copy by finding the model class it belongs to and handing
 * the work to that model's proxy class. The only method gets the superclass of the object's
 * runtime class and tests it against each known model class in turn. The first matching branch
 * casts the object to that model type and calls the proxy's static createDetachedCopy, passing the
 * caller's maxDepth and cache unchanged. If no branch matches, an exception from
 * RealmProxyMediator ends the call. The class holds no state of its own, so calls do not need to
 * come in any set order.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The RealmModule annotation makes this mediator cover the model classes tested below. Dispatch
 * works by class equality, so each model class that can be copied needs its own branch in
 * createDetachedCopy. A model class with no branch reaches the throwing else at the end.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Returns a copy of realmObject made by the proxy class of its model type. The current depth
     * always starts at 0 here, and maxDepth and cache pass through untouched, so the proxy's
     * recursion controls how deep linked objects are copied. The same cache map is given to
     * whichever proxy is chosen, so every nested copy made from this call reads and fills one
     * shared map. A null realmObject fails with a NullPointerException at getClass() before any
     * branch runs. The result is cast twice: the unchecked (E) cast does nothing at runtime, while
     * clazz.cast checks that the proxy returned an instance of the model class and throws
     * ClassCastException if it did not.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The model class is the superclass of the generated proxy class
        Class clazz = realmObject.getClass().getSuperclass();

        // Branches are tried from top to bottom, and Class.equals compares exact classes, so only
        // the model class that the runtime class directly extends will match. A class that extends
        // a listed model class does not match its parent's branch, and its order in the chain does
        // not change the outcome because equals never matches more than one class. As a worked
        // case, suppose the runtime class of a Tag object directly extends
        // mobi.garlavel.data.entity.Tag. Then clazz is Tag, every earlier equals test is false, and
        // the Tag branch calls mobi_garlavel_data_entity_TagRealmProxy.createDetachedCopy(tag, 0,
        // maxDepth, cache).
        if (clazz.equals(mobi.garlavel.profile.guests.lastguest.LastGuestEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy.createDetachedCopy((mobi.garlavel.profile.guests.lastguest.LastGuestEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.createDetachedCopy((mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy.createDetachedCopy((mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItemEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy.createDetachedCopy((mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItemEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.gallery.unreadprogress.repository.entity.ContentId.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy.createDetachedCopy((mobi.garlavel.gallery.unreadprogress.repository.entity.ContentId) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.gallery.state.data.entity.GalleryPositionLimitsEntry.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy.createDetachedCopy((mobi.garlavel.gallery.state.data.entity.GalleryPositionLimitsEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.studio.publish.entity.PublishStateEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy.createDetachedCopy((mobi.garlavel.studio.publish.entity.PublishStateEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.UserCache.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_UserCacheRealmProxy.createDetachedCopy((mobi.garlavel.data.cache.entity.UserCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.elements.EmailVerificationStateEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.elements.EmailVerificationStateEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.elements.PhoneStateEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.elements.PhoneStateEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.autoscroll.AutoScrollTimerStateEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.autoscroll.AutoScrollTimerStateEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.BaseCrashLogsInfo.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.BaseCrashLogsInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.ExternalSourceEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.ExternalSourceEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.MentionEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_MentionEntityRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.MentionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.SmallCommentEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_SmallCommentEntityRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.SmallCommentEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.UserBanEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_UserBanEntityRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.UserBanEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.elements.CompilationEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_elements_CompilationEntityRealmProxy.createDetachedCopy((mobi.garlavel.data.elements.CompilationEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.achievements.model.entities.LevelEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy.createDetachedCopy((mobi.garlavel.achievements.model.entities.LevelEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.achievements.model.entities.UserRatingEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy.createDetachedCopy((mobi.garlavel.achievements.model.entities.UserRatingEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.messenger.repository.BlockedUserId.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy.createDetachedCopy((mobi.garlavel.messenger.repository.BlockedUserId) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.util.paging.SavedPagingEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_util_paging_SavedPagingEntityRealmProxy.createDetachedCopy((mobi.garlavel.util.paging.SavedPagingEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.map.cache.CameraPositionEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_map_cache_CameraPositionEntityRealmProxy.createDetachedCopy((mobi.garlavel.map.cache.CameraPositionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.map.cache.MapObjectEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_map_cache_MapObjectEntityRealmProxy.createDetachedCopy((mobi.garlavel.map.cache.MapObjectEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.map.cache.MapSimpleObjectEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy.createDetachedCopy((mobi.garlavel.map.cache.MapSimpleObjectEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.digests.model.persistent.entities.DigestEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy.createDetachedCopy((mobi.garlavel.digests.model.persistent.entities.DigestEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.digests.model.persistent.entities.DigestPackEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy.createDetachedCopy((mobi.garlavel.digests.model.persistent.entities.DigestPackEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.inapp.entity.InAppPurchaseEntity.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy.createDetachedCopy((mobi.garlavel.inapp.entity.InAppPurchaseEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.cache.ContentFinalSize.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_cache_ContentFinalSizeRealmProxy.createDetachedCopy((mobi.garlavel.cache.ContentFinalSize) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.CoversCache.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_CoversCacheRealmProxy.createDetachedCopy((mobi.garlavel.data.cache.entity.CoversCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.GuestFeedCache.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy.createDetachedCopy((mobi.garlavel.data.cache.entity.GuestFeedCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.RepublishersFeedCache.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy.createDetachedCopy((mobi.garlavel.data.cache.entity.RepublishersFeedCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.SearchUsersFeedCache.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy.createDetachedCopy((mobi.garlavel.data.cache.entity.SearchUsersFeedCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.SmilersFeedCache.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy.createDetachedCopy((mobi.garlavel.data.cache.entity.SmilersFeedCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.SubscriptionsUserFeedCache.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy.createDetachedCopy((mobi.garlavel.data.cache.entity.SubscriptionsUserFeedCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.TagsFeedCache.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy.createDetachedCopy((mobi.garlavel.data.cache.entity.TagsFeedCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.AppParams.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_AppParamsRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.AppParams) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.AvatarThumb.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_AvatarThumbRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.AvatarThumb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.CaptionParams.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_CaptionParamsRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.CaptionParams) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.ContentSize.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_ContentSizeRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.ContentSize) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.Copyright.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_CopyrightRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.Copyright) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.CoubParams.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_CoubParamsRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.CoubParams) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.Cover.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_CoverRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.Cover) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.CoversFeed.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_CoversFeedRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.CoversFeed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.CoversList.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_CoversListRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.CoversList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.Cursors.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_CursorsRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.Cursors) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.ExploreChannels.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_ExploreChannelsRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.ExploreChannels) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.ExploreItem.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_ExploreItemRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.ExploreItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.GifParams.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_GifParamsRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.GifParams) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.Guest.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_GuestRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.Guest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.GuestFeed.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_GuestFeedRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.GuestFeed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.GuestList.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_GuestListRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.GuestList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.GuestNum.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_GuestNumRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.GuestNum) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.GarlaVel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_GarlaVelRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.GarlaVel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.GarlaVelList.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_GarlaVelListRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.GarlaVelList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.MemeSource.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_MemeSourceRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.MemeSource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.MemeSourcesFeed.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.MemeSourcesFeed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.Num.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_NumRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.Num) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.Paging.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_PagingRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.Paging) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.RepublishersFeed.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_RepublishersFeedRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.RepublishersFeed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.SearchUsersFeed.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_SearchUsersFeedRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.SearchUsersFeed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.Size.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_SizeRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.Size) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.SmilersFeed.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_SmilersFeedRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.SmilersFeed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.Source.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_SourceRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.Source) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.SubscriptionsUserFeed.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.SubscriptionsUserFeed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.Tag.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_TagRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.Tag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.TagsFeed.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_TagsFeedRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.TagsFeed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.TagsList.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_TagsListRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.TagsList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.Thumb.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_ThumbRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.Thumb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.User.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_UserRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.UserInfo.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_UserInfoRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.UserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.UserMemeExperience.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_UserMemeExperienceRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.UserMemeExperience) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.UserPhoto.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_UserPhotoRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.UserPhoto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.UserSocial.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_UserSocialRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.UserSocial) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.UserSocials.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_UserSocialsRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.UserSocials) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.UserStat.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_UserStatRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.UserStat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.VideoClipParams.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_VideoClipParamsRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.VideoClipParams) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.VideoParams.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_VideoParamsRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.VideoParams) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.VineParams.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_VineParamsRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.VineParams) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.WebImage.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_WebImageRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.WebImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.data.entity.WebImageFeed.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_data_entity_WebImageFeedRealmProxy.createDetachedCopy((mobi.garlavel.data.entity.WebImageFeed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.AdminMessageDataModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.createDetachedCopy((mobi.garlavel.messenger.repository.models.AdminMessageDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.ChannelData.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy.createDetachedCopy((mobi.garlavel.messenger.repository.models.ChannelData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.ChannelModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy.createDetachedCopy((mobi.garlavel.messenger.repository.models.ChannelModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.FileMessageDataModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy.createDetachedCopy((mobi.garlavel.messenger.repository.models.FileMessageDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.GroupChannelData.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy.createDetachedCopy((mobi.garlavel.messenger.repository.models.GroupChannelData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.MemberModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_MemberModelRealmProxy.createDetachedCopy((mobi.garlavel.messenger.repository.models.MemberModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.MessageModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_MessageModelRealmProxy.createDetachedCopy((mobi.garlavel.messenger.repository.models.MessageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.OpenChannelData.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy.createDetachedCopy((mobi.garlavel.messenger.repository.models.OpenChannelData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.StringEntry.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_StringEntryRealmProxy.createDetachedCopy((mobi.garlavel.messenger.repository.models.StringEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.ThumbnailModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy.createDetachedCopy((mobi.garlavel.messenger.repository.models.ThumbnailModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.UserMessageDataModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy.createDetachedCopy((mobi.garlavel.messenger.repository.models.UserMessageDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.UserModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_UserModelRealmProxy.createDetachedCopy((mobi.garlavel.messenger.repository.models.UserModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.orm.model.RecentContent.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_orm_model_RecentContentRealmProxy.createDetachedCopy((mobi.garlavel.orm.model.RecentContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.orm.model.RecentTag.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_orm_model_RecentTagRealmProxy.createDetachedCopy((mobi.garlavel.orm.model.RecentTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.orm.model.SearchItem.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_orm_model_SearchItemRealmProxy.createDetachedCopy((mobi.garlavel.orm.model.SearchItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mobi.garlavel.orm.model.SearchOpenChannelData.class)) {
            //noinspection unchecked
            return (E) clazz.cast(mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy.createDetachedCopy((mobi.garlavel.orm.model.SearchOpenChannelData) realmObject, 0, maxDepth, cache));
        } else {
            // This branch is reached when clazz equals none of the listed model classes. That
            // happens when the object's runtime class does not directly extend a model class that
            // has a branch above. Nothing is copied, and the cache is not touched at this level.
            // The exception comes from RealmProxyMediator.getMissingProxyClassException, built for
            // clazz, and is thrown from here.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
