/*
 * Looks up the column layout for each persistable model class by comparing the requested class
 * against a fixed list of models. It then hands the caller's OsSchemaInfo to that model's proxy,
 * whose static createColumnInfo builds the result. The one method keeps no state and reads nothing
 * but its two arguments, so the result comes entirely from the proxy it picks. The base class
 * check runs first, then an if-else chain tries each model in turn. A class that matches none ends
 * in the exception that the base class builds for missing proxies.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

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
 * A RealmProxyMediator that dispatches to the generated proxy of each model class.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Takes a model class and the schema description of an open store, and returns the column
     * layout for that class's table. The branch that matches decides the answer, so the same class
     * always goes to the same proxy. The schemaInfo argument reaches that proxy unchanged.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base class check runs before any comparison. If clazz were null and got past it, the
        // first clazz.equals call below would throw a NullPointerException, so a null class never
        // yields a ColumnInfo.
        checkClass(clazz);

        // Class.equals is identity for Class objects, so only the exact model class matches. A
        // subclass of LastGuestEntity, or of any other listed model, skips its branch and ends up
        // at the final else. Branches are tested from top to bottom, and the chain stops at the
        // first hit.
        if (clazz.equals(LastGuestEntity.class)) {
            // Each proxy is named after the model's full package path, with dots turned into
            // underscores, plus the suffix RealmProxy. Here
            // profile.guests.lastguest.LastGuestEntity becomes a name ending in
            // profile_guests_lastguest_LastGuestEntityRealmProxy. That exact pairing is what ties
            // each branch to the right table layout.
            return mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentPreferenceEntity.class)) {
            return mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentPreferenceItem.class)) {
            return mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentPreferenceItemEntity.class)) {
            return mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentId.class)) {
            return mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GalleryPositionLimitsEntry.class)) {
            return mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PublishStateEntity.class)) {
            return mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserCache.class)) {
            return mobi_garlavel_data_cache_entity_UserCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EmailVerificationStateEntity.class)) {
            return mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PhoneStateEntity.class)) {
            return mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AutoScrollTimerStateEntity.class)) {
            return mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BaseCrashLogsInfo.class)) {
            return mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExternalSourceEntity.class)) {
            return mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MentionEntity.class)) {
            return mobi_garlavel_data_entity_MentionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SmallCommentEntity.class)) {
            return mobi_garlavel_data_entity_SmallCommentEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserBanEntity.class)) {
            return mobi_garlavel_data_entity_UserBanEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CompilationEntity.class)) {
            return mobi_garlavel_data_elements_CompilationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LevelEntity.class)) {
            return mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserRatingEntity.class)) {
            return mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BlockedUserId.class)) {
            return mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SavedPagingEntity.class)) {
            return mobi_garlavel_util_paging_SavedPagingEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CameraPositionEntity.class)) {
            return mobi_garlavel_map_cache_CameraPositionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MapObjectEntity.class)) {
            return mobi_garlavel_map_cache_MapObjectEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MapSimpleObjectEntity.class)) {
            return mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DigestEntity.class)) {
            return mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DigestPackEntity.class)) {
            return mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InAppPurchaseEntity.class)) {
            return mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentFinalSize.class)) {
            return mobi_garlavel_cache_ContentFinalSizeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoversCache.class)) {
            return mobi_garlavel_data_cache_entity_CoversCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GuestFeedCache.class)) {
            return mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RepublishersFeedCache.class)) {
            return mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchUsersFeedCache.class)) {
            return mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SmilersFeedCache.class)) {
            return mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubscriptionsUserFeedCache.class)) {
            return mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TagsFeedCache.class)) {
            return mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppParams.class)) {
            return mobi_garlavel_data_entity_AppParamsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AvatarThumb.class)) {
            return mobi_garlavel_data_entity_AvatarThumbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CaptionParams.class)) {
            return mobi_garlavel_data_entity_CaptionParamsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentSize.class)) {
            return mobi_garlavel_data_entity_ContentSizeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Copyright.class)) {
            return mobi_garlavel_data_entity_CopyrightRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoubParams.class)) {
            return mobi_garlavel_data_entity_CoubParamsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Cover.class)) {
            return mobi_garlavel_data_entity_CoverRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoversFeed.class)) {
            return mobi_garlavel_data_entity_CoversFeedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoversList.class)) {
            return mobi_garlavel_data_entity_CoversListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Cursors.class)) {
            return mobi_garlavel_data_entity_CursorsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExploreChannels.class)) {
            return mobi_garlavel_data_entity_ExploreChannelsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExploreItem.class)) {
            return mobi_garlavel_data_entity_ExploreItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GifParams.class)) {
            return mobi_garlavel_data_entity_GifParamsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Guest.class)) {
            return mobi_garlavel_data_entity_GuestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GuestFeed.class)) {
            return mobi_garlavel_data_entity_GuestFeedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GuestList.class)) {
            return mobi_garlavel_data_entity_GuestListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GuestNum.class)) {
            return mobi_garlavel_data_entity_GuestNumRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GarlaVel.class)) {
            return mobi_garlavel_data_entity_GarlaVelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GarlaVelList.class)) {
            return mobi_garlavel_data_entity_GarlaVelListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MemeSource.class)) {
            return mobi_garlavel_data_entity_MemeSourceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MemeSourcesFeed.class)) {
            return mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Num.class)) {
            return mobi_garlavel_data_entity_NumRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Paging.class)) {
            return mobi_garlavel_data_entity_PagingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RepublishersFeed.class)) {
            return mobi_garlavel_data_entity_RepublishersFeedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchUsersFeed.class)) {
            return mobi_garlavel_data_entity_SearchUsersFeedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Size.class)) {
            return mobi_garlavel_data_entity_SizeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SmilersFeed.class)) {
            return mobi_garlavel_data_entity_SmilersFeedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Source.class)) {
            return mobi_garlavel_data_entity_SourceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubscriptionsUserFeed.class)) {
            return mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Tag.class)) {
            return mobi_garlavel_data_entity_TagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TagsFeed.class)) {
            return mobi_garlavel_data_entity_TagsFeedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TagsList.class)) {
            return mobi_garlavel_data_entity_TagsListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Thumb.class)) {
            return mobi_garlavel_data_entity_ThumbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            return mobi_garlavel_data_entity_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserInfo.class)) {
            return mobi_garlavel_data_entity_UserInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserMemeExperience.class)) {
            return mobi_garlavel_data_entity_UserMemeExperienceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserPhoto.class)) {
            return mobi_garlavel_data_entity_UserPhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserSocial.class)) {
            return mobi_garlavel_data_entity_UserSocialRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserSocials.class)) {
            return mobi_garlavel_data_entity_UserSocialsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserStat.class)) {
            return mobi_garlavel_data_entity_UserStatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoClipParams.class)) {
            return mobi_garlavel_data_entity_VideoClipParamsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoParams.class)) {
            return mobi_garlavel_data_entity_VideoParamsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VineParams.class)) {
            return mobi_garlavel_data_entity_VineParamsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WebImage.class)) {
            return mobi_garlavel_data_entity_WebImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WebImageFeed.class)) {
            return mobi_garlavel_data_entity_WebImageFeedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdminMessageDataModel.class)) {
            return mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChannelData.class)) {
            return mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChannelModel.class)) {
            return mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FileMessageDataModel.class)) {
            return mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GroupChannelData.class)) {
            return mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MemberModel.class)) {
            return mobi_garlavel_messenger_repository_models_MemberModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MessageModel.class)) {
            return mobi_garlavel_messenger_repository_models_MessageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OpenChannelData.class)) {
            return mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StringEntry.class)) {
            return mobi_garlavel_messenger_repository_models_StringEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ThumbnailModel.class)) {
            return mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserMessageDataModel.class)) {
            return mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserModel.class)) {
            return mobi_garlavel_messenger_repository_models_UserModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecentContent.class)) {
            return mobi_garlavel_orm_model_RecentContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecentTag.class)) {
            return mobi_garlavel_orm_model_RecentTagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchItem.class)) {
            return mobi_garlavel_orm_model_SearchItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchOpenChannelData.class)) {
            return mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException only builds the exception; this throw is what ends the
            // call, so an unmatched class never gets a ColumnInfo. Adding a model to this mediator
            // means adding its import and a branch above this else.
            throw getMissingProxyClassException(clazz);
        }
    }
}
