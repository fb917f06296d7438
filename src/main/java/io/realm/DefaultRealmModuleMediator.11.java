/*
 * Writes a batch of Realm model objects to a realm by handing it to the proxy class for that
 * object type. The class of the batch's first element is taken, with a managed proxy mapped back
 * to the model class it extends. That class is tested against 96 registered model classes in turn.
 * The first element goes to the matching proxy's single-object insert. The same iterator, now past
 * that element, then goes to that proxy's iterator-based insert for the rest. One map is shared by
 * both calls, and a class with no branch ends in the exception from getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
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
 * Acts as the module's mediator by extending RealmProxyMediator and overriding bulk insertion with
 * an explicit class-to-proxy dispatch. Every model class the module can store needs a branch with
 * that same class in both if-chains of insert. Without one, a batch of that type cannot get past
 * this method.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every object in the collection into the given realm, using the proxy picked by the
     * first object's class, and returns nothing. An empty collection does nothing at all, not even
     * a type check, so an empty batch of an unregistered type passes silently. A non-empty batch
     * of an unregistered type throws before any object is written. Elements after the first are
     * never type-checked here; they go to whichever proxy the first element chose, so the method
     * relies on the batch holding a single model class.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both stages. The first stage pulls one
        // element from it, and the second stage receives this same iterator, so it continues from
        // the second element instead of starting over. Passing a fresh iterator there would send
        // the first element through insertion a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null unless the collection has at least one element, and it is only read inside
        // the non-empty branch below.
        RealmModel object = null;
        // Sized from the batch: for 10 objects, HashMap rounds its table up to 16 buckets and only
        // resizes once it holds more than 12 entries, with 16 × 0.75 as the default load factor.
        // The same instance goes to the single-object insert and the iterator insert. Whatever the
        // proxies record in it for the first element is therefore still there while the rest are
        // written. It is a local, so nothing carries over from one call of this method to the
        // next.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // Guards the whole body: with no elements the method returns without calling any proxy. A
        // null first element is not screened out. instanceof is false for null, so the class
        // lookup then calls getClass() on null and throws NullPointerException before any insert.
        // The class cast below is unchecked because getClass() and getSuperclass() return wildcard
        // Class types that the compiler cannot prove to be Class<RealmModel>.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // A proxy instance is routed by its superclass, any other object by its own class
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element's type decides which proxy handles the whole collection
            if (clazz.equals(LastGuestEntity.class)) {
                // Matching uses Class.equals, an exact comparison, so a class can hit only one
                // branch. The order of branches changes only how many comparisons run:
                // LastGuestEntity matches on the first test, SearchOpenChannelData on the 96th. A
                // plain subclass of a model that is not a RealmObjectProxy keeps its own class
                // here, matches no branch and ends at the exception below.
                io.realm.mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy.insert(realm, (LastGuestEntity) object, cache);
            } else if (clazz.equals(ContentPreferenceEntity.class)) {
                // This cast cannot fail. Either the object's own class equals
                // ContentPreferenceEntity, or it is a proxy whose superclass does, and then it is
                // an instance of that model type. The cast is what lets the call bind to the
                // proxy's insert that takes this model type rather than a plain RealmModel.
                io.realm.mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.insert(realm, (ContentPreferenceEntity) object, cache);
            } else if (clazz.equals(ContentPreferenceItem.class)) {
                // Every branch passes the same three arguments in the same order: the realm, the
                // cast first object, then the shared cache. A new branch has to repeat this
                // pattern with its own model class used consistently in the test, the cast and the
                // proxy name.
                io.realm.mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy.insert(realm, (ContentPreferenceItem) object, cache);
            } else if (clazz.equals(ContentPreferenceItemEntity.class)) {
                io.realm.mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy.insert(realm, (ContentPreferenceItemEntity) object, cache);
            } else if (clazz.equals(ContentId.class)) {
                io.realm.mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy.insert(realm, (ContentId) object, cache);
            } else if (clazz.equals(GalleryPositionLimitsEntry.class)) {
                io.realm.mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy.insert(realm, (GalleryPositionLimitsEntry) object, cache);
            } else if (clazz.equals(PublishStateEntity.class)) {
                io.realm.mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy.insert(realm, (PublishStateEntity) object, cache);
            } else if (clazz.equals(UserCache.class)) {
                // Only the first element is written in this chain. If this insert throws, the
                // exception leaves the method at once, the iterator is not touched again, and no
                // later element of the batch is inserted.
                io.realm.mobi_garlavel_data_cache_entity_UserCacheRealmProxy.insert(realm, (UserCache) object, cache);
            } else if (clazz.equals(EmailVerificationStateEntity.class)) {
                io.realm.mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy.insert(realm, (EmailVerificationStateEntity) object, cache);
            } else if (clazz.equals(PhoneStateEntity.class)) {
                io.realm.mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy.insert(realm, (PhoneStateEntity) object, cache);
            } else if (clazz.equals(AutoScrollTimerStateEntity.class)) {
                io.realm.mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy.insert(realm, (AutoScrollTimerStateEntity) object, cache);
            } else if (clazz.equals(BaseCrashLogsInfo.class)) {
                io.realm.mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy.insert(realm, (BaseCrashLogsInfo) object, cache);
            } else if (clazz.equals(ExternalSourceEntity.class)) {
                io.realm.mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy.insert(realm, (ExternalSourceEntity) object, cache);
            } else if (clazz.equals(MentionEntity.class)) {
                io.realm.mobi_garlavel_data_entity_MentionEntityRealmProxy.insert(realm, (MentionEntity) object, cache);
            } else if (clazz.equals(SmallCommentEntity.class)) {
                io.realm.mobi_garlavel_data_entity_SmallCommentEntityRealmProxy.insert(realm, (SmallCommentEntity) object, cache);
            } else if (clazz.equals(UserBanEntity.class)) {
                io.realm.mobi_garlavel_data_entity_UserBanEntityRealmProxy.insert(realm, (UserBanEntity) object, cache);
            } else if (clazz.equals(CompilationEntity.class)) {
                io.realm.mobi_garlavel_data_elements_CompilationEntityRealmProxy.insert(realm, (CompilationEntity) object, cache);
            } else if (clazz.equals(LevelEntity.class)) {
                // LevelEntity is the 18th test, so a batch of them runs 17 failed equals calls
                // before matching here. A batch of two or more repeats those 18 tests in the
                // second chain, 36 comparisons in all.
                io.realm.mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy.insert(realm, (LevelEntity) object, cache);
            } else if (clazz.equals(UserRatingEntity.class)) {
                io.realm.mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy.insert(realm, (UserRatingEntity) object, cache);
            } else if (clazz.equals(BlockedUserId.class)) {
                io.realm.mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy.insert(realm, (BlockedUserId) object, cache);
            } else if (clazz.equals(SavedPagingEntity.class)) {
                io.realm.mobi_garlavel_util_paging_SavedPagingEntityRealmProxy.insert(realm, (SavedPagingEntity) object, cache);
            } else if (clazz.equals(CameraPositionEntity.class)) {
                io.realm.mobi_garlavel_map_cache_CameraPositionEntityRealmProxy.insert(realm, (CameraPositionEntity) object, cache);
            } else if (clazz.equals(MapObjectEntity.class)) {
                io.realm.mobi_garlavel_map_cache_MapObjectEntityRealmProxy.insert(realm, (MapObjectEntity) object, cache);
            } else if (clazz.equals(MapSimpleObjectEntity.class)) {
                io.realm.mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy.insert(realm, (MapSimpleObjectEntity) object, cache);
            } else if (clazz.equals(DigestEntity.class)) {
                io.realm.mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy.insert(realm, (DigestEntity) object, cache);
            } else if (clazz.equals(DigestPackEntity.class)) {
                io.realm.mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy.insert(realm, (DigestPackEntity) object, cache);
            } else if (clazz.equals(InAppPurchaseEntity.class)) {
                io.realm.mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy.insert(realm, (InAppPurchaseEntity) object, cache);
            } else if (clazz.equals(ContentFinalSize.class)) {
                io.realm.mobi_garlavel_cache_ContentFinalSizeRealmProxy.insert(realm, (ContentFinalSize) object, cache);
            } else if (clazz.equals(CoversCache.class)) {
                io.realm.mobi_garlavel_data_cache_entity_CoversCacheRealmProxy.insert(realm, (CoversCache) object, cache);
            } else if (clazz.equals(GuestFeedCache.class)) {
                io.realm.mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy.insert(realm, (GuestFeedCache) object, cache);
            } else if (clazz.equals(RepublishersFeedCache.class)) {
                io.realm.mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy.insert(realm, (RepublishersFeedCache) object, cache);
            } else if (clazz.equals(SearchUsersFeedCache.class)) {
                io.realm.mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy.insert(realm, (SearchUsersFeedCache) object, cache);
            } else if (clazz.equals(SmilersFeedCache.class)) {
                io.realm.mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy.insert(realm, (SmilersFeedCache) object, cache);
            } else if (clazz.equals(SubscriptionsUserFeedCache.class)) {
                io.realm.mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy.insert(realm, (SubscriptionsUserFeedCache) object, cache);
            } else if (clazz.equals(TagsFeedCache.class)) {
                io.realm.mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy.insert(realm, (TagsFeedCache) object, cache);
            } else if (clazz.equals(AppParams.class)) {
                io.realm.mobi_garlavel_data_entity_AppParamsRealmProxy.insert(realm, (AppParams) object, cache);
            } else if (clazz.equals(AvatarThumb.class)) {
                io.realm.mobi_garlavel_data_entity_AvatarThumbRealmProxy.insert(realm, (AvatarThumb) object, cache);
            } else if (clazz.equals(CaptionParams.class)) {
                io.realm.mobi_garlavel_data_entity_CaptionParamsRealmProxy.insert(realm, (CaptionParams) object, cache);
            } else if (clazz.equals(ContentSize.class)) {
                io.realm.mobi_garlavel_data_entity_ContentSizeRealmProxy.insert(realm, (ContentSize) object, cache);
            } else if (clazz.equals(Copyright.class)) {
                io.realm.mobi_garlavel_data_entity_CopyrightRealmProxy.insert(realm, (Copyright) object, cache);
            } else if (clazz.equals(CoubParams.class)) {
                io.realm.mobi_garlavel_data_entity_CoubParamsRealmProxy.insert(realm, (CoubParams) object, cache);
            } else if (clazz.equals(Cover.class)) {
                io.realm.mobi_garlavel_data_entity_CoverRealmProxy.insert(realm, (Cover) object, cache);
            } else if (clazz.equals(CoversFeed.class)) {
                io.realm.mobi_garlavel_data_entity_CoversFeedRealmProxy.insert(realm, (CoversFeed) object, cache);
            } else if (clazz.equals(CoversList.class)) {
                io.realm.mobi_garlavel_data_entity_CoversListRealmProxy.insert(realm, (CoversList) object, cache);
            } else if (clazz.equals(Cursors.class)) {
                io.realm.mobi_garlavel_data_entity_CursorsRealmProxy.insert(realm, (Cursors) object, cache);
            } else if (clazz.equals(ExploreChannels.class)) {
                io.realm.mobi_garlavel_data_entity_ExploreChannelsRealmProxy.insert(realm, (ExploreChannels) object, cache);
            } else if (clazz.equals(ExploreItem.class)) {
                io.realm.mobi_garlavel_data_entity_ExploreItemRealmProxy.insert(realm, (ExploreItem) object, cache);
            } else if (clazz.equals(GifParams.class)) {
                io.realm.mobi_garlavel_data_entity_GifParamsRealmProxy.insert(realm, (GifParams) object, cache);
            } else if (clazz.equals(Guest.class)) {
                io.realm.mobi_garlavel_data_entity_GuestRealmProxy.insert(realm, (Guest) object, cache);
            } else if (clazz.equals(GuestFeed.class)) {
                io.realm.mobi_garlavel_data_entity_GuestFeedRealmProxy.insert(realm, (GuestFeed) object, cache);
            } else if (clazz.equals(GuestList.class)) {
                io.realm.mobi_garlavel_data_entity_GuestListRealmProxy.insert(realm, (GuestList) object, cache);
            } else if (clazz.equals(GuestNum.class)) {
                io.realm.mobi_garlavel_data_entity_GuestNumRealmProxy.insert(realm, (GuestNum) object, cache);
            } else if (clazz.equals(GarlaVel.class)) {
                // The class is resolved once per batch, not once per element. GarlaVel is the 53rd
                // test, so a batch of 1,000 GarlaVel objects costs 53 comparisons here plus 53 in
                // the second chain, 106 in total, while a batch of one costs only the first 53.
                io.realm.mobi_garlavel_data_entity_GarlaVelRealmProxy.insert(realm, (GarlaVel) object, cache);
            } else if (clazz.equals(GarlaVelList.class)) {
                io.realm.mobi_garlavel_data_entity_GarlaVelListRealmProxy.insert(realm, (GarlaVelList) object, cache);
            } else if (clazz.equals(MemeSource.class)) {
                io.realm.mobi_garlavel_data_entity_MemeSourceRealmProxy.insert(realm, (MemeSource) object, cache);
            } else if (clazz.equals(MemeSourcesFeed.class)) {
                io.realm.mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy.insert(realm, (MemeSourcesFeed) object, cache);
            } else if (clazz.equals(Num.class)) {
                io.realm.mobi_garlavel_data_entity_NumRealmProxy.insert(realm, (Num) object, cache);
            } else if (clazz.equals(Paging.class)) {
                io.realm.mobi_garlavel_data_entity_PagingRealmProxy.insert(realm, (Paging) object, cache);
            } else if (clazz.equals(RepublishersFeed.class)) {
                io.realm.mobi_garlavel_data_entity_RepublishersFeedRealmProxy.insert(realm, (RepublishersFeed) object, cache);
            } else if (clazz.equals(SearchUsersFeed.class)) {
                io.realm.mobi_garlavel_data_entity_SearchUsersFeedRealmProxy.insert(realm, (SearchUsersFeed) object, cache);
            } else if (clazz.equals(Size.class)) {
                io.realm.mobi_garlavel_data_entity_SizeRealmProxy.insert(realm, (Size) object, cache);
            } else if (clazz.equals(SmilersFeed.class)) {
                io.realm.mobi_garlavel_data_entity_SmilersFeedRealmProxy.insert(realm, (SmilersFeed) object, cache);
            } else if (clazz.equals(Source.class)) {
                io.realm.mobi_garlavel_data_entity_SourceRealmProxy.insert(realm, (Source) object, cache);
            } else if (clazz.equals(SubscriptionsUserFeed.class)) {
                io.realm.mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy.insert(realm, (SubscriptionsUserFeed) object, cache);
            } else if (clazz.equals(Tag.class)) {
                io.realm.mobi_garlavel_data_entity_TagRealmProxy.insert(realm, (Tag) object, cache);
            } else if (clazz.equals(TagsFeed.class)) {
                io.realm.mobi_garlavel_data_entity_TagsFeedRealmProxy.insert(realm, (TagsFeed) object, cache);
            } else if (clazz.equals(TagsList.class)) {
                io.realm.mobi_garlavel_data_entity_TagsListRealmProxy.insert(realm, (TagsList) object, cache);
            } else if (clazz.equals(Thumb.class)) {
                io.realm.mobi_garlavel_data_entity_ThumbRealmProxy.insert(realm, (Thumb) object, cache);
            } else if (clazz.equals(User.class)) {
                // User, UserCache and the messenger's UserModel are separate classes with separate
                // branches. Because the test is exact, a User object is routed only to the User
                // proxy, never to the proxy of a class with a similar name.
                io.realm.mobi_garlavel_data_entity_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(UserInfo.class)) {
                io.realm.mobi_garlavel_data_entity_UserInfoRealmProxy.insert(realm, (UserInfo) object, cache);
            } else if (clazz.equals(UserMemeExperience.class)) {
                io.realm.mobi_garlavel_data_entity_UserMemeExperienceRealmProxy.insert(realm, (UserMemeExperience) object, cache);
            } else if (clazz.equals(UserPhoto.class)) {
                io.realm.mobi_garlavel_data_entity_UserPhotoRealmProxy.insert(realm, (UserPhoto) object, cache);
            } else if (clazz.equals(UserSocial.class)) {
                io.realm.mobi_garlavel_data_entity_UserSocialRealmProxy.insert(realm, (UserSocial) object, cache);
            } else if (clazz.equals(UserSocials.class)) {
                io.realm.mobi_garlavel_data_entity_UserSocialsRealmProxy.insert(realm, (UserSocials) object, cache);
            } else if (clazz.equals(UserStat.class)) {
                io.realm.mobi_garlavel_data_entity_UserStatRealmProxy.insert(realm, (UserStat) object, cache);
            } else if (clazz.equals(VideoClipParams.class)) {
                io.realm.mobi_garlavel_data_entity_VideoClipParamsRealmProxy.insert(realm, (VideoClipParams) object, cache);
            } else if (clazz.equals(VideoParams.class)) {
                io.realm.mobi_garlavel_data_entity_VideoParamsRealmProxy.insert(realm, (VideoParams) object, cache);
            } else if (clazz.equals(VineParams.class)) {
                io.realm.mobi_garlavel_data_entity_VineParamsRealmProxy.insert(realm, (VineParams) object, cache);
            } else if (clazz.equals(WebImage.class)) {
                io.realm.mobi_garlavel_data_entity_WebImageRealmProxy.insert(realm, (WebImage) object, cache);
            } else if (clazz.equals(WebImageFeed.class)) {
                io.realm.mobi_garlavel_data_entity_WebImageFeedRealmProxy.insert(realm, (WebImageFeed) object, cache);
            } else if (clazz.equals(AdminMessageDataModel.class)) {
                // Each branch pairs a model class with the proxy named after the model's fully
                // qualified name, with dots turned into underscores and RealmProxy appended. For
                // example, mobi.garlavel.messenger.repository.models.AdminMessageDataModel pairs
                // with mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.
                // Keeping that pairing exact is what sends each type to its own writer.
                io.realm.mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.insert(realm, (AdminMessageDataModel) object, cache);
            } else if (clazz.equals(ChannelData.class)) {
                io.realm.mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy.insert(realm, (ChannelData) object, cache);
            } else if (clazz.equals(ChannelModel.class)) {
                io.realm.mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy.insert(realm, (ChannelModel) object, cache);
            } else if (clazz.equals(FileMessageDataModel.class)) {
                io.realm.mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy.insert(realm, (FileMessageDataModel) object, cache);
            } else if (clazz.equals(GroupChannelData.class)) {
                io.realm.mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy.insert(realm, (GroupChannelData) object, cache);
            } else if (clazz.equals(MemberModel.class)) {
                io.realm.mobi_garlavel_messenger_repository_models_MemberModelRealmProxy.insert(realm, (MemberModel) object, cache);
            } else if (clazz.equals(MessageModel.class)) {
                io.realm.mobi_garlavel_messenger_repository_models_MessageModelRealmProxy.insert(realm, (MessageModel) object, cache);
            } else if (clazz.equals(OpenChannelData.class)) {
                io.realm.mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy.insert(realm, (OpenChannelData) object, cache);
            } else if (clazz.equals(StringEntry.class)) {
                io.realm.mobi_garlavel_messenger_repository_models_StringEntryRealmProxy.insert(realm, (StringEntry) object, cache);
            } else if (clazz.equals(ThumbnailModel.class)) {
                io.realm.mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy.insert(realm, (ThumbnailModel) object, cache);
            } else if (clazz.equals(UserMessageDataModel.class)) {
                io.realm.mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy.insert(realm, (UserMessageDataModel) object, cache);
            } else if (clazz.equals(UserModel.class)) {
                io.realm.mobi_garlavel_messenger_repository_models_UserModelRealmProxy.insert(realm, (UserModel) object, cache);
            } else if (clazz.equals(RecentContent.class)) {
                io.realm.mobi_garlavel_orm_model_RecentContentRealmProxy.insert(realm, (RecentContent) object, cache);
            } else if (clazz.equals(RecentTag.class)) {
                io.realm.mobi_garlavel_orm_model_RecentTagRealmProxy.insert(realm, (RecentTag) object, cache);
            } else if (clazz.equals(SearchItem.class)) {
                io.realm.mobi_garlavel_orm_model_SearchItemRealmProxy.insert(realm, (SearchItem) object, cache);
            } else if (clazz.equals(SearchOpenChannelData.class)) {
                // Last registered class in the first chain; any class not listed above falls to
                // the else.
                io.realm.mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy.insert(realm, (SearchOpenChannelData) object, cache);
            } else {
                // getMissingProxyClassException is inherited from RealmProxyMediator, and its
                // result is thrown here. This happens before any insert call, so a batch whose
                // first element has an unregistered class is rejected without this method writing
                // anything.
                throw getMissingProxyClassException(clazz);
            }
            // With a one-element collection this is false, and the method ends after the
            // single-object insert. With 3 elements, the first has gone through the typed insert
            // above and the iterator still holds the other 2 for the call below. The class is
            // tested again because the first chain keeps no record of the branch it took.
            if (iterator.hasNext()) {
                // Insert the remaining elements with the same proxy
                if (clazz.equals(LastGuestEntity.class)) {
                    // The iterator-based insert receives the iterator already past the first
                    // element, along with the same cache map. This method never looks at the
                    // remaining elements, so any check of their types happens only inside the
                    // proxy.
                    io.realm.mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContentPreferenceEntity.class)) {
                    // This chain must list exactly the classes of the first one. If a class had a
                    // branch above but not here, a batch of two or more of that type would have
                    // its first element inserted and then throw at the else. That leaves a partial
                    // write made by this method.
                    io.realm.mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContentPreferenceItem.class)) {
                    io.realm.mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContentPreferenceItemEntity.class)) {
                    io.realm.mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContentId.class)) {
                    io.realm.mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GalleryPositionLimitsEntry.class)) {
                    io.realm.mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PublishStateEntity.class)) {
                    io.realm.mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserCache.class)) {
                    io.realm.mobi_garlavel_data_cache_entity_UserCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EmailVerificationStateEntity.class)) {
                    io.realm.mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PhoneStateEntity.class)) {
                    io.realm.mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AutoScrollTimerStateEntity.class)) {
                    io.realm.mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BaseCrashLogsInfo.class)) {
                    io.realm.mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExternalSourceEntity.class)) {
                    io.realm.mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MentionEntity.class)) {
                    io.realm.mobi_garlavel_data_entity_MentionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SmallCommentEntity.class)) {
                    io.realm.mobi_garlavel_data_entity_SmallCommentEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserBanEntity.class)) {
                    io.realm.mobi_garlavel_data_entity_UserBanEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CompilationEntity.class)) {
                    io.realm.mobi_garlavel_data_elements_CompilationEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LevelEntity.class)) {
                    io.realm.mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserRatingEntity.class)) {
                    io.realm.mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BlockedUserId.class)) {
                    io.realm.mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SavedPagingEntity.class)) {
                    io.realm.mobi_garlavel_util_paging_SavedPagingEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CameraPositionEntity.class)) {
                    io.realm.mobi_garlavel_map_cache_CameraPositionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MapObjectEntity.class)) {
                    io.realm.mobi_garlavel_map_cache_MapObjectEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MapSimpleObjectEntity.class)) {
                    io.realm.mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DigestEntity.class)) {
                    io.realm.mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DigestPackEntity.class)) {
                    io.realm.mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InAppPurchaseEntity.class)) {
                    io.realm.mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContentFinalSize.class)) {
                    io.realm.mobi_garlavel_cache_ContentFinalSizeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CoversCache.class)) {
                    io.realm.mobi_garlavel_data_cache_entity_CoversCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GuestFeedCache.class)) {
                    io.realm.mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RepublishersFeedCache.class)) {
                    io.realm.mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchUsersFeedCache.class)) {
                    io.realm.mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SmilersFeedCache.class)) {
                    io.realm.mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionsUserFeedCache.class)) {
                    io.realm.mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TagsFeedCache.class)) {
                    io.realm.mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppParams.class)) {
                    io.realm.mobi_garlavel_data_entity_AppParamsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AvatarThumb.class)) {
                    io.realm.mobi_garlavel_data_entity_AvatarThumbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CaptionParams.class)) {
                    io.realm.mobi_garlavel_data_entity_CaptionParamsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContentSize.class)) {
                    io.realm.mobi_garlavel_data_entity_ContentSizeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Copyright.class)) {
                    io.realm.mobi_garlavel_data_entity_CopyrightRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CoubParams.class)) {
                    io.realm.mobi_garlavel_data_entity_CoubParamsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Cover.class)) {
                    io.realm.mobi_garlavel_data_entity_CoverRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CoversFeed.class)) {
                    io.realm.mobi_garlavel_data_entity_CoversFeedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CoversList.class)) {
                    io.realm.mobi_garlavel_data_entity_CoversListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Cursors.class)) {
                    io.realm.mobi_garlavel_data_entity_CursorsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExploreChannels.class)) {
                    io.realm.mobi_garlavel_data_entity_ExploreChannelsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExploreItem.class)) {
                    io.realm.mobi_garlavel_data_entity_ExploreItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GifParams.class)) {
                    io.realm.mobi_garlavel_data_entity_GifParamsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Guest.class)) {
                    io.realm.mobi_garlavel_data_entity_GuestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GuestFeed.class)) {
                    io.realm.mobi_garlavel_data_entity_GuestFeedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GuestList.class)) {
                    io.realm.mobi_garlavel_data_entity_GuestListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GuestNum.class)) {
                    io.realm.mobi_garlavel_data_entity_GuestNumRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GarlaVel.class)) {
                    // The proxy walks the caller's collection through this live iterator. For
                    // fail-fast collections such as ArrayList, changing the collection while that
                    // walk is in progress throws ConcurrentModificationException.
                    io.realm.mobi_garlavel_data_entity_GarlaVelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GarlaVelList.class)) {
                    io.realm.mobi_garlavel_data_entity_GarlaVelListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MemeSource.class)) {
                    io.realm.mobi_garlavel_data_entity_MemeSourceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MemeSourcesFeed.class)) {
                    io.realm.mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Num.class)) {
                    io.realm.mobi_garlavel_data_entity_NumRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Paging.class)) {
                    io.realm.mobi_garlavel_data_entity_PagingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RepublishersFeed.class)) {
                    io.realm.mobi_garlavel_data_entity_RepublishersFeedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchUsersFeed.class)) {
                    io.realm.mobi_garlavel_data_entity_SearchUsersFeedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Size.class)) {
                    io.realm.mobi_garlavel_data_entity_SizeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SmilersFeed.class)) {
                    io.realm.mobi_garlavel_data_entity_SmilersFeedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Source.class)) {
                    io.realm.mobi_garlavel_data_entity_SourceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionsUserFeed.class)) {
                    io.realm.mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Tag.class)) {
                    io.realm.mobi_garlavel_data_entity_TagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TagsFeed.class)) {
                    io.realm.mobi_garlavel_data_entity_TagsFeedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TagsList.class)) {
                    io.realm.mobi_garlavel_data_entity_TagsListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Thumb.class)) {
                    io.realm.mobi_garlavel_data_entity_ThumbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    io.realm.mobi_garlavel_data_entity_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfo.class)) {
                    io.realm.mobi_garlavel_data_entity_UserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserMemeExperience.class)) {
                    io.realm.mobi_garlavel_data_entity_UserMemeExperienceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserPhoto.class)) {
                    io.realm.mobi_garlavel_data_entity_UserPhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserSocial.class)) {
                    io.realm.mobi_garlavel_data_entity_UserSocialRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserSocials.class)) {
                    io.realm.mobi_garlavel_data_entity_UserSocialsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserStat.class)) {
                    // As in the first chain, a match runs exactly one proxy call and then leaves
                    // the chain, with no fall-through between branches. The method therefore makes
                    // at most two proxy calls per batch, however many elements it holds.
                    io.realm.mobi_garlavel_data_entity_UserStatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoClipParams.class)) {
                    io.realm.mobi_garlavel_data_entity_VideoClipParamsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoParams.class)) {
                    io.realm.mobi_garlavel_data_entity_VideoParamsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VineParams.class)) {
                    io.realm.mobi_garlavel_data_entity_VineParamsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WebImage.class)) {
                    io.realm.mobi_garlavel_data_entity_WebImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WebImageFeed.class)) {
                    io.realm.mobi_garlavel_data_entity_WebImageFeedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdminMessageDataModel.class)) {
                    io.realm.mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChannelData.class)) {
                    io.realm.mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChannelModel.class)) {
                    io.realm.mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FileMessageDataModel.class)) {
                    io.realm.mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupChannelData.class)) {
                    io.realm.mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MemberModel.class)) {
                    io.realm.mobi_garlavel_messenger_repository_models_MemberModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MessageModel.class)) {
                    io.realm.mobi_garlavel_messenger_repository_models_MessageModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OpenChannelData.class)) {
                    io.realm.mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StringEntry.class)) {
                    io.realm.mobi_garlavel_messenger_repository_models_StringEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ThumbnailModel.class)) {
                    io.realm.mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserMessageDataModel.class)) {
                    io.realm.mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserModel.class)) {
                    io.realm.mobi_garlavel_messenger_repository_models_UserModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecentContent.class)) {
                    io.realm.mobi_garlavel_orm_model_RecentContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecentTag.class)) {
                    io.realm.mobi_garlavel_orm_model_RecentTagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchItem.class)) {
                    io.realm.mobi_garlavel_orm_model_SearchItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchOpenChannelData.class)) {
                    // Last branch of the second chain, which must match the last branch of the
                    // first chain.
                    io.realm.mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
