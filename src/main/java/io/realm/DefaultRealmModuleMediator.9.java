/*
 * Routes the write of one stored model object to the generated proxy class for that exact model
 * type. The single method first finds the object's model class, stripping the proxy layer from
 * objects that are already managed. It then walks an if-else chain that compares this class
 * against every model class listed here. On a match it calls that proxy's static insertOrUpdate
 * with the same realm, object and cache. The cache map is never read or changed in this class but
 * passed through as is, so one map can be shared across a batch of calls. A class that matches no
 * branch ends in an exception, and nothing is written.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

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
 * The library can hand any model object to this mediator without knowing its concrete type. The
 * set of types it can store is exactly the set of branches in insertOrUpdate. A model class that
 * has no branch here reaches the exception at the end of the chain and cannot be written through
 * this method.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The object must not be null. A null fails the instanceof test and then object.getClass()
     * throws NullPointerException before any branch runs. The realm and cache are never inspected
     * here, only forwarded, so checking them is left to the chosen proxy. The only effects are the
     * single proxy call or the thrown exception.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are proxies; the model class is their superclass
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

        // Each test calls equals on Class, so it matches one exact class only. A subclass of a
        // model that is not a proxy keeps its own class from getClass(), matches no branch and
        // falls through to the exception. Only one branch can match, so the order of the branches
        // changes only how many comparisons run, not which proxy is called. For a LastGuestEntity
        // the very first comparison succeeds.
        if (clazz.equals(LastGuestEntity.class)) {
            // This cast cannot fail. clazz equals LastGuestEntity only when the object is a plain
            // LastGuestEntity or a proxy whose superclass is LastGuestEntity, and both are
            // instances of it. The same reasoning covers the cast in every later branch.
            mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy.insertOrUpdate(realm, (LastGuestEntity) object, cache);
        } else if (clazz.equals(ContentPreferenceEntity.class)) {
            mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.insertOrUpdate(realm, (ContentPreferenceEntity) object, cache);
        } else if (clazz.equals(ContentPreferenceItem.class)) {
            // ContentPreferenceItem and ContentPreferenceItemEntity are separate classes, and
            // equals tells them apart. An item object goes only to the Item proxy and never to the
            // ItemEntity proxy, even though the names differ by one word.
            mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy.insertOrUpdate(realm, (ContentPreferenceItem) object, cache);
        } else if (clazz.equals(ContentPreferenceItemEntity.class)) {
            mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy.insertOrUpdate(realm, (ContentPreferenceItemEntity) object, cache);
        } else if (clazz.equals(ContentId.class)) {
            // The original object, not clazz, is cast and passed on. A managed proxy object
            // therefore reaches the proxy method as itself, and only the lookup used its
            // superclass.
            mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy.insertOrUpdate(realm, (ContentId) object, cache);
        } else if (clazz.equals(GalleryPositionLimitsEntry.class)) {
            mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy.insertOrUpdate(realm, (GalleryPositionLimitsEntry) object, cache);
        } else if (clazz.equals(PublishStateEntity.class)) {
            mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy.insertOrUpdate(realm, (PublishStateEntity) object, cache);
        } else if (clazz.equals(UserCache.class)) {
            // Only the exact class is compared, so a UserCache object is handled here alone. It
            // never reaches the User branch further down, whatever link the two types may have.
            mobi_garlavel_data_cache_entity_UserCacheRealmProxy.insertOrUpdate(realm, (UserCache) object, cache);
        } else if (clazz.equals(EmailVerificationStateEntity.class)) {
            mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy.insertOrUpdate(realm, (EmailVerificationStateEntity) object, cache);
        } else if (clazz.equals(PhoneStateEntity.class)) {
            mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy.insertOrUpdate(realm, (PhoneStateEntity) object, cache);
        } else if (clazz.equals(AutoScrollTimerStateEntity.class)) {
            mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy.insertOrUpdate(realm, (AutoScrollTimerStateEntity) object, cache);
        } else if (clazz.equals(BaseCrashLogsInfo.class)) {
            // The word Base in the name does not change dispatch. Only an object whose class,
            // after any proxy is stripped, is exactly BaseCrashLogsInfo lands here. Instances of
            // subclasses are not routed to this proxy.
            mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy.insertOrUpdate(realm, (BaseCrashLogsInfo) object, cache);
        } else if (clazz.equals(ExternalSourceEntity.class)) {
            mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy.insertOrUpdate(realm, (ExternalSourceEntity) object, cache);
        } else if (clazz.equals(MentionEntity.class)) {
            mobi_garlavel_data_entity_MentionEntityRealmProxy.insertOrUpdate(realm, (MentionEntity) object, cache);
        } else if (clazz.equals(SmallCommentEntity.class)) {
            mobi_garlavel_data_entity_SmallCommentEntityRealmProxy.insertOrUpdate(realm, (SmallCommentEntity) object, cache);
        } else if (clazz.equals(UserBanEntity.class)) {
            mobi_garlavel_data_entity_UserBanEntityRealmProxy.insertOrUpdate(realm, (UserBanEntity) object, cache);
        } else if (clazz.equals(CompilationEntity.class)) {
            // Each proxy class name is the model's full package and class name with dots turned
            // into underscores and RealmProxy appended. For example,
            // mobi.garlavel.data.elements.CompilationEntity becomes
            // mobi_garlavel_data_elements_CompilationEntityRealmProxy. Moving a model class to
            // another package therefore changes the name that must be called here as well as its
            // import.
            mobi_garlavel_data_elements_CompilationEntityRealmProxy.insertOrUpdate(realm, (CompilationEntity) object, cache);
        } else if (clazz.equals(LevelEntity.class)) {
            mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy.insertOrUpdate(realm, (LevelEntity) object, cache);
        } else if (clazz.equals(UserRatingEntity.class)) {
            mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy.insertOrUpdate(realm, (UserRatingEntity) object, cache);
        } else if (clazz.equals(BlockedUserId.class)) {
            mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy.insertOrUpdate(realm, (BlockedUserId) object, cache);
        } else if (clazz.equals(SavedPagingEntity.class)) {
            mobi_garlavel_util_paging_SavedPagingEntityRealmProxy.insertOrUpdate(realm, (SavedPagingEntity) object, cache);
        } else if (clazz.equals(CameraPositionEntity.class)) {
            // The three map cache types are each matched by their own exact class.
            // MapSimpleObjectEntity is not treated as a kind of MapObjectEntity here, even though
            // the names overlap.
            mobi_garlavel_map_cache_CameraPositionEntityRealmProxy.insertOrUpdate(realm, (CameraPositionEntity) object, cache);
        } else if (clazz.equals(MapObjectEntity.class)) {
            mobi_garlavel_map_cache_MapObjectEntityRealmProxy.insertOrUpdate(realm, (MapObjectEntity) object, cache);
        } else if (clazz.equals(MapSimpleObjectEntity.class)) {
            mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy.insertOrUpdate(realm, (MapSimpleObjectEntity) object, cache);
        } else if (clazz.equals(DigestEntity.class)) {
            mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy.insertOrUpdate(realm, (DigestEntity) object, cache);
        } else if (clazz.equals(DigestPackEntity.class)) {
            mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy.insertOrUpdate(realm, (DigestPackEntity) object, cache);
        } else if (clazz.equals(InAppPurchaseEntity.class)) {
            mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy.insertOrUpdate(realm, (InAppPurchaseEntity) object, cache);
        } else if (clazz.equals(ContentFinalSize.class)) {
            // ContentFinalSize comes from a different package than the cache entity classes below
            // it. It is matched only through its import, so the imported class decides which type
            // reaches this proxy.
            mobi_garlavel_cache_ContentFinalSizeRealmProxy.insertOrUpdate(realm, (ContentFinalSize) object, cache);
        } else if (clazz.equals(CoversCache.class)) {
            // Seven feed cache classes start here, and each has a separately imported feed class
            // further down, such as CoversCache here and CoversFeed later. They are different
            // classes, so each object is sent only to its own proxy.
            mobi_garlavel_data_cache_entity_CoversCacheRealmProxy.insertOrUpdate(realm, (CoversCache) object, cache);
        } else if (clazz.equals(GuestFeedCache.class)) {
            mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy.insertOrUpdate(realm, (GuestFeedCache) object, cache);
        } else if (clazz.equals(RepublishersFeedCache.class)) {
            mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy.insertOrUpdate(realm, (RepublishersFeedCache) object, cache);
        } else if (clazz.equals(SearchUsersFeedCache.class)) {
            mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy.insertOrUpdate(realm, (SearchUsersFeedCache) object, cache);
        } else if (clazz.equals(SmilersFeedCache.class)) {
            mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy.insertOrUpdate(realm, (SmilersFeedCache) object, cache);
        } else if (clazz.equals(SubscriptionsUserFeedCache.class)) {
            mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy.insertOrUpdate(realm, (SubscriptionsUserFeedCache) object, cache);
        } else if (clazz.equals(TagsFeedCache.class)) {
            mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy.insertOrUpdate(realm, (TagsFeedCache) object, cache);
        } else if (clazz.equals(AppParams.class)) {
            // The long run of data entity classes begins here. As everywhere in the chain, each
            // model class appears once. A duplicate equals test for the same class would leave its
            // second branch unreachable, because the first match ends the chain.
            mobi_garlavel_data_entity_AppParamsRealmProxy.insertOrUpdate(realm, (AppParams) object, cache);
        } else if (clazz.equals(AvatarThumb.class)) {
            mobi_garlavel_data_entity_AvatarThumbRealmProxy.insertOrUpdate(realm, (AvatarThumb) object, cache);
        } else if (clazz.equals(CaptionParams.class)) {
            mobi_garlavel_data_entity_CaptionParamsRealmProxy.insertOrUpdate(realm, (CaptionParams) object, cache);
        } else if (clazz.equals(ContentSize.class)) {
            mobi_garlavel_data_entity_ContentSizeRealmProxy.insertOrUpdate(realm, (ContentSize) object, cache);
        } else if (clazz.equals(Copyright.class)) {
            mobi_garlavel_data_entity_CopyrightRealmProxy.insertOrUpdate(realm, (Copyright) object, cache);
        } else if (clazz.equals(CoubParams.class)) {
            mobi_garlavel_data_entity_CoubParamsRealmProxy.insertOrUpdate(realm, (CoubParams) object, cache);
        } else if (clazz.equals(Cover.class)) {
            mobi_garlavel_data_entity_CoverRealmProxy.insertOrUpdate(realm, (Cover) object, cache);
        } else if (clazz.equals(CoversFeed.class)) {
            // CoversFeed and CoversList, just below, are matched separately. Passing a list object
            // never calls the feed proxy, and passing a feed object never calls the list proxy.
            mobi_garlavel_data_entity_CoversFeedRealmProxy.insertOrUpdate(realm, (CoversFeed) object, cache);
        } else if (clazz.equals(CoversList.class)) {
            mobi_garlavel_data_entity_CoversListRealmProxy.insertOrUpdate(realm, (CoversList) object, cache);
        } else if (clazz.equals(Cursors.class)) {
            mobi_garlavel_data_entity_CursorsRealmProxy.insertOrUpdate(realm, (Cursors) object, cache);
        } else if (clazz.equals(ExploreChannels.class)) {
            mobi_garlavel_data_entity_ExploreChannelsRealmProxy.insertOrUpdate(realm, (ExploreChannels) object, cache);
        } else if (clazz.equals(ExploreItem.class)) {
            mobi_garlavel_data_entity_ExploreItemRealmProxy.insertOrUpdate(realm, (ExploreItem) object, cache);
        } else if (clazz.equals(GifParams.class)) {
            mobi_garlavel_data_entity_GifParamsRealmProxy.insertOrUpdate(realm, (GifParams) object, cache);
        } else if (clazz.equals(Guest.class)) {
            mobi_garlavel_data_entity_GuestRealmProxy.insertOrUpdate(realm, (Guest) object, cache);
        } else if (clazz.equals(GuestFeed.class)) {
            mobi_garlavel_data_entity_GuestFeedRealmProxy.insertOrUpdate(realm, (GuestFeed) object, cache);
        } else if (clazz.equals(GuestList.class)) {
            mobi_garlavel_data_entity_GuestListRealmProxy.insertOrUpdate(realm, (GuestList) object, cache);
        } else if (clazz.equals(GuestNum.class)) {
            mobi_garlavel_data_entity_GuestNumRealmProxy.insertOrUpdate(realm, (GuestNum) object, cache);
        } else if (clazz.equals(GarlaVel.class)) {
            // GarlaVel and GarlaVelList are distinct exact classes. An GarlaVelList object is sent to
            // its own proxy, not to the proxy for GarlaVel.
            mobi_garlavel_data_entity_GarlaVelRealmProxy.insertOrUpdate(realm, (GarlaVel) object, cache);
        } else if (clazz.equals(GarlaVelList.class)) {
            mobi_garlavel_data_entity_GarlaVelListRealmProxy.insertOrUpdate(realm, (GarlaVelList) object, cache);
        } else if (clazz.equals(MemeSource.class)) {
            mobi_garlavel_data_entity_MemeSourceRealmProxy.insertOrUpdate(realm, (MemeSource) object, cache);
        } else if (clazz.equals(MemeSourcesFeed.class)) {
            mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy.insertOrUpdate(realm, (MemeSourcesFeed) object, cache);
        } else if (clazz.equals(Num.class)) {
            mobi_garlavel_data_entity_NumRealmProxy.insertOrUpdate(realm, (Num) object, cache);
        } else if (clazz.equals(Paging.class)) {
            mobi_garlavel_data_entity_PagingRealmProxy.insertOrUpdate(realm, (Paging) object, cache);
        } else if (clazz.equals(RepublishersFeed.class)) {
            mobi_garlavel_data_entity_RepublishersFeedRealmProxy.insertOrUpdate(realm, (RepublishersFeed) object, cache);
        } else if (clazz.equals(SearchUsersFeed.class)) {
            mobi_garlavel_data_entity_SearchUsersFeedRealmProxy.insertOrUpdate(realm, (SearchUsersFeed) object, cache);
        } else if (clazz.equals(Size.class)) {
            // Size is matched apart from ContentSize and ContentFinalSize above. An object of any
            // one of the three reaches only its own proxy.
            mobi_garlavel_data_entity_SizeRealmProxy.insertOrUpdate(realm, (Size) object, cache);
        } else if (clazz.equals(SmilersFeed.class)) {
            mobi_garlavel_data_entity_SmilersFeedRealmProxy.insertOrUpdate(realm, (SmilersFeed) object, cache);
        } else if (clazz.equals(Source.class)) {
            mobi_garlavel_data_entity_SourceRealmProxy.insertOrUpdate(realm, (Source) object, cache);
        } else if (clazz.equals(SubscriptionsUserFeed.class)) {
            mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy.insertOrUpdate(realm, (SubscriptionsUserFeed) object, cache);
        } else if (clazz.equals(Tag.class)) {
            mobi_garlavel_data_entity_TagRealmProxy.insertOrUpdate(realm, (Tag) object, cache);
        } else if (clazz.equals(TagsFeed.class)) {
            mobi_garlavel_data_entity_TagsFeedRealmProxy.insertOrUpdate(realm, (TagsFeed) object, cache);
        } else if (clazz.equals(TagsList.class)) {
            mobi_garlavel_data_entity_TagsListRealmProxy.insertOrUpdate(realm, (TagsList) object, cache);
        } else if (clazz.equals(Thumb.class)) {
            mobi_garlavel_data_entity_ThumbRealmProxy.insertOrUpdate(realm, (Thumb) object, cache);
        } else if (clazz.equals(User.class)) {
            // This is the branch a managed User proxy object reaches. Its getClass() is the proxy
            // class, its superclass is User, so clazz is User and this call runs with the proxy
            // object itself.
            mobi_garlavel_data_entity_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
        } else if (clazz.equals(UserInfo.class)) {
            mobi_garlavel_data_entity_UserInfoRealmProxy.insertOrUpdate(realm, (UserInfo) object, cache);
        } else if (clazz.equals(UserMemeExperience.class)) {
            mobi_garlavel_data_entity_UserMemeExperienceRealmProxy.insertOrUpdate(realm, (UserMemeExperience) object, cache);
        } else if (clazz.equals(UserPhoto.class)) {
            mobi_garlavel_data_entity_UserPhotoRealmProxy.insertOrUpdate(realm, (UserPhoto) object, cache);
        } else if (clazz.equals(UserSocial.class)) {
            mobi_garlavel_data_entity_UserSocialRealmProxy.insertOrUpdate(realm, (UserSocial) object, cache);
        } else if (clazz.equals(UserSocials.class)) {
            mobi_garlavel_data_entity_UserSocialsRealmProxy.insertOrUpdate(realm, (UserSocials) object, cache);
        } else if (clazz.equals(UserStat.class)) {
            mobi_garlavel_data_entity_UserStatRealmProxy.insertOrUpdate(realm, (UserStat) object, cache);
        } else if (clazz.equals(VideoClipParams.class)) {
            mobi_garlavel_data_entity_VideoClipParamsRealmProxy.insertOrUpdate(realm, (VideoClipParams) object, cache);
        } else if (clazz.equals(VideoParams.class)) {
            mobi_garlavel_data_entity_VideoParamsRealmProxy.insertOrUpdate(realm, (VideoParams) object, cache);
        } else if (clazz.equals(VineParams.class)) {
            mobi_garlavel_data_entity_VineParamsRealmProxy.insertOrUpdate(realm, (VineParams) object, cache);
        } else if (clazz.equals(WebImage.class)) {
            mobi_garlavel_data_entity_WebImageRealmProxy.insertOrUpdate(realm, (WebImage) object, cache);
        } else if (clazz.equals(WebImageFeed.class)) {
            // WebImageFeed is the last data entity class in the chain. Any type not matched by
            // this point can only hit the messenger, orm or exception branches that follow.
            mobi_garlavel_data_entity_WebImageFeedRealmProxy.insertOrUpdate(realm, (WebImageFeed) object, cache);
        } else if (clazz.equals(AdminMessageDataModel.class)) {
            // The messenger model classes come next. Their proxy names carry the repository.models
            // package path, as the naming rule gives, e.g.
            // mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.
            mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.insertOrUpdate(realm, (AdminMessageDataModel) object, cache);
        } else if (clazz.equals(ChannelData.class)) {
            mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy.insertOrUpdate(realm, (ChannelData) object, cache);
        } else if (clazz.equals(ChannelModel.class)) {
            mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy.insertOrUpdate(realm, (ChannelModel) object, cache);
        } else if (clazz.equals(FileMessageDataModel.class)) {
            mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy.insertOrUpdate(realm, (FileMessageDataModel) object, cache);
        } else if (clazz.equals(GroupChannelData.class)) {
            mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy.insertOrUpdate(realm, (GroupChannelData) object, cache);
        } else if (clazz.equals(MemberModel.class)) {
            mobi_garlavel_messenger_repository_models_MemberModelRealmProxy.insertOrUpdate(realm, (MemberModel) object, cache);
        } else if (clazz.equals(MessageModel.class)) {
            mobi_garlavel_messenger_repository_models_MessageModelRealmProxy.insertOrUpdate(realm, (MessageModel) object, cache);
        } else if (clazz.equals(OpenChannelData.class)) {
            // OpenChannelData here and GroupChannelData above are matched exactly. They are not
            // treated as kinds of ChannelData, so each reaches only its own proxy.
            mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy.insertOrUpdate(realm, (OpenChannelData) object, cache);
        } else if (clazz.equals(StringEntry.class)) {
            mobi_garlavel_messenger_repository_models_StringEntryRealmProxy.insertOrUpdate(realm, (StringEntry) object, cache);
        } else if (clazz.equals(ThumbnailModel.class)) {
            mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy.insertOrUpdate(realm, (ThumbnailModel) object, cache);
        } else if (clazz.equals(UserMessageDataModel.class)) {
            mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy.insertOrUpdate(realm, (UserMessageDataModel) object, cache);
        } else if (clazz.equals(UserModel.class)) {
            // UserModel is a different class from User and UserCache. A messenger user object goes
            // to this proxy only.
            mobi_garlavel_messenger_repository_models_UserModelRealmProxy.insertOrUpdate(realm, (UserModel) object, cache);
        } else if (clazz.equals(RecentContent.class)) {
            // The orm model classes are the last group before the fallback. They follow the same
            // exact-class match and the same cast-and-forward call.
            mobi_garlavel_orm_model_RecentContentRealmProxy.insertOrUpdate(realm, (RecentContent) object, cache);
        } else if (clazz.equals(RecentTag.class)) {
            mobi_garlavel_orm_model_RecentTagRealmProxy.insertOrUpdate(realm, (RecentTag) object, cache);
        } else if (clazz.equals(SearchItem.class)) {
            mobi_garlavel_orm_model_SearchItemRealmProxy.insertOrUpdate(realm, (SearchItem) object, cache);
        } else if (clazz.equals(SearchOpenChannelData.class)) {
            // SearchOpenChannelData is matched apart from OpenChannelData. A search result object
            // never reaches the messenger proxy, and the reverse holds too.
            mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy.insertOrUpdate(realm, (SearchOpenChannelData) object, cache);
        } else {
        // Reached when clazz is none of the listed classes, including subclasses of model classes
        // that are not proxies. The base mediator's helper only builds the exception, and the
        // throw here ends the call. No proxy has run, so the cache map is left exactly as passed
        // in.
        throw getMissingProxyClassException(clazz);
    }
    }



}
