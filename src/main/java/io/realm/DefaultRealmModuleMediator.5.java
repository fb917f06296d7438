/*
 * Hands a JSON object to the per-model proxy class that creates or updates the matching Realm
 * object, and returns that object as the type the caller asked for. The single method compares the
 * requested class token with each supported model class in turn. On the first match it passes the
 * realm, the JSON and the update flag unchanged to that proxy's static
 * createOrUpdateUsingJsonObject, then casts the result to the requested class. Nothing is stored
 * between calls, so the outcome depends only on the arguments and on the proxy that is reached. A
 * class with no branch ends in the exception built by the inherited getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class extends RealmProxyMediator and fills its JSON hook with a fixed table of model
 * classes, written as one if-else chain. Any model class that must be built from JSON through this
 * mediator needs both an import above and a branch below. A class that is left out compiles
 * without error and only fails at run time, when the final else throws.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The generic bound ties the return type to the class token, so a caller that passes
     * User.class gets a User back without casting. The JSONException in the signature comes only
     * from the proxies, because nothing in this method parses the JSON or catches the exception.
     * Any ClassCastException from clazz.cast, or the exception for an unknown class, also passes
     * straight to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The inherited checkClass runs before any comparison, so whatever it rejects never
        // reaches a proxy. Past this point the chain calls clazz.equals directly, so clazz must be
        // non-null for the comparisons to run at all.
        checkClass(clazz);
        // Matching uses Class.equals, which for class objects means the exact same class, not "is
        // assignable to". A subclass of LastGuestEntity, including a runtime subclass, does not
        // match here and falls through to the final else unless it has its own branch. For
        // example, LastGuestEntity.class is found on the very first test and no later condition is
        // evaluated.
        if (clazz.equals(LastGuestEntity.class)) {
            // clazz.cast checks at run time that the proxy returned an instance of the requested
            // class, and throws ClassCastException if it did not. A null result passes through
            // Class.cast unchanged, so whatever the proxy returns for null, including null itself,
            // reaches the caller as is.
            return (E) clazz.cast(mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContentPreferenceEntity.class)) {
            // Each proxy is named after the model's full package and class name, with the dots
            // turned into underscores and RealmProxy added at the end. For example,
            // mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceEntity maps to
            // mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.
            // A new branch must follow the same pairing, or the cast on its return fails.
            return (E) clazz.cast(mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContentPreferenceItem.class)) {
            // ContentPreferenceItem and ContentPreferenceItemEntity share a package and most of
            // their name, but each has its own branch and its own proxy. Because equals compares
            // exact classes, one never picks up the other's branch.
            return (E) clazz.cast(mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContentPreferenceItemEntity.class)) {
            return (E) clazz.cast(mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContentId.class)) {
            // Every class appears in exactly one condition, so the order of the branches decides
            // only how many comparisons run before a match, not which proxy is chosen. ContentId
            // costs five comparisons, while SearchOpenChannelData at the end costs one for every
            // earlier branch plus its own.
            return (E) clazz.cast(mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GalleryPositionLimitsEntry.class)) {
            return (E) clazz.cast(mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PublishStateEntity.class)) {
            // The update flag reaches the proxy exactly as the caller gave it, for this branch and
            // every other. How it changes create versus update behaviour is decided inside each
            // proxy, not here.
            return (E) clazz.cast(mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserCache.class)) {
            // UserCache has a proxy of its own, separate from the User branch further down. Asking
            // for one of these two classes never builds an object of the other.
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_UserCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EmailVerificationStateEntity.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PhoneStateEntity.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AutoScrollTimerStateEntity.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BaseCrashLogsInfo.class)) {
            // Here, as in every branch, the realm is passed on without any check in this method.
            // Whether it is open, and whether a write transaction is active, must be ensured by
            // the caller or enforced by the proxy.
            return (E) clazz.cast(mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExternalSourceEntity.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MentionEntity.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_MentionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SmallCommentEntity.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_SmallCommentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserBanEntity.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_UserBanEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CompilationEntity.class)) {
            // CompilationEntity lives in a data.elements package, so its proxy name carries
            // data_elements. This differs from the data_entity_elements prefix used two branches
            // earlier for PhoneStateEntity.
            return (E) clazz.cast(mobi_garlavel_data_elements_CompilationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LevelEntity.class)) {
            return (E) clazz.cast(mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserRatingEntity.class)) {
            return (E) clazz.cast(mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlockedUserId.class)) {
            // BlockedUserId sits directly in the messenger repository package rather than in its
            // models subpackage. That is why its proxy name lacks the models segment that the
            // messenger branches further down all carry.
            return (E) clazz.cast(mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SavedPagingEntity.class)) {
            return (E) clazz.cast(mobi_garlavel_util_paging_SavedPagingEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CameraPositionEntity.class)) {
            // The three map cache classes each map one to one onto a proxy in the map_cache
            // prefix. The method adds no grouping or shared handling for related classes; each
            // branch is independent.
            return (E) clazz.cast(mobi_garlavel_map_cache_CameraPositionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MapObjectEntity.class)) {
            return (E) clazz.cast(mobi_garlavel_map_cache_MapObjectEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MapSimpleObjectEntity.class)) {
            return (E) clazz.cast(mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DigestEntity.class)) {
            // DigestEntity and DigestPackEntity are separate branches. Any nested objects in the
            // JSON are left to the proxy that is called, since this method only picks the
            // top-level proxy.
            return (E) clazz.cast(mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DigestPackEntity.class)) {
            return (E) clazz.cast(mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InAppPurchaseEntity.class)) {
            return (E) clazz.cast(mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContentFinalSize.class)) {
            // ContentFinalSize comes from the cache package itself, not from data.cache.entity.
            // Hence its proxy prefix is mobi_garlavel_cache, with no data or entity segment.
            return (E) clazz.cast(mobi_garlavel_cache_ContentFinalSizeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoversCache.class)) {
            // The seven classes from CoversCache to TagsFeedCache are matched separately from the
            // like-named feed classes in data.entity. For example, CoversCache.class and
            // CoversFeed.class reach different proxies even though both names relate to covers.
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_CoversCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GuestFeedCache.class)) {
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RepublishersFeedCache.class)) {
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchUsersFeedCache.class)) {
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SmilersFeedCache.class)) {
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionsUserFeedCache.class)) {
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TagsFeedCache.class)) {
            return (E) clazz.cast(mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppParams.class)) {
            // From AppParams through WebImageFeed, all classes come from mobi.garlavel.data.entity,
            // so their proxy names share the mobi_garlavel_data_entity_ prefix. The branches follow
            // alphabetical order of the simple class name, which keeps a new entry easy to place
            // but has no effect on the result.
            return (E) clazz.cast(mobi_garlavel_data_entity_AppParamsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AvatarThumb.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_AvatarThumbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CaptionParams.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_CaptionParamsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContentSize.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_ContentSizeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Copyright.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_CopyrightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoubParams.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_CoubParamsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Cover.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_CoverRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoversFeed.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_CoversFeedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoversList.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_CoversListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Cursors.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_CursorsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExploreChannels.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_ExploreChannelsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExploreItem.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_ExploreItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GifParams.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_GifParamsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Guest.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_GuestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GuestFeed.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_GuestFeedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GuestList.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_GuestListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GuestNum.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_GuestNumRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GarlaVel.class)) {
            // GarlaVel and GarlaVelList are separate branches. A list type in this table is only
            // another model class with its own proxy; nothing here turns a JSON array into several
            // objects.
            return (E) clazz.cast(mobi_garlavel_data_entity_GarlaVelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GarlaVelList.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_GarlaVelListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemeSource.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_MemeSourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemeSourcesFeed.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Num.class)) {
            // Num and GuestNum differ only by prefix, and each needs its own test. Exact class
            // equality keeps Num.class from ever reaching the GuestNum proxy, which is tested
            // earlier.
            return (E) clazz.cast(mobi_garlavel_data_entity_NumRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Paging.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_PagingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RepublishersFeed.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_RepublishersFeedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchUsersFeed.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_SearchUsersFeedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Size.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_SizeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SmilersFeed.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_SmilersFeedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Source.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_SourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionsUserFeed.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Tag.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_TagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TagsFeed.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_TagsFeedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TagsList.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_TagsListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Thumb.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_ThumbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(User.class)) {
            // User is one of the classes listed here, alongside UserInfo, UserPhoto, UserSocial,
            // UserSocials and UserStat. Each of them is its own branch, so asking for User does
            // not directly invoke the proxies of the User-prefixed classes.
            return (E) clazz.cast(mobi_garlavel_data_entity_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_UserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserMemeExperience.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_UserMemeExperienceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserPhoto.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_UserPhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserSocial.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_UserSocialRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserSocials.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_UserSocialsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserStat.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_UserStatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoClipParams.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_VideoClipParamsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoParams.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_VideoParamsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VineParams.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_VineParamsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WebImage.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_WebImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WebImageFeed.class)) {
            return (E) clazz.cast(mobi_garlavel_data_entity_WebImageFeedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdminMessageDataModel.class)) {
            // The messenger models from AdminMessageDataModel to UserModel all sit in
            // messenger.repository.models, which shows in the shared proxy prefix. UserModel here
            // and User above are different classes with different proxies.
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChannelData.class)) {
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChannelModel.class)) {
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FileMessageDataModel.class)) {
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GroupChannelData.class)) {
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemberModel.class)) {
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_MemberModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MessageModel.class)) {
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_MessageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OpenChannelData.class)) {
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StringEntry.class)) {
            // StringEntry has its own proxy like any full model class. Reaching it through this
            // method means asking for StringEntry.class directly.
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_StringEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThumbnailModel.class)) {
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserMessageDataModel.class)) {
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserModel.class)) {
            return (E) clazz.cast(mobi_garlavel_messenger_repository_models_UserModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecentContent.class)) {
            // The four classes in mobi.garlavel.orm.model close the chain. SearchOpenChannelData,
            // the final branch, is tested only after every other comparison has failed.
            return (E) clazz.cast(mobi_garlavel_orm_model_RecentContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecentTag.class)) {
            return (E) clazz.cast(mobi_garlavel_orm_model_RecentTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchItem.class)) {
            return (E) clazz.cast(mobi_garlavel_orm_model_SearchItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchOpenChannelData.class)) {
            return (E) clazz.cast(mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // This else is reached only when checkClass accepted the class but no branch matched
            // it, for example a model class added elsewhere without a branch here. The exception
            // comes from the inherited getMissingProxyClassException and is thrown here, so the
            // method never returns null for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
