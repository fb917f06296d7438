/*
 * Writes one model object into a Realm by handing it to the proxy class for its exact model type,
 * so a caller holding only a RealmModel does not need to know the concrete class. insert first
 * resolves the model class, unwrapping a RealmObjectProxy instance to its superclass. It then
 * walks a chain of exact class-equality tests and forwards realm, the cast object and the cache
 * map unchanged to the matching proxy's static insert. The caller owns the cache map, and every
 * proxy receives that same instance, so entries recorded during one call stay visible to later
 * calls that share it. A class with no branch ends in the exception from
 * getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The RealmModule annotation marks this mediator as a Realm module. The model types that insert
 * can store are exactly those listed in the branch chain below. A type with no branch always
 * reaches the exception at the end, so adding a model class means adding a matching branch here.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Stores one object by delegating to the proxy for its class; this method returns nothing and
     * does no writing itself. object must be non-null, because the first statement calls getClass
     * on it before any check. realm and cache are forwarded as given, with no null checks here.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Resolves the class used for matching. For a RealmObjectProxy instance the superclass is
        // taken as the model class: a proxy whose superclass is User yields User.class and later
        // takes the User branch. Any other object is matched by its own runtime class. Only one
        // level is unwrapped, so a proxy class two levels below its model class would match no
        // branch.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each test is Class.equals, an exact match rather than instanceof, so a plain subclass of
        // a listed entity matches nothing and falls through to the exception. Every class appears
        // in only one branch, so branch order never changes which proxy runs. Order only sets how
        // many tests come first, up to 96 for the last branch.
        if (clazz.equals(mobi.garlavel.profile.guests.lastguest.LastGuestEntity.class)) {
            // The cast cannot fail, because clazz equals LastGuestEntity, so object is that class
            // or a proxy whose superclass it is. The cache reference is passed on rather than
            // replaced, so whatever the proxy records in it is seen by the caller and by later
            // calls sharing the map.
            mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy.insert(realm, (mobi.garlavel.profile.guests.lastguest.LastGuestEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceEntity.class)) {
            mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.insert(realm, (mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem.class)) {
            mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy.insert(realm, (mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem) object, cache);
        } else if (clazz.equals(mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItemEntity.class)) {
            mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy.insert(realm, (mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItemEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.gallery.unreadprogress.repository.entity.ContentId.class)) {
            mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy.insert(realm, (mobi.garlavel.gallery.unreadprogress.repository.entity.ContentId) object, cache);
        } else if (clazz.equals(mobi.garlavel.gallery.state.data.entity.GalleryPositionLimitsEntry.class)) {
            mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy.insert(realm, (mobi.garlavel.gallery.state.data.entity.GalleryPositionLimitsEntry) object, cache);
        } else if (clazz.equals(mobi.garlavel.studio.publish.entity.PublishStateEntity.class)) {
            mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy.insert(realm, (mobi.garlavel.studio.publish.entity.PublishStateEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.UserCache.class)) {
            mobi_garlavel_data_cache_entity_UserCacheRealmProxy.insert(realm, (mobi.garlavel.data.cache.entity.UserCache) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.elements.EmailVerificationStateEntity.class)) {
            mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy.insert(realm, (mobi.garlavel.data.entity.elements.EmailVerificationStateEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.elements.PhoneStateEntity.class)) {
            mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy.insert(realm, (mobi.garlavel.data.entity.elements.PhoneStateEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.autoscroll.AutoScrollTimerStateEntity.class)) {
            mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy.insert(realm, (mobi.garlavel.data.entity.autoscroll.AutoScrollTimerStateEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.BaseCrashLogsInfo.class)) {
            mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy.insert(realm, (mobi.garlavel.data.entity.BaseCrashLogsInfo) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.ExternalSourceEntity.class)) {
            mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy.insert(realm, (mobi.garlavel.data.entity.ExternalSourceEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.MentionEntity.class)) {
            mobi_garlavel_data_entity_MentionEntityRealmProxy.insert(realm, (mobi.garlavel.data.entity.MentionEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.SmallCommentEntity.class)) {
            mobi_garlavel_data_entity_SmallCommentEntityRealmProxy.insert(realm, (mobi.garlavel.data.entity.SmallCommentEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.UserBanEntity.class)) {
            mobi_garlavel_data_entity_UserBanEntityRealmProxy.insert(realm, (mobi.garlavel.data.entity.UserBanEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.elements.CompilationEntity.class)) {
            mobi_garlavel_data_elements_CompilationEntityRealmProxy.insert(realm, (mobi.garlavel.data.elements.CompilationEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.achievements.model.entities.LevelEntity.class)) {
            mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy.insert(realm, (mobi.garlavel.achievements.model.entities.LevelEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.achievements.model.entities.UserRatingEntity.class)) {
            mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy.insert(realm, (mobi.garlavel.achievements.model.entities.UserRatingEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.messenger.repository.BlockedUserId.class)) {
            mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy.insert(realm, (mobi.garlavel.messenger.repository.BlockedUserId) object, cache);
        } else if (clazz.equals(mobi.garlavel.util.paging.SavedPagingEntity.class)) {
            mobi_garlavel_util_paging_SavedPagingEntityRealmProxy.insert(realm, (mobi.garlavel.util.paging.SavedPagingEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.map.cache.CameraPositionEntity.class)) {
            mobi_garlavel_map_cache_CameraPositionEntityRealmProxy.insert(realm, (mobi.garlavel.map.cache.CameraPositionEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.map.cache.MapObjectEntity.class)) {
            mobi_garlavel_map_cache_MapObjectEntityRealmProxy.insert(realm, (mobi.garlavel.map.cache.MapObjectEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.map.cache.MapSimpleObjectEntity.class)) {
            mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy.insert(realm, (mobi.garlavel.map.cache.MapSimpleObjectEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.digests.model.persistent.entities.DigestEntity.class)) {
            mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy.insert(realm, (mobi.garlavel.digests.model.persistent.entities.DigestEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.digests.model.persistent.entities.DigestPackEntity.class)) {
            mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy.insert(realm, (mobi.garlavel.digests.model.persistent.entities.DigestPackEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.inapp.entity.InAppPurchaseEntity.class)) {
            mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy.insert(realm, (mobi.garlavel.inapp.entity.InAppPurchaseEntity) object, cache);
        } else if (clazz.equals(mobi.garlavel.cache.ContentFinalSize.class)) {
            mobi_garlavel_cache_ContentFinalSizeRealmProxy.insert(realm, (mobi.garlavel.cache.ContentFinalSize) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.CoversCache.class)) {
            mobi_garlavel_data_cache_entity_CoversCacheRealmProxy.insert(realm, (mobi.garlavel.data.cache.entity.CoversCache) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.GuestFeedCache.class)) {
            mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy.insert(realm, (mobi.garlavel.data.cache.entity.GuestFeedCache) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.RepublishersFeedCache.class)) {
            mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy.insert(realm, (mobi.garlavel.data.cache.entity.RepublishersFeedCache) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.SearchUsersFeedCache.class)) {
            mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy.insert(realm, (mobi.garlavel.data.cache.entity.SearchUsersFeedCache) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.SmilersFeedCache.class)) {
            mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy.insert(realm, (mobi.garlavel.data.cache.entity.SmilersFeedCache) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.SubscriptionsUserFeedCache.class)) {
            mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy.insert(realm, (mobi.garlavel.data.cache.entity.SubscriptionsUserFeedCache) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.cache.entity.TagsFeedCache.class)) {
            mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy.insert(realm, (mobi.garlavel.data.cache.entity.TagsFeedCache) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.AppParams.class)) {
            mobi_garlavel_data_entity_AppParamsRealmProxy.insert(realm, (mobi.garlavel.data.entity.AppParams) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.AvatarThumb.class)) {
            mobi_garlavel_data_entity_AvatarThumbRealmProxy.insert(realm, (mobi.garlavel.data.entity.AvatarThumb) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.CaptionParams.class)) {
            mobi_garlavel_data_entity_CaptionParamsRealmProxy.insert(realm, (mobi.garlavel.data.entity.CaptionParams) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.ContentSize.class)) {
            mobi_garlavel_data_entity_ContentSizeRealmProxy.insert(realm, (mobi.garlavel.data.entity.ContentSize) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.Copyright.class)) {
            mobi_garlavel_data_entity_CopyrightRealmProxy.insert(realm, (mobi.garlavel.data.entity.Copyright) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.CoubParams.class)) {
            mobi_garlavel_data_entity_CoubParamsRealmProxy.insert(realm, (mobi.garlavel.data.entity.CoubParams) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.Cover.class)) {
            mobi_garlavel_data_entity_CoverRealmProxy.insert(realm, (mobi.garlavel.data.entity.Cover) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.CoversFeed.class)) {
            mobi_garlavel_data_entity_CoversFeedRealmProxy.insert(realm, (mobi.garlavel.data.entity.CoversFeed) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.CoversList.class)) {
            mobi_garlavel_data_entity_CoversListRealmProxy.insert(realm, (mobi.garlavel.data.entity.CoversList) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.Cursors.class)) {
            mobi_garlavel_data_entity_CursorsRealmProxy.insert(realm, (mobi.garlavel.data.entity.Cursors) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.ExploreChannels.class)) {
            mobi_garlavel_data_entity_ExploreChannelsRealmProxy.insert(realm, (mobi.garlavel.data.entity.ExploreChannels) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.ExploreItem.class)) {
            mobi_garlavel_data_entity_ExploreItemRealmProxy.insert(realm, (mobi.garlavel.data.entity.ExploreItem) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.GifParams.class)) {
            mobi_garlavel_data_entity_GifParamsRealmProxy.insert(realm, (mobi.garlavel.data.entity.GifParams) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.Guest.class)) {
            mobi_garlavel_data_entity_GuestRealmProxy.insert(realm, (mobi.garlavel.data.entity.Guest) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.GuestFeed.class)) {
            mobi_garlavel_data_entity_GuestFeedRealmProxy.insert(realm, (mobi.garlavel.data.entity.GuestFeed) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.GuestList.class)) {
            mobi_garlavel_data_entity_GuestListRealmProxy.insert(realm, (mobi.garlavel.data.entity.GuestList) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.GuestNum.class)) {
            mobi_garlavel_data_entity_GuestNumRealmProxy.insert(realm, (mobi.garlavel.data.entity.GuestNum) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.GarlaVel.class)) {
            mobi_garlavel_data_entity_GarlaVelRealmProxy.insert(realm, (mobi.garlavel.data.entity.GarlaVel) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.GarlaVelList.class)) {
            mobi_garlavel_data_entity_GarlaVelListRealmProxy.insert(realm, (mobi.garlavel.data.entity.GarlaVelList) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.MemeSource.class)) {
            mobi_garlavel_data_entity_MemeSourceRealmProxy.insert(realm, (mobi.garlavel.data.entity.MemeSource) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.MemeSourcesFeed.class)) {
            mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy.insert(realm, (mobi.garlavel.data.entity.MemeSourcesFeed) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.Num.class)) {
            mobi_garlavel_data_entity_NumRealmProxy.insert(realm, (mobi.garlavel.data.entity.Num) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.Paging.class)) {
            mobi_garlavel_data_entity_PagingRealmProxy.insert(realm, (mobi.garlavel.data.entity.Paging) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.RepublishersFeed.class)) {
            mobi_garlavel_data_entity_RepublishersFeedRealmProxy.insert(realm, (mobi.garlavel.data.entity.RepublishersFeed) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.SearchUsersFeed.class)) {
            mobi_garlavel_data_entity_SearchUsersFeedRealmProxy.insert(realm, (mobi.garlavel.data.entity.SearchUsersFeed) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.Size.class)) {
            mobi_garlavel_data_entity_SizeRealmProxy.insert(realm, (mobi.garlavel.data.entity.Size) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.SmilersFeed.class)) {
            mobi_garlavel_data_entity_SmilersFeedRealmProxy.insert(realm, (mobi.garlavel.data.entity.SmilersFeed) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.Source.class)) {
            mobi_garlavel_data_entity_SourceRealmProxy.insert(realm, (mobi.garlavel.data.entity.Source) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.SubscriptionsUserFeed.class)) {
            mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy.insert(realm, (mobi.garlavel.data.entity.SubscriptionsUserFeed) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.Tag.class)) {
            mobi_garlavel_data_entity_TagRealmProxy.insert(realm, (mobi.garlavel.data.entity.Tag) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.TagsFeed.class)) {
            mobi_garlavel_data_entity_TagsFeedRealmProxy.insert(realm, (mobi.garlavel.data.entity.TagsFeed) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.TagsList.class)) {
            mobi_garlavel_data_entity_TagsListRealmProxy.insert(realm, (mobi.garlavel.data.entity.TagsList) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.Thumb.class)) {
            mobi_garlavel_data_entity_ThumbRealmProxy.insert(realm, (mobi.garlavel.data.entity.Thumb) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.User.class)) {
            mobi_garlavel_data_entity_UserRealmProxy.insert(realm, (mobi.garlavel.data.entity.User) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.UserInfo.class)) {
            mobi_garlavel_data_entity_UserInfoRealmProxy.insert(realm, (mobi.garlavel.data.entity.UserInfo) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.UserMemeExperience.class)) {
            mobi_garlavel_data_entity_UserMemeExperienceRealmProxy.insert(realm, (mobi.garlavel.data.entity.UserMemeExperience) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.UserPhoto.class)) {
            mobi_garlavel_data_entity_UserPhotoRealmProxy.insert(realm, (mobi.garlavel.data.entity.UserPhoto) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.UserSocial.class)) {
            mobi_garlavel_data_entity_UserSocialRealmProxy.insert(realm, (mobi.garlavel.data.entity.UserSocial) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.UserSocials.class)) {
            mobi_garlavel_data_entity_UserSocialsRealmProxy.insert(realm, (mobi.garlavel.data.entity.UserSocials) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.UserStat.class)) {
            mobi_garlavel_data_entity_UserStatRealmProxy.insert(realm, (mobi.garlavel.data.entity.UserStat) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.VideoClipParams.class)) {
            mobi_garlavel_data_entity_VideoClipParamsRealmProxy.insert(realm, (mobi.garlavel.data.entity.VideoClipParams) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.VideoParams.class)) {
            mobi_garlavel_data_entity_VideoParamsRealmProxy.insert(realm, (mobi.garlavel.data.entity.VideoParams) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.VineParams.class)) {
            mobi_garlavel_data_entity_VineParamsRealmProxy.insert(realm, (mobi.garlavel.data.entity.VineParams) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.WebImage.class)) {
            mobi_garlavel_data_entity_WebImageRealmProxy.insert(realm, (mobi.garlavel.data.entity.WebImage) object, cache);
        } else if (clazz.equals(mobi.garlavel.data.entity.WebImageFeed.class)) {
            mobi_garlavel_data_entity_WebImageFeedRealmProxy.insert(realm, (mobi.garlavel.data.entity.WebImageFeed) object, cache);
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.AdminMessageDataModel.class)) {
            mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.insert(realm, (mobi.garlavel.messenger.repository.models.AdminMessageDataModel) object, cache);
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.ChannelData.class)) {
            mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy.insert(realm, (mobi.garlavel.messenger.repository.models.ChannelData) object, cache);
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.ChannelModel.class)) {
            mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy.insert(realm, (mobi.garlavel.messenger.repository.models.ChannelModel) object, cache);
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.FileMessageDataModel.class)) {
            mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy.insert(realm, (mobi.garlavel.messenger.repository.models.FileMessageDataModel) object, cache);
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.GroupChannelData.class)) {
            mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy.insert(realm, (mobi.garlavel.messenger.repository.models.GroupChannelData) object, cache);
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.MemberModel.class)) {
            mobi_garlavel_messenger_repository_models_MemberModelRealmProxy.insert(realm, (mobi.garlavel.messenger.repository.models.MemberModel) object, cache);
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.MessageModel.class)) {
            mobi_garlavel_messenger_repository_models_MessageModelRealmProxy.insert(realm, (mobi.garlavel.messenger.repository.models.MessageModel) object, cache);
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.OpenChannelData.class)) {
            mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy.insert(realm, (mobi.garlavel.messenger.repository.models.OpenChannelData) object, cache);
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.StringEntry.class)) {
            mobi_garlavel_messenger_repository_models_StringEntryRealmProxy.insert(realm, (mobi.garlavel.messenger.repository.models.StringEntry) object, cache);
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.ThumbnailModel.class)) {
            mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy.insert(realm, (mobi.garlavel.messenger.repository.models.ThumbnailModel) object, cache);
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.UserMessageDataModel.class)) {
            mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy.insert(realm, (mobi.garlavel.messenger.repository.models.UserMessageDataModel) object, cache);
        } else if (clazz.equals(mobi.garlavel.messenger.repository.models.UserModel.class)) {
            mobi_garlavel_messenger_repository_models_UserModelRealmProxy.insert(realm, (mobi.garlavel.messenger.repository.models.UserModel) object, cache);
        } else if (clazz.equals(mobi.garlavel.orm.model.RecentContent.class)) {
            mobi_garlavel_orm_model_RecentContentRealmProxy.insert(realm, (mobi.garlavel.orm.model.RecentContent) object, cache);
        } else if (clazz.equals(mobi.garlavel.orm.model.RecentTag.class)) {
            mobi_garlavel_orm_model_RecentTagRealmProxy.insert(realm, (mobi.garlavel.orm.model.RecentTag) object, cache);
        } else if (clazz.equals(mobi.garlavel.orm.model.SearchItem.class)) {
            mobi_garlavel_orm_model_SearchItemRealmProxy.insert(realm, (mobi.garlavel.orm.model.SearchItem) object, cache);
        } else if (clazz.equals(mobi.garlavel.orm.model.SearchOpenChannelData.class)) {
            mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy.insert(realm, (mobi.garlavel.orm.model.SearchOpenChannelData) object, cache);
        } else {
            // getMissingProxyClassException builds the exception and this line throws it. Because
            // insert declares no checked exceptions, that exception must be unchecked. No proxy is
            // called for this object, and this method leaves cache untouched.
            throw getMissingProxyClassException(clazz);
        }
    }

}
