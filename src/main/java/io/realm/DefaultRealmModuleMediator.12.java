/*
 * Routes bulk insert-or-update requests for a collection of Realm model objects to the per-class
 * proxy that knows how to write that class. The first element fixes the model class: it is written
 * through that proxy's single-object overload, and the rest of the same iterator goes to the same
 * proxy's iterator overload. One HashMap is created per call and passed to both calls, so both
 * write steps see the same map. The caller must supply a collection whose elements all share the
 * first element's model class, because later elements are never checked. transformerApplied always
 * returns true.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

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
 * Marks this mediator as a Realm module covering the model classes dispatched below. The class
 * holds no fields, so every call builds its own state and separate calls share nothing through
 * this object.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Dispatches by exact class equality through two if-else chains with identical conditions: the
     * first writes one object, the second writes the rest. An empty collection returns without
     * touching the realm. A first element whose class is not listed throws before anything is
     * written. A first element that is null throws NullPointerException from getClass, because
     * instanceof is false for null and the plain branch runs. Every listed class of 96 costs one
     * equals call per earlier branch. SearchOpenChannelData, checked last, needs 96 comparisons in
     * each chain.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both steps. The element consumed by next()
        // below is therefore not seen again by the batch overload, which starts at the second
        // element. Iterator cannot be rewound, so the first object has to be written on its own
        // after its class is read.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The map is sized from the element count, and the same instance goes to the first call
        // and to the batch call. Keys are the model objects themselves, hashed with their own
        // equals and hashCode. HashMap rounds the capacity to a power of two with a 0.75 load
        // factor. For 100 objects the table is 128 buckets with a threshold of 96, so it only
        // resizes once more than 96 entries are recorded.
        HashMap<RealmModel, Long> alreadyInsert = new HashMap<RealmModel,Long>(objects.size());
        // Guards the whole body: for an empty collection no class is derived, no proxy is called
        // and no exception is thrown, not even for a collection whose element type has no proxy.
        if(iterator.hasNext()) {
            // Only this element decides which proxy handles the entire collection. If the
            // collection mixes model classes, the others are still handed to this element's proxy.
            // Reorder the collection or split it by class before calling if that matters.
            RealmModel firstObj = iterator.next();
            // A managed proxy extends its model class, so the model class is its superclass.
            Class clazz = firstObj instanceof RealmObjectProxy ? firstObj.getClass().getSuperclass() : firstObj.getClass();

            if (clazz.equals(LastGuestEntity.class)) {
                // Each branch casts firstObj to the class it just matched. The cast holds for a
                // plain instance of that class and for a managed proxy, since the proxy's
                // superclass is the matched class. The element is written through the proxy's
                // single-object overload, together with the shared map.
                mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy.insertOrUpdate(realm, (LastGuestEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(ContentPreferenceEntity.class)) {
                // ContentPreferenceEntity, ContentPreferenceItem and ContentPreferenceItemEntity
                // each have their own branch and proxy. Matching uses equals on Class objects
                // rather than isAssignableFrom, so a type never falls into a neighbour's branch
                // even if one extends another.
                mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.insertOrUpdate(realm, (ContentPreferenceEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(ContentPreferenceItem.class)) {
                // Branch order has no effect on which proxy is chosen, because at most one exact
                // class can be equal to clazz. Order only changes how many comparisons run before
                // a match.
                mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy.insertOrUpdate(realm, (ContentPreferenceItem) firstObj, alreadyInsert);
            } else if (clazz.equals(ContentPreferenceItemEntity.class)) {
                mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy.insertOrUpdate(realm, (ContentPreferenceItemEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(ContentId.class)) {
                mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy.insertOrUpdate(realm, (ContentId) firstObj, alreadyInsert);
            } else if (clazz.equals(GalleryPositionLimitsEntry.class)) {
                // GalleryPositionLimitsEntry, like every entry here, is matched against the model
                // class itself, not its proxy. A managed instance already reduced to its
                // superclass reaches the same branch as an unmanaged one.
                mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy.insertOrUpdate(realm, (GalleryPositionLimitsEntry) firstObj, alreadyInsert);
            } else if (clazz.equals(PublishStateEntity.class)) {
                mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy.insertOrUpdate(realm, (PublishStateEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(UserCache.class)) {
                // UserCache, User and UserModel are three distinct model classes with separate
                // branches and proxies. Passing one where another is expected reaches a different
                // proxy, or the exception if its exact class is not listed.
                mobi_garlavel_data_cache_entity_UserCacheRealmProxy.insertOrUpdate(realm, (UserCache) firstObj, alreadyInsert);
            } else if (clazz.equals(EmailVerificationStateEntity.class)) {
                mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy.insertOrUpdate(realm, (EmailVerificationStateEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(PhoneStateEntity.class)) {
                mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy.insertOrUpdate(realm, (PhoneStateEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(AutoScrollTimerStateEntity.class)) {
                mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy.insertOrUpdate(realm, (AutoScrollTimerStateEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(BaseCrashLogsInfo.class)) {
                // For BaseCrashLogsInfo, as for every class, a plain subclass instance that is not
                // a managed proxy keeps its own runtime class here and matches no branch. It ends
                // in the missing-proxy exception.
                mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy.insertOrUpdate(realm, (BaseCrashLogsInfo) firstObj, alreadyInsert);
            } else if (clazz.equals(ExternalSourceEntity.class)) {
                mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy.insertOrUpdate(realm, (ExternalSourceEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(MentionEntity.class)) {
                mobi_garlavel_data_entity_MentionEntityRealmProxy.insertOrUpdate(realm, (MentionEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(SmallCommentEntity.class)) {
                mobi_garlavel_data_entity_SmallCommentEntityRealmProxy.insertOrUpdate(realm, (SmallCommentEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(UserBanEntity.class)) {
                mobi_garlavel_data_entity_UserBanEntityRealmProxy.insertOrUpdate(realm, (UserBanEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(CompilationEntity.class)) {
                // CompilationEntity's proxy receives the realm, the typed object and the shared
                // map. This dispatcher returns nothing and does not read the map afterwards.
                mobi_garlavel_data_elements_CompilationEntityRealmProxy.insertOrUpdate(realm, (CompilationEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(LevelEntity.class)) {
                mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy.insertOrUpdate(realm, (LevelEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(UserRatingEntity.class)) {
                mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy.insertOrUpdate(realm, (UserRatingEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(BlockedUserId.class)) {
                // BlockedUserId gets its own branch like every other listed class. The map passed
                // here is the one created above, not a fresh map per branch.
                mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy.insertOrUpdate(realm, (BlockedUserId) firstObj, alreadyInsert);
            } else if (clazz.equals(SavedPagingEntity.class)) {
                mobi_garlavel_util_paging_SavedPagingEntityRealmProxy.insertOrUpdate(realm, (SavedPagingEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(CameraPositionEntity.class)) {
                mobi_garlavel_map_cache_CameraPositionEntityRealmProxy.insertOrUpdate(realm, (CameraPositionEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(MapObjectEntity.class)) {
                mobi_garlavel_map_cache_MapObjectEntityRealmProxy.insertOrUpdate(realm, (MapObjectEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(MapSimpleObjectEntity.class)) {
                mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy.insertOrUpdate(realm, (MapSimpleObjectEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(DigestEntity.class)) {
                // DigestEntity and DigestPackEntity are separate branches. Collections of both
                // kinds must be passed in separate calls, because only the first element's class
                // picks the proxy.
                mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy.insertOrUpdate(realm, (DigestEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(DigestPackEntity.class)) {
                mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy.insertOrUpdate(realm, (DigestPackEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(InAppPurchaseEntity.class)) {
                mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy.insertOrUpdate(realm, (InAppPurchaseEntity) firstObj, alreadyInsert);
            } else if (clazz.equals(ContentFinalSize.class)) {
                mobi_garlavel_cache_ContentFinalSizeRealmProxy.insertOrUpdate(realm, (ContentFinalSize) firstObj, alreadyInsert);
            } else if (clazz.equals(CoversCache.class)) {
                // The seven feed-cache classes from CoversCache to TagsFeedCache are each matched
                // separately. None of them shares a branch with the similarly named feed class in
                // the data entity package, such as GuestFeedCache versus GuestFeed.
                mobi_garlavel_data_cache_entity_CoversCacheRealmProxy.insertOrUpdate(realm, (CoversCache) firstObj, alreadyInsert);
            } else if (clazz.equals(GuestFeedCache.class)) {
                mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy.insertOrUpdate(realm, (GuestFeedCache) firstObj, alreadyInsert);
            } else if (clazz.equals(RepublishersFeedCache.class)) {
                mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy.insertOrUpdate(realm, (RepublishersFeedCache) firstObj, alreadyInsert);
            } else if (clazz.equals(SearchUsersFeedCache.class)) {
                mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy.insertOrUpdate(realm, (SearchUsersFeedCache) firstObj, alreadyInsert);
            } else if (clazz.equals(SmilersFeedCache.class)) {
                mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy.insertOrUpdate(realm, (SmilersFeedCache) firstObj, alreadyInsert);
            } else if (clazz.equals(SubscriptionsUserFeedCache.class)) {
                mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy.insertOrUpdate(realm, (SubscriptionsUserFeedCache) firstObj, alreadyInsert);
            } else if (clazz.equals(TagsFeedCache.class)) {
                mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy.insertOrUpdate(realm, (TagsFeedCache) firstObj, alreadyInsert);
            } else if (clazz.equals(AppParams.class)) {
                // From AppParams to WebImageFeed the chain covers the classes of the data entity
                // package. Each condition compares clazz with one class literal, so changing a
                // model's package or name here only needs its import and its two branches updated
                // together.
                mobi_garlavel_data_entity_AppParamsRealmProxy.insertOrUpdate(realm, (AppParams) firstObj, alreadyInsert);
            } else if (clazz.equals(AvatarThumb.class)) {
                mobi_garlavel_data_entity_AvatarThumbRealmProxy.insertOrUpdate(realm, (AvatarThumb) firstObj, alreadyInsert);
            } else if (clazz.equals(CaptionParams.class)) {
                mobi_garlavel_data_entity_CaptionParamsRealmProxy.insertOrUpdate(realm, (CaptionParams) firstObj, alreadyInsert);
            } else if (clazz.equals(ContentSize.class)) {
                mobi_garlavel_data_entity_ContentSizeRealmProxy.insertOrUpdate(realm, (ContentSize) firstObj, alreadyInsert);
            } else if (clazz.equals(Copyright.class)) {
                mobi_garlavel_data_entity_CopyrightRealmProxy.insertOrUpdate(realm, (Copyright) firstObj, alreadyInsert);
            } else if (clazz.equals(CoubParams.class)) {
                mobi_garlavel_data_entity_CoubParamsRealmProxy.insertOrUpdate(realm, (CoubParams) firstObj, alreadyInsert);
            } else if (clazz.equals(Cover.class)) {
                mobi_garlavel_data_entity_CoverRealmProxy.insertOrUpdate(realm, (Cover) firstObj, alreadyInsert);
            } else if (clazz.equals(CoversFeed.class)) {
                mobi_garlavel_data_entity_CoversFeedRealmProxy.insertOrUpdate(realm, (CoversFeed) firstObj, alreadyInsert);
            } else if (clazz.equals(CoversList.class)) {
                mobi_garlavel_data_entity_CoversListRealmProxy.insertOrUpdate(realm, (CoversList) firstObj, alreadyInsert);
            } else if (clazz.equals(Cursors.class)) {
                mobi_garlavel_data_entity_CursorsRealmProxy.insertOrUpdate(realm, (Cursors) firstObj, alreadyInsert);
            } else if (clazz.equals(ExploreChannels.class)) {
                mobi_garlavel_data_entity_ExploreChannelsRealmProxy.insertOrUpdate(realm, (ExploreChannels) firstObj, alreadyInsert);
            } else if (clazz.equals(ExploreItem.class)) {
                mobi_garlavel_data_entity_ExploreItemRealmProxy.insertOrUpdate(realm, (ExploreItem) firstObj, alreadyInsert);
            } else if (clazz.equals(GifParams.class)) {
                mobi_garlavel_data_entity_GifParamsRealmProxy.insertOrUpdate(realm, (GifParams) firstObj, alreadyInsert);
            } else if (clazz.equals(Guest.class)) {
                // Guest, GuestFeed, GuestList and GuestNum are four exact-match branches. A
                // collection of GuestList objects whose first element is a Guest would be sent
                // whole to the Guest proxy.
                mobi_garlavel_data_entity_GuestRealmProxy.insertOrUpdate(realm, (Guest) firstObj, alreadyInsert);
            } else if (clazz.equals(GuestFeed.class)) {
                mobi_garlavel_data_entity_GuestFeedRealmProxy.insertOrUpdate(realm, (GuestFeed) firstObj, alreadyInsert);
            } else if (clazz.equals(GuestList.class)) {
                mobi_garlavel_data_entity_GuestListRealmProxy.insertOrUpdate(realm, (GuestList) firstObj, alreadyInsert);
            } else if (clazz.equals(GuestNum.class)) {
                mobi_garlavel_data_entity_GuestNumRealmProxy.insertOrUpdate(realm, (GuestNum) firstObj, alreadyInsert);
            } else if (clazz.equals(GarlaVel.class)) {
                // GarlaVel and GarlaVelList are separate classes and proxies. Writing a single
                // GarlaVelList goes through its own branch, not through the GarlaVel proxy.
                mobi_garlavel_data_entity_GarlaVelRealmProxy.insertOrUpdate(realm, (GarlaVel) firstObj, alreadyInsert);
            } else if (clazz.equals(GarlaVelList.class)) {
                mobi_garlavel_data_entity_GarlaVelListRealmProxy.insertOrUpdate(realm, (GarlaVelList) firstObj, alreadyInsert);
            } else if (clazz.equals(MemeSource.class)) {
                mobi_garlavel_data_entity_MemeSourceRealmProxy.insertOrUpdate(realm, (MemeSource) firstObj, alreadyInsert);
            } else if (clazz.equals(MemeSourcesFeed.class)) {
                mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy.insertOrUpdate(realm, (MemeSourcesFeed) firstObj, alreadyInsert);
            } else if (clazz.equals(Num.class)) {
                mobi_garlavel_data_entity_NumRealmProxy.insertOrUpdate(realm, (Num) firstObj, alreadyInsert);
            } else if (clazz.equals(Paging.class)) {
                mobi_garlavel_data_entity_PagingRealmProxy.insertOrUpdate(realm, (Paging) firstObj, alreadyInsert);
            } else if (clazz.equals(RepublishersFeed.class)) {
                mobi_garlavel_data_entity_RepublishersFeedRealmProxy.insertOrUpdate(realm, (RepublishersFeed) firstObj, alreadyInsert);
            } else if (clazz.equals(SearchUsersFeed.class)) {
                mobi_garlavel_data_entity_SearchUsersFeedRealmProxy.insertOrUpdate(realm, (SearchUsersFeed) firstObj, alreadyInsert);
            } else if (clazz.equals(Size.class)) {
                // Size is matched by exact class. It is also distinct from ContentSize and
                // ContentFinalSize, which have their own branches earlier in the chain.
                mobi_garlavel_data_entity_SizeRealmProxy.insertOrUpdate(realm, (Size) firstObj, alreadyInsert);
            } else if (clazz.equals(SmilersFeed.class)) {
                mobi_garlavel_data_entity_SmilersFeedRealmProxy.insertOrUpdate(realm, (SmilersFeed) firstObj, alreadyInsert);
            } else if (clazz.equals(Source.class)) {
                mobi_garlavel_data_entity_SourceRealmProxy.insertOrUpdate(realm, (Source) firstObj, alreadyInsert);
            } else if (clazz.equals(SubscriptionsUserFeed.class)) {
                mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy.insertOrUpdate(realm, (SubscriptionsUserFeed) firstObj, alreadyInsert);
            } else if (clazz.equals(Tag.class)) {
                mobi_garlavel_data_entity_TagRealmProxy.insertOrUpdate(realm, (Tag) firstObj, alreadyInsert);
            } else if (clazz.equals(TagsFeed.class)) {
                mobi_garlavel_data_entity_TagsFeedRealmProxy.insertOrUpdate(realm, (TagsFeed) firstObj, alreadyInsert);
            } else if (clazz.equals(TagsList.class)) {
                mobi_garlavel_data_entity_TagsListRealmProxy.insertOrUpdate(realm, (TagsList) firstObj, alreadyInsert);
            } else if (clazz.equals(Thumb.class)) {
                mobi_garlavel_data_entity_ThumbRealmProxy.insertOrUpdate(realm, (Thumb) firstObj, alreadyInsert);
            } else if (clazz.equals(User.class)) {
                // User's proxy is called with the same cast-then-delegate pattern. The dispatcher
                // adds no check of field values or primary keys before delegating.
                mobi_garlavel_data_entity_UserRealmProxy.insertOrUpdate(realm, (User) firstObj, alreadyInsert);
            } else if (clazz.equals(UserInfo.class)) {
                mobi_garlavel_data_entity_UserInfoRealmProxy.insertOrUpdate(realm, (UserInfo) firstObj, alreadyInsert);
            } else if (clazz.equals(UserMemeExperience.class)) {
                mobi_garlavel_data_entity_UserMemeExperienceRealmProxy.insertOrUpdate(realm, (UserMemeExperience) firstObj, alreadyInsert);
            } else if (clazz.equals(UserPhoto.class)) {
                mobi_garlavel_data_entity_UserPhotoRealmProxy.insertOrUpdate(realm, (UserPhoto) firstObj, alreadyInsert);
            } else if (clazz.equals(UserSocial.class)) {
                mobi_garlavel_data_entity_UserSocialRealmProxy.insertOrUpdate(realm, (UserSocial) firstObj, alreadyInsert);
            } else if (clazz.equals(UserSocials.class)) {
                mobi_garlavel_data_entity_UserSocialsRealmProxy.insertOrUpdate(realm, (UserSocials) firstObj, alreadyInsert);
            } else if (clazz.equals(UserStat.class)) {
                mobi_garlavel_data_entity_UserStatRealmProxy.insertOrUpdate(realm, (UserStat) firstObj, alreadyInsert);
            } else if (clazz.equals(VideoClipParams.class)) {
                mobi_garlavel_data_entity_VideoClipParamsRealmProxy.insertOrUpdate(realm, (VideoClipParams) firstObj, alreadyInsert);
            } else if (clazz.equals(VideoParams.class)) {
                mobi_garlavel_data_entity_VideoParamsRealmProxy.insertOrUpdate(realm, (VideoParams) firstObj, alreadyInsert);
            } else if (clazz.equals(VineParams.class)) {
                mobi_garlavel_data_entity_VineParamsRealmProxy.insertOrUpdate(realm, (VineParams) firstObj, alreadyInsert);
            } else if (clazz.equals(WebImage.class)) {
                // WebImage and WebImageFeed each map to their own proxy. A WebImageFeed first
                // element sends every remaining element to the WebImageFeed proxy.
                mobi_garlavel_data_entity_WebImageRealmProxy.insertOrUpdate(realm, (WebImage) firstObj, alreadyInsert);
            } else if (clazz.equals(WebImageFeed.class)) {
                mobi_garlavel_data_entity_WebImageFeedRealmProxy.insertOrUpdate(realm, (WebImageFeed) firstObj, alreadyInsert);
            } else if (clazz.equals(AdminMessageDataModel.class)) {
                // The messenger model classes from AdminMessageDataModel to UserModel follow.
                // ChannelData, GroupChannelData and OpenChannelData are matched as separate exact
                // classes, as is SearchOpenChannelData further down.
                mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.insertOrUpdate(realm, (AdminMessageDataModel) firstObj, alreadyInsert);
            } else if (clazz.equals(ChannelData.class)) {
                mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy.insertOrUpdate(realm, (ChannelData) firstObj, alreadyInsert);
            } else if (clazz.equals(ChannelModel.class)) {
                mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy.insertOrUpdate(realm, (ChannelModel) firstObj, alreadyInsert);
            } else if (clazz.equals(FileMessageDataModel.class)) {
                mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy.insertOrUpdate(realm, (FileMessageDataModel) firstObj, alreadyInsert);
            } else if (clazz.equals(GroupChannelData.class)) {
                mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy.insertOrUpdate(realm, (GroupChannelData) firstObj, alreadyInsert);
            } else if (clazz.equals(MemberModel.class)) {
                mobi_garlavel_messenger_repository_models_MemberModelRealmProxy.insertOrUpdate(realm, (MemberModel) firstObj, alreadyInsert);
            } else if (clazz.equals(MessageModel.class)) {
                // MessageModel goes to its own proxy together with the shared map; the dispatcher
                // does not look at what the proxy stores in it.
                mobi_garlavel_messenger_repository_models_MessageModelRealmProxy.insertOrUpdate(realm, (MessageModel) firstObj, alreadyInsert);
            } else if (clazz.equals(OpenChannelData.class)) {
                mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy.insertOrUpdate(realm, (OpenChannelData) firstObj, alreadyInsert);
            } else if (clazz.equals(StringEntry.class)) {
                mobi_garlavel_messenger_repository_models_StringEntryRealmProxy.insertOrUpdate(realm, (StringEntry) firstObj, alreadyInsert);
            } else if (clazz.equals(ThumbnailModel.class)) {
                mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy.insertOrUpdate(realm, (ThumbnailModel) firstObj, alreadyInsert);
            } else if (clazz.equals(UserMessageDataModel.class)) {
                mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy.insertOrUpdate(realm, (UserMessageDataModel) firstObj, alreadyInsert);
            } else if (clazz.equals(UserModel.class)) {
                mobi_garlavel_messenger_repository_models_UserModelRealmProxy.insertOrUpdate(realm, (UserModel) firstObj, alreadyInsert);
            } else if (clazz.equals(RecentContent.class)) {
                // The four classes from RecentContent onward close the chain, so they pay the most
                // comparisons before matching: RecentContent is the 93rd test.
                mobi_garlavel_orm_model_RecentContentRealmProxy.insertOrUpdate(realm, (RecentContent) firstObj, alreadyInsert);
            } else if (clazz.equals(RecentTag.class)) {
                mobi_garlavel_orm_model_RecentTagRealmProxy.insertOrUpdate(realm, (RecentTag) firstObj, alreadyInsert);
            } else if (clazz.equals(SearchItem.class)) {
                mobi_garlavel_orm_model_SearchItemRealmProxy.insertOrUpdate(realm, (SearchItem) firstObj, alreadyInsert);
            } else if (clazz.equals(SearchOpenChannelData.class)) {
                // SearchOpenChannelData is the 96th and final test. It is reached only after every
                // other class literal has been compared and rejected.
                mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy.insertOrUpdate(realm, (SearchOpenChannelData) firstObj, alreadyInsert);
            } else {
                // An unlisted class ends the call here, before any element is written and before
                // the batch step runs. The exception is built by the base class from the offending
                // Class object, which is the model superclass when the element is a managed proxy.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // With a single-element collection this is false and the method ends after the one
            // write above. Otherwise the partly consumed iterator goes to the proxy matched in the
            // first chain.
            if(iterator.hasNext()) {
                if (clazz.equals(LastGuestEntity.class)) {
                    // The batch overload receives the iterator positioned after the first element,
                    // plus the same map the first call used. Nothing in this method checks that
                    // the remaining elements belong to this class.
                    mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(ContentPreferenceEntity.class)) {
                    mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(ContentPreferenceItem.class)) {
                    mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(ContentPreferenceItemEntity.class)) {
                    mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(ContentId.class)) {
                    mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(GalleryPositionLimitsEntry.class)) {
                    mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(PublishStateEntity.class)) {
                    mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(UserCache.class)) {
                    // Every branch in this second chain must name the same proxy as its twin in
                    // the first chain. Adding a model class means adding a branch to both chains,
                    // in both the single-object and iterator forms.
                    mobi_garlavel_data_cache_entity_UserCacheRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(EmailVerificationStateEntity.class)) {
                    mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(PhoneStateEntity.class)) {
                    mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(AutoScrollTimerStateEntity.class)) {
                    mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(BaseCrashLogsInfo.class)) {
                    mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(ExternalSourceEntity.class)) {
                    mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(MentionEntity.class)) {
                    mobi_garlavel_data_entity_MentionEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(SmallCommentEntity.class)) {
                    mobi_garlavel_data_entity_SmallCommentEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(UserBanEntity.class)) {
                    mobi_garlavel_data_entity_UserBanEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(CompilationEntity.class)) {
                    mobi_garlavel_data_elements_CompilationEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(LevelEntity.class)) {
                    mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(UserRatingEntity.class)) {
                    mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(BlockedUserId.class)) {
                    mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(SavedPagingEntity.class)) {
                    mobi_garlavel_util_paging_SavedPagingEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(CameraPositionEntity.class)) {
                    mobi_garlavel_map_cache_CameraPositionEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(MapObjectEntity.class)) {
                    mobi_garlavel_map_cache_MapObjectEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(MapSimpleObjectEntity.class)) {
                    mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(DigestEntity.class)) {
                    mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(DigestPackEntity.class)) {
                    mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(InAppPurchaseEntity.class)) {
                    mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(ContentFinalSize.class)) {
                    mobi_garlavel_cache_ContentFinalSizeRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(CoversCache.class)) {
                    mobi_garlavel_data_cache_entity_CoversCacheRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(GuestFeedCache.class)) {
                    mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(RepublishersFeedCache.class)) {
                    mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(SearchUsersFeedCache.class)) {
                    mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(SmilersFeedCache.class)) {
                    mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(SubscriptionsUserFeedCache.class)) {
                    mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(TagsFeedCache.class)) {
                    mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(AppParams.class)) {
                    // The iterator overload of each proxy is given the realm, the shared iterator
                    // and the map, and returns nothing to this method. Whatever elements it
                    // consumes are not revisited here.
                    mobi_garlavel_data_entity_AppParamsRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(AvatarThumb.class)) {
                    mobi_garlavel_data_entity_AvatarThumbRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(CaptionParams.class)) {
                    mobi_garlavel_data_entity_CaptionParamsRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(ContentSize.class)) {
                    mobi_garlavel_data_entity_ContentSizeRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(Copyright.class)) {
                    mobi_garlavel_data_entity_CopyrightRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(CoubParams.class)) {
                    mobi_garlavel_data_entity_CoubParamsRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(Cover.class)) {
                    mobi_garlavel_data_entity_CoverRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(CoversFeed.class)) {
                    mobi_garlavel_data_entity_CoversFeedRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(CoversList.class)) {
                    mobi_garlavel_data_entity_CoversListRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(Cursors.class)) {
                    mobi_garlavel_data_entity_CursorsRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(ExploreChannels.class)) {
                    mobi_garlavel_data_entity_ExploreChannelsRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(ExploreItem.class)) {
                    mobi_garlavel_data_entity_ExploreItemRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(GifParams.class)) {
                    mobi_garlavel_data_entity_GifParamsRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(Guest.class)) {
                    mobi_garlavel_data_entity_GuestRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(GuestFeed.class)) {
                    mobi_garlavel_data_entity_GuestFeedRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(GuestList.class)) {
                    mobi_garlavel_data_entity_GuestListRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(GuestNum.class)) {
                    mobi_garlavel_data_entity_GuestNumRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(GarlaVel.class)) {
                    mobi_garlavel_data_entity_GarlaVelRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(GarlaVelList.class)) {
                    mobi_garlavel_data_entity_GarlaVelListRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(MemeSource.class)) {
                    mobi_garlavel_data_entity_MemeSourceRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(MemeSourcesFeed.class)) {
                    mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(Num.class)) {
                    mobi_garlavel_data_entity_NumRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(Paging.class)) {
                    mobi_garlavel_data_entity_PagingRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(RepublishersFeed.class)) {
                    mobi_garlavel_data_entity_RepublishersFeedRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(SearchUsersFeed.class)) {
                    mobi_garlavel_data_entity_SearchUsersFeedRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(Size.class)) {
                    mobi_garlavel_data_entity_SizeRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(SmilersFeed.class)) {
                    mobi_garlavel_data_entity_SmilersFeedRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(Source.class)) {
                    mobi_garlavel_data_entity_SourceRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(SubscriptionsUserFeed.class)) {
                    mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(Tag.class)) {
                    mobi_garlavel_data_entity_TagRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(TagsFeed.class)) {
                    mobi_garlavel_data_entity_TagsFeedRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(TagsList.class)) {
                    mobi_garlavel_data_entity_TagsListRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(Thumb.class)) {
                    mobi_garlavel_data_entity_ThumbRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(User.class)) {
                    // Because User was matched in the first chain, this branch is reached for
                    // every User collection of two or more elements. A one-element User collection
                    // never gets here.
                    mobi_garlavel_data_entity_UserRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(UserInfo.class)) {
                    mobi_garlavel_data_entity_UserInfoRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(UserMemeExperience.class)) {
                    mobi_garlavel_data_entity_UserMemeExperienceRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(UserPhoto.class)) {
                    mobi_garlavel_data_entity_UserPhotoRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(UserSocial.class)) {
                    mobi_garlavel_data_entity_UserSocialRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(UserSocials.class)) {
                    mobi_garlavel_data_entity_UserSocialsRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(UserStat.class)) {
                    mobi_garlavel_data_entity_UserStatRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(VideoClipParams.class)) {
                    mobi_garlavel_data_entity_VideoClipParamsRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(VideoParams.class)) {
                    mobi_garlavel_data_entity_VideoParamsRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(VineParams.class)) {
                    mobi_garlavel_data_entity_VineParamsRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(WebImage.class)) {
                    mobi_garlavel_data_entity_WebImageRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(WebImageFeed.class)) {
                    mobi_garlavel_data_entity_WebImageFeedRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(AdminMessageDataModel.class)) {
                    mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(ChannelData.class)) {
                    mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(ChannelModel.class)) {
                    mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(FileMessageDataModel.class)) {
                    mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(GroupChannelData.class)) {
                    mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(MemberModel.class)) {
                    mobi_garlavel_messenger_repository_models_MemberModelRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(MessageModel.class)) {
                    // MessageModel batches continue from the second element onward with the map
                    // the single-object call may already have filled.
                    mobi_garlavel_messenger_repository_models_MessageModelRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(OpenChannelData.class)) {
                    mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(StringEntry.class)) {
                    mobi_garlavel_messenger_repository_models_StringEntryRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(ThumbnailModel.class)) {
                    mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(UserMessageDataModel.class)) {
                    mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(UserModel.class)) {
                    mobi_garlavel_messenger_repository_models_UserModelRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(RecentContent.class)) {
                    mobi_garlavel_orm_model_RecentContentRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(RecentTag.class)) {
                    mobi_garlavel_orm_model_RecentTagRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(SearchItem.class)) {
                    mobi_garlavel_orm_model_SearchItemRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else if (clazz.equals(SearchOpenChannelData.class)) {
                    // The last batch branch mirrors the last single-object branch, so
                    // SearchOpenChannelData collections again pass through all 96 comparisons
                    // before their proxy runs.
                    mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy.insertOrUpdate(realm, iterator, alreadyInsert);
                } else {
                    // Reaching this throw requires clazz to be unlisted, and the first chain has
                    // already thrown for exactly that condition.
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Overrides the base class query with a constant.
     */
    @Override
    public boolean transformerApplied() {
        // Always answers true; no state or argument is consulted.
        return true;
    }
}
