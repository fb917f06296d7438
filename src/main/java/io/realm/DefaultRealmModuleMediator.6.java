/*
 * Maps a requested model class to the proxy routine that builds a Realm object of that class from
 * a streaming JSON reader. The single method first validates the class argument, then walks a
 * chain of exact class comparisons. The first match passes the same realm and reader to that
 * model's proxy and casts the result back to the requested type. No state is kept between calls,
 * so each call stands alone, and any class absent from the chain ends in an exception from the
 * base mediator, never a null result.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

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
 * Marked as a Realm module and extending the library's proxy mediator, so JSON creation for this
 * module's model classes can be routed through the override below.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns an object of exactly clazz, built by the matching proxy from the reader's current
     * JSON value inside the given realm. The realm and reader are passed through untouched: this
     * method itself neither opens, advances nor closes the reader. Any IOException raised while a
     * proxy reads propagates unchanged, because nothing here catches it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // Hands the argument to the base mediator's check before any comparison, so whatever that
        // check rejects never reaches the chain. It must stay first, because the comparisons below
        // call clazz.equals, which would throw a NullPointerException on a null class before any
        // branch could decide.
        checkClass(clazz);

        if (clazz.equals(LastGuestEntity.class)) {
            // Each test uses Class.equals, which for Class objects is identity, so only the exact
            // model class matches. A subclass of a listed model, or RealmModel itself passed as
            // clazz, falls through every branch to the exception at the end. clazz.cast checks at
            // run time that the proxy's result is assignable to clazz and throws
            // ClassCastException if not, which yields the generic type E without an unchecked
            // cast.
            return clazz.cast(mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContentPreferenceEntity.class)) {
            // Proxy names in this chain follow the model's full package path with dots turned into
            // underscores plus a RealmProxy suffix, as with this settings entity. If a model class
            // is moved or renamed, the proxy called in its branch has to be kept in step.
            return clazz.cast(mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContentPreferenceItem.class)) {
            return clazz.cast(mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContentPreferenceItemEntity.class)) {
            // ContentPreferenceItem and ContentPreferenceItemEntity are separate classes with
            // separate proxies. Because matching is exact, the shared name prefix never lets one
            // branch catch the other, and their relative order does not matter.
            return clazz.cast(mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContentId.class)) {
            // Branch order affects only cost, because the chain is a linear scan of 96
            // comparisons. A class near the top, like this one as the fifth test, costs five
            // equals calls, while the last entry costs 96 before its proxy runs.
            return clazz.cast(mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GalleryPositionLimitsEntry.class)) {
            return clazz.cast(mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PublishStateEntity.class)) {
            return clazz.cast(mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserCache.class)) {
            // UserCache and the plain User model further down are distinct classes. A UserCache
            // request stops here and never reaches the User branch, and a User request fails this
            // test and moves on.
            return clazz.cast(mobi_garlavel_data_cache_entity_UserCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EmailVerificationStateEntity.class)) {
            return clazz.cast(mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PhoneStateEntity.class)) {
            // EmailVerificationStateEntity and PhoneStateEntity share a package but not a branch;
            // each request reaches only the proxy named for its own class.
            return clazz.cast(mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AutoScrollTimerStateEntity.class)) {
            return clazz.cast(mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BaseCrashLogsInfo.class)) {
            return clazz.cast(mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExternalSourceEntity.class)) {
            return clazz.cast(mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MentionEntity.class)) {
            return clazz.cast(mobi_garlavel_data_entity_MentionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SmallCommentEntity.class)) {
            // SmallCommentEntity is matched on its own class alone, so a request for any related
            // comment type that lacks a branch here is rejected at the end rather than built
            // through this proxy.
            return clazz.cast(mobi_garlavel_data_entity_SmallCommentEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserBanEntity.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserBanEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CompilationEntity.class)) {
            // Entities from different packages are interleaved with no ordering rule. A new model
            // class can be added anywhere in the chain, as long as it gets its own branch before
            // the final else. A class without a branch is rejected at run time, not at compile
            // time.
            return clazz.cast(mobi_garlavel_data_elements_CompilationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LevelEntity.class)) {
            return clazz.cast(mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserRatingEntity.class)) {
            return clazz.cast(mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlockedUserId.class)) {
            // BlockedUserId sits apart from the other messenger models lower down. Its position
            // has no effect on the result, because every comparison is exact and at most one
            // branch can match a given class.
            return clazz.cast(mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SavedPagingEntity.class)) {
            // The same realm instance is handed to every proxy, so whatever transaction state the
            // caller holds on it applies equally to whichever model is built. This method opens no
            // transaction of its own.
            return clazz.cast(mobi_garlavel_util_paging_SavedPagingEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CameraPositionEntity.class)) {
            return clazz.cast(mobi_garlavel_map_cache_CameraPositionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MapObjectEntity.class)) {
            return clazz.cast(mobi_garlavel_map_cache_MapObjectEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MapSimpleObjectEntity.class)) {
            return clazz.cast(mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DigestEntity.class)) {
            // DigestEntity and DigestPackEntity are tested in turn. A DigestPackEntity request
            // fails the DigestEntity test first, because equals does not match on a name prefix.
            return clazz.cast(mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DigestPackEntity.class)) {
            return clazz.cast(mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InAppPurchaseEntity.class)) {
            return clazz.cast(mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContentFinalSize.class)) {
            // ContentFinalSize, ContentSize and Size are three separate branches. A request for
            // any one of them reaches only its own proxy, whatever their names share.
            return clazz.cast(mobi_garlavel_cache_ContentFinalSizeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CoversCache.class)) {
            // Each cache entity here pairs with a feed model of similar name further down, for
            // example GuestFeedCache with GuestFeed. They are dispatched independently, and a
            // request for one never yields an instance of the other.
            return clazz.cast(mobi_garlavel_data_cache_entity_CoversCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GuestFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RepublishersFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchUsersFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SmilersFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionsUserFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TagsFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppParams.class)) {
            // From here the chain covers the data entity package in alphabetical order, which only
            // helps a reader find a branch. Lookup works the same in any order.
            return clazz.cast(mobi_garlavel_data_entity_AppParamsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AvatarThumb.class)) {
            return clazz.cast(mobi_garlavel_data_entity_AvatarThumbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CaptionParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CaptionParamsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContentSize.class)) {
            return clazz.cast(mobi_garlavel_data_entity_ContentSizeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Copyright.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CopyrightRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CoubParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CoubParamsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Cover.class)) {
            // Cover, CoversFeed and CoversList each need their own entry. A CoversList request is
            // compared against Cover and CoversFeed first and fails both before matching here.
            return clazz.cast(mobi_garlavel_data_entity_CoverRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CoversFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CoversFeedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CoversList.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CoversListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Cursors.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CursorsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExploreChannels.class)) {
            return clazz.cast(mobi_garlavel_data_entity_ExploreChannelsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExploreItem.class)) {
            return clazz.cast(mobi_garlavel_data_entity_ExploreItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GifParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GifParamsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Guest.class)) {
            // Guest, GuestFeed, GuestList and GuestNum are tested one after another. A GuestNum
            // request fails the three tests before its own, since none of those classes equals it.
            return clazz.cast(mobi_garlavel_data_entity_GuestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GuestFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GuestFeedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GuestList.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GuestListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GuestNum.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GuestNumRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GarlaVel.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GarlaVelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GarlaVelList.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GarlaVelListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MemeSource.class)) {
            return clazz.cast(mobi_garlavel_data_entity_MemeSourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MemeSourcesFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Num.class)) {
            return clazz.cast(mobi_garlavel_data_entity_NumRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Paging.class)) {
            return clazz.cast(mobi_garlavel_data_entity_PagingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RepublishersFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_RepublishersFeedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchUsersFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_SearchUsersFeedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Size.class)) {
            return clazz.cast(mobi_garlavel_data_entity_SizeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SmilersFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_SmilersFeedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Source.class)) {
            return clazz.cast(mobi_garlavel_data_entity_SourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionsUserFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Tag.class)) {
            // Tag, TagsFeed and TagsList here, TagsFeedCache above and RecentTag below are five
            // unrelated entries. A request for any of them reaches exactly one proxy.
            return clazz.cast(mobi_garlavel_data_entity_TagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TagsFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_TagsFeedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TagsList.class)) {
            return clazz.cast(mobi_garlavel_data_entity_TagsListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Thumb.class)) {
            return clazz.cast(mobi_garlavel_data_entity_ThumbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            // User is tested here, long after UserCache. Both branches are needed, because the
            // earlier one cannot serve this class.
            return clazz.cast(mobi_garlavel_data_entity_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfo.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserMemeExperience.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserMemeExperienceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserPhoto.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserPhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserSocial.class)) {
            // UserSocial and UserSocials differ by one letter but are distinct classes. Each
            // reaches only its own proxy, so dropping either branch would make requests for that
            // class fail at the end of the chain.
            return clazz.cast(mobi_garlavel_data_entity_UserSocialRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserSocials.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserSocialsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserStat.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserStatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoClipParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_VideoClipParamsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoParams.class)) {
            // VideoParams is matched after VideoClipParams and is not reached by a VideoClipParams
            // request, which stops one branch earlier.
            return clazz.cast(mobi_garlavel_data_entity_VideoParamsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VineParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_VineParamsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WebImage.class)) {
            return clazz.cast(mobi_garlavel_data_entity_WebImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WebImageFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_WebImageFeedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdminMessageDataModel.class)) {
            // The messenger repository models start here. ChannelData, GroupChannelData and
            // OpenChannelData each have their own branch, so a ChannelData request returns only
            // through this proxy and is not sent to either of the other two.
            return clazz.cast(mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChannelData.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChannelModel.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FileMessageDataModel.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupChannelData.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MemberModel.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_MemberModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessageModel.class)) {
            // MessageModel and the message data models around it, such as UserMessageDataModel,
            // are separate entries. A request for MessageModel goes only through this proxy.
            return clazz.cast(mobi_garlavel_messenger_repository_models_MessageModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OpenChannelData.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StringEntry.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_StringEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThumbnailModel.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserMessageDataModel.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserModel.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_UserModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecentContent.class)) {
            // The orm model entries close the chain. SearchOpenChannelData further down is matched
            // separately from OpenChannelData above, despite the shared name.
            return clazz.cast(mobi_garlavel_orm_model_RecentContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecentTag.class)) {
            return clazz.cast(mobi_garlavel_orm_model_RecentTagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchItem.class)) {
            return clazz.cast(mobi_garlavel_orm_model_SearchItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchOpenChannelData.class)) {
            // Last of the 96 branches. A request for this class makes 96 equals calls before its
            // proxy runs, the worst case for a class that is handled.
            return clazz.cast(mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached for any class without a branch, including subclasses of listed models. The
            // base mediator builds the exception and this method throws it. Every path here either
            // returns a cast proxy result or throws, so callers never receive null from this
            // method.
            throw getMissingProxyClassException(clazz);
        }
    }
}
