/*
 * Maps each persisted model class to the expected object schema reported by its generated proxy
 * class, and reports the set of model classes this Realm module covers.
 * getExpectedObjectSchemaInfoMap builds that map anew on every call. It calls the static
 * getExpectedObjectSchemaInfo of one proxy per model, always in the fixed order written below, and
 * collects the results in a HashMap keyed by the model's Class object. getModelClasses instead
 * returns the static MODEL_CLASSES set, the only state shared between calls and instances. No
 * method here depends on another having been called first.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The RealmModule annotation marks this class as a Realm module. Extending RealmProxyMediator
 * means the Realm layer reaches these model classes through the two overridden methods below, one
 * giving schema details per class and one giving the class set.
 */
@io.realm.annotations.RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Static and final, so one set instance is shared by every mediator instance and every caller
     * of getModelClasses. It is also public, so code outside this class can read it directly
     * without an instance.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Runs every proxy's schema lookup on each call, 96 calls in all, and keeps nothing
     * afterwards. Each caller therefore gets its own map, and repeated calls yield maps with equal
     * contents but never the same instance.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity hint of 96 equals the number of put calls that follow, one per model class,
        // so the map is sized for its final contents up front. If a class is added or removed
        // below and this number is left alone, the map still grows as needed; only the sizing hint
        // stops matching.
        final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(96);
        // Each put pairs a model class with the schema info from its proxy, whose name is the
        // model's package and class name joined by underscores plus RealmProxy. For example,
        // LastGuestEntity in mobi.garlavel.profile.guests.lastguest pairs with
        // mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy. Keys are Class objects,
        // so a class listed twice would keep only its last value and leave one entry fewer than
        // the 96 put calls.
        infoMap.put(mobi.garlavel.profile.guests.lastguest.LastGuestEntity.class, mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceEntity.class, mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem.class, mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItemEntity.class, mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy.getExpectedObjectSchemaInfo());
        // The order of these put calls does not shape the result, because a HashMap does not keep
        // insertion order. Entries can be regrouped or moved without changing what callers see, as
        // long as each class keeps its matching proxy.
        infoMap.put(mobi.garlavel.gallery.unreadprogress.repository.entity.ContentId.class, mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.gallery.state.data.entity.GalleryPositionLimitsEntry.class, mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.studio.publish.entity.PublishStateEntity.class, mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy.getExpectedObjectSchemaInfo());
        // UserCache, from data.cache.entity, is registered here on its own. The other classes from
        // that package follow further down, before the data.entity run, and all of them land in
        // the same flat map whatever package they come from.
        infoMap.put(mobi.garlavel.data.cache.entity.UserCache.class, mobi_garlavel_data_cache_entity_UserCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.elements.EmailVerificationStateEntity.class, mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.elements.PhoneStateEntity.class, mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.autoscroll.AutoScrollTimerStateEntity.class, mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.BaseCrashLogsInfo.class, mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.ExternalSourceEntity.class, mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.MentionEntity.class, mobi_garlavel_data_entity_MentionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.SmallCommentEntity.class, mobi_garlavel_data_entity_SmallCommentEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.UserBanEntity.class, mobi_garlavel_data_entity_UserBanEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.elements.CompilationEntity.class, mobi_garlavel_data_elements_CompilationEntityRealmProxy.getExpectedObjectSchemaInfo());
        // The achievements entities sit in the middle of the list, but a model's place in the list
        // has no meaning. Only the pairing of a model class with the proxy of the same name
        // matters.
        infoMap.put(mobi.garlavel.achievements.model.entities.LevelEntity.class, mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.achievements.model.entities.UserRatingEntity.class, mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy.getExpectedObjectSchemaInfo());
        // BlockedUserId lives directly in messenger.repository, while the other messenger classes,
        // under messenger.repository.models, are registered near the end. Each still needs its own
        // put, since the map has no notion of packages.
        infoMap.put(mobi.garlavel.messenger.repository.BlockedUserId.class, mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.util.paging.SavedPagingEntity.class, mobi_garlavel_util_paging_SavedPagingEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.map.cache.CameraPositionEntity.class, mobi_garlavel_map_cache_CameraPositionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.map.cache.MapObjectEntity.class, mobi_garlavel_map_cache_MapObjectEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.map.cache.MapSimpleObjectEntity.class, mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.digests.model.persistent.entities.DigestEntity.class, mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.digests.model.persistent.entities.DigestPackEntity.class, mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.inapp.entity.InAppPurchaseEntity.class, mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.cache.ContentFinalSize.class, mobi_garlavel_cache_ContentFinalSizeRealmProxy.getExpectedObjectSchemaInfo());
        // These seven data.cache.entity classes run in alphabetical order, from CoversCache to
        // TagsFeedCache. That makes a missing or duplicated name easier to spot when editing this
        // group.
        infoMap.put(mobi.garlavel.data.cache.entity.CoversCache.class, mobi_garlavel_data_cache_entity_CoversCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.cache.entity.GuestFeedCache.class, mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.cache.entity.RepublishersFeedCache.class, mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.cache.entity.SearchUsersFeedCache.class, mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.cache.entity.SmilersFeedCache.class, mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.cache.entity.SubscriptionsUserFeedCache.class, mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.cache.entity.TagsFeedCache.class, mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy.getExpectedObjectSchemaInfo());
        // From here the data.entity classes follow in alphabetical order, from AppParams to
        // WebImageFeed, 45 entries in all. A new class from that package keeps the run easy to
        // check if it is put in its alphabetical place.
        infoMap.put(mobi.garlavel.data.entity.AppParams.class, mobi_garlavel_data_entity_AppParamsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.AvatarThumb.class, mobi_garlavel_data_entity_AvatarThumbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.CaptionParams.class, mobi_garlavel_data_entity_CaptionParamsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.ContentSize.class, mobi_garlavel_data_entity_ContentSizeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.Copyright.class, mobi_garlavel_data_entity_CopyrightRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.CoubParams.class, mobi_garlavel_data_entity_CoubParamsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.Cover.class, mobi_garlavel_data_entity_CoverRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.CoversFeed.class, mobi_garlavel_data_entity_CoversFeedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.CoversList.class, mobi_garlavel_data_entity_CoversListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.Cursors.class, mobi_garlavel_data_entity_CursorsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.ExploreChannels.class, mobi_garlavel_data_entity_ExploreChannelsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.ExploreItem.class, mobi_garlavel_data_entity_ExploreItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.GifParams.class, mobi_garlavel_data_entity_GifParamsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.Guest.class, mobi_garlavel_data_entity_GuestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.GuestFeed.class, mobi_garlavel_data_entity_GuestFeedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.GuestList.class, mobi_garlavel_data_entity_GuestListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.GuestNum.class, mobi_garlavel_data_entity_GuestNumRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.GarlaVel.class, mobi_garlavel_data_entity_GarlaVelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.GarlaVelList.class, mobi_garlavel_data_entity_GarlaVelListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.MemeSource.class, mobi_garlavel_data_entity_MemeSourceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.MemeSourcesFeed.class, mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.Num.class, mobi_garlavel_data_entity_NumRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.Paging.class, mobi_garlavel_data_entity_PagingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.RepublishersFeed.class, mobi_garlavel_data_entity_RepublishersFeedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.SearchUsersFeed.class, mobi_garlavel_data_entity_SearchUsersFeedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.Size.class, mobi_garlavel_data_entity_SizeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.SmilersFeed.class, mobi_garlavel_data_entity_SmilersFeedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.Source.class, mobi_garlavel_data_entity_SourceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.SubscriptionsUserFeed.class, mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.Tag.class, mobi_garlavel_data_entity_TagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.TagsFeed.class, mobi_garlavel_data_entity_TagsFeedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.TagsList.class, mobi_garlavel_data_entity_TagsListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.Thumb.class, mobi_garlavel_data_entity_ThumbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.User.class, mobi_garlavel_data_entity_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.UserInfo.class, mobi_garlavel_data_entity_UserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.UserMemeExperience.class, mobi_garlavel_data_entity_UserMemeExperienceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.UserPhoto.class, mobi_garlavel_data_entity_UserPhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.UserSocial.class, mobi_garlavel_data_entity_UserSocialRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.UserSocials.class, mobi_garlavel_data_entity_UserSocialsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.UserStat.class, mobi_garlavel_data_entity_UserStatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.VideoClipParams.class, mobi_garlavel_data_entity_VideoClipParamsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.VideoParams.class, mobi_garlavel_data_entity_VideoParamsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.VineParams.class, mobi_garlavel_data_entity_VineParamsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.WebImage.class, mobi_garlavel_data_entity_WebImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.data.entity.WebImageFeed.class, mobi_garlavel_data_entity_WebImageFeedRealmProxy.getExpectedObjectSchemaInfo());
        // The twelve messenger model classes also run alphabetically, from AdminMessageDataModel
        // to UserModel. ChannelData, GroupChannelData and OpenChannelData each get their own
        // entry, because the map pairs exact Class objects only. Listing one class does not cover
        // another.
        infoMap.put(mobi.garlavel.messenger.repository.models.AdminMessageDataModel.class, mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.messenger.repository.models.ChannelData.class, mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.messenger.repository.models.ChannelModel.class, mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.messenger.repository.models.FileMessageDataModel.class, mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.messenger.repository.models.GroupChannelData.class, mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.messenger.repository.models.MemberModel.class, mobi_garlavel_messenger_repository_models_MemberModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.messenger.repository.models.MessageModel.class, mobi_garlavel_messenger_repository_models_MessageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.messenger.repository.models.OpenChannelData.class, mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.messenger.repository.models.StringEntry.class, mobi_garlavel_messenger_repository_models_StringEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.messenger.repository.models.ThumbnailModel.class, mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.messenger.repository.models.UserMessageDataModel.class, mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.messenger.repository.models.UserModel.class, mobi_garlavel_messenger_repository_models_UserModelRealmProxy.getExpectedObjectSchemaInfo());
        // The four orm.model classes close the list. With them, the 96 put calls since the map was
        // created match the capacity of 96 given to the HashMap.
        infoMap.put(mobi.garlavel.orm.model.RecentContent.class, mobi_garlavel_orm_model_RecentContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.orm.model.RecentTag.class, mobi_garlavel_orm_model_RecentTagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.orm.model.SearchItem.class, mobi_garlavel_orm_model_SearchItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(mobi.garlavel.orm.model.SearchOpenChannelData.class, mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the map itself, not an unmodifiable view. Since it was built in this call, the
        // caller holds the only reference and may add or remove entries without touching the next
        // call's result.
        return infoMap;
    }

    /**
     * Unlike the schema map above, this does no work per call. It hands back the static set, so
     * repeated calls are cheap and always return the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared set itself, not a copy. Every caller and every mediator instance sees
        // one object, so if the set accepts changes, a change made by one caller is seen by all
        // the others.
        return MODEL_CLASSES;
    }

}
