/*
 * Maps each RealmModel class the app persists to the proxy class that backs it, so the Realm
 * library can create objects of the right type for a given row. The one method, newInstance, loads
 * the realm, row, column info, default-value flag and excluded field names into the object context
 * held by BaseRealm. It then checks the class and builds the matching no-argument proxy, found by
 * walking a chain of exact class comparisons. It clears the context in a finally block, so the
 * context is filled before construction and emptied afterwards whether construction returns or
 * throws. A class with no branch ends in the exception built by getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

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
 * The annotation registers this class as a Realm module, and the class extends RealmProxyMediator,
 * whose newInstance contract it fills. It holds no fields, so each call works only from its
 * arguments and the object context taken from BaseRealm. Adding a model means adding both its
 * import and a branch that pairs the model with its proxy; nothing else in this class has to
 * change.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds a new, empty proxy for clazz and makes the realm, row and column info available to it
     * through the shared object context rather than through constructor arguments. Nothing is
     * cached, so every call returns a fresh object. Example: newInstance(Tag.class, realm, row,
     * info, false, list) stores those values in the context and passes checkClass. It fails every
     * comparison before Tag, builds a TagRealmProxy and returns it as a Tag, and the finally block
     * then clears the context.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try so the finally block always has something to
        // clear. It belongs to BaseRealm, not to this call, so values left in it would outlive the
        // call; that is why set and clear bracket every construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything that can throw sits inside this try so the context is cleared on every exit.
        // That includes the cast of baseRealm, the class check, the proxy constructors and the
        // missing-proxy throw.
        try {
            // Loads all five inputs before any proxy is built. The proxy constructors take no
            // arguments, so this context is the only route by which the realm, row, column info,
            // default-value flag and excluded field names reach the new object. baseRealm arrives
            // typed as Object and is cast here. A value that is not a BaseRealm throws
            // ClassCastException before set runs, and the clear in the finally still executes.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The inherited checkClass runs on clazz before any comparison. The comparisons below
            // call clazz.equals, so a null clazz can never reach a branch.
            checkClass(clazz);
            // Dispatch uses Class.equals, which is an exact match. A subclass of a listed model
            // matches no branch and ends in the missing-proxy exception. Each model appears in
            // only one comparison, so the order of the chain decides how many comparisons run,
            // never which proxy is chosen.
            if (clazz.equals(LastGuestEntity.class)) {
                // The return expression, including the proxy constructor, is fully evaluated
                // before the finally block clears the context, so the constructor still sees the
                // values set above. clazz.cast is the checked step: it throws ClassCastException
                // if the proxy is not an instance of clazz. The outer (E) cast is unchecked, which
                // the SuppressWarnings on the method covers.
                return (E) clazz.cast(new mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy());
            } else if (clazz.equals(ContentPreferenceEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy());
            } else if (clazz.equals(ContentPreferenceItem.class)) {
                return (E) clazz.cast(new mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy());
            } else if (clazz.equals(ContentPreferenceItemEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy());
            } else if (clazz.equals(ContentId.class)) {
                return (E) clazz.cast(new mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy());
            } else if (clazz.equals(GalleryPositionLimitsEntry.class)) {
                return (E) clazz.cast(new mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy());
            } else if (clazz.equals(PublishStateEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy());
            } else if (clazz.equals(UserCache.class)) {
                // Every branch follows one pattern: the model in the comparison and the model
                // named in the proxy class must be the same. A proxy for a different model would
                // compile but fail clazz.cast at run time, so mismatches surface only when that
                // model is first loaded.
                return (E) clazz.cast(new mobi_garlavel_data_cache_entity_UserCacheRealmProxy());
            } else if (clazz.equals(EmailVerificationStateEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy());
            } else if (clazz.equals(PhoneStateEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy());
            } else if (clazz.equals(AutoScrollTimerStateEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy());
            } else if (clazz.equals(BaseCrashLogsInfo.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy());
            } else if (clazz.equals(ExternalSourceEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy());
            } else if (clazz.equals(MentionEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_MentionEntityRealmProxy());
            } else if (clazz.equals(SmallCommentEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_SmallCommentEntityRealmProxy());
            } else if (clazz.equals(UserBanEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_UserBanEntityRealmProxy());
            } else if (clazz.equals(CompilationEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_elements_CompilationEntityRealmProxy());
            } else if (clazz.equals(LevelEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy());
            } else if (clazz.equals(UserRatingEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy());
            } else if (clazz.equals(BlockedUserId.class)) {
                return (E) clazz.cast(new mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy());
            } else if (clazz.equals(SavedPagingEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_util_paging_SavedPagingEntityRealmProxy());
            } else if (clazz.equals(CameraPositionEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_map_cache_CameraPositionEntityRealmProxy());
            } else if (clazz.equals(MapObjectEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_map_cache_MapObjectEntityRealmProxy());
            } else if (clazz.equals(MapSimpleObjectEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy());
            } else if (clazz.equals(DigestEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy());
            } else if (clazz.equals(DigestPackEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy());
            } else if (clazz.equals(InAppPurchaseEntity.class)) {
                return (E) clazz.cast(new mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy());
            } else if (clazz.equals(ContentFinalSize.class)) {
                // Branches share no state besides the object context, so a branch can be moved
                // within the chain without affecting the others. Removing one sends that model to
                // the missing-proxy exception.
                return (E) clazz.cast(new mobi_garlavel_cache_ContentFinalSizeRealmProxy());
            } else if (clazz.equals(CoversCache.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_cache_entity_CoversCacheRealmProxy());
            } else if (clazz.equals(GuestFeedCache.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy());
            } else if (clazz.equals(RepublishersFeedCache.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy());
            } else if (clazz.equals(SearchUsersFeedCache.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy());
            } else if (clazz.equals(SmilersFeedCache.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy());
            } else if (clazz.equals(SubscriptionsUserFeedCache.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy());
            } else if (clazz.equals(TagsFeedCache.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy());
            } else if (clazz.equals(AppParams.class)) {
                // From here to WebImageFeed the branches follow the alphabetical order of the
                // simple class names. This keeps a missing or duplicated branch easy to spot,
                // though dispatch does not depend on the order.
                return (E) clazz.cast(new mobi_garlavel_data_entity_AppParamsRealmProxy());
            } else if (clazz.equals(AvatarThumb.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_AvatarThumbRealmProxy());
            } else if (clazz.equals(CaptionParams.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_CaptionParamsRealmProxy());
            } else if (clazz.equals(ContentSize.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_ContentSizeRealmProxy());
            } else if (clazz.equals(Copyright.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_CopyrightRealmProxy());
            } else if (clazz.equals(CoubParams.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_CoubParamsRealmProxy());
            } else if (clazz.equals(Cover.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_CoverRealmProxy());
            } else if (clazz.equals(CoversFeed.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_CoversFeedRealmProxy());
            } else if (clazz.equals(CoversList.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_CoversListRealmProxy());
            } else if (clazz.equals(Cursors.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_CursorsRealmProxy());
            } else if (clazz.equals(ExploreChannels.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_ExploreChannelsRealmProxy());
            } else if (clazz.equals(ExploreItem.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_ExploreItemRealmProxy());
            } else if (clazz.equals(GifParams.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_GifParamsRealmProxy());
            } else if (clazz.equals(Guest.class)) {
                // Classes are compared as Class objects, not by name prefix, so Guest, GuestFeed,
                // GuestList and GuestNum never match one another's branch; each needs its own
                // comparison and proxy.
                return (E) clazz.cast(new mobi_garlavel_data_entity_GuestRealmProxy());
            } else if (clazz.equals(GuestFeed.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_GuestFeedRealmProxy());
            } else if (clazz.equals(GuestList.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_GuestListRealmProxy());
            } else if (clazz.equals(GuestNum.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_GuestNumRealmProxy());
            } else if (clazz.equals(GarlaVel.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_GarlaVelRealmProxy());
            } else if (clazz.equals(GarlaVelList.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_GarlaVelListRealmProxy());
            } else if (clazz.equals(MemeSource.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_MemeSourceRealmProxy());
            } else if (clazz.equals(MemeSourcesFeed.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy());
            } else if (clazz.equals(Num.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_NumRealmProxy());
            } else if (clazz.equals(Paging.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_PagingRealmProxy());
            } else if (clazz.equals(RepublishersFeed.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_RepublishersFeedRealmProxy());
            } else if (clazz.equals(SearchUsersFeed.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_SearchUsersFeedRealmProxy());
            } else if (clazz.equals(Size.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_SizeRealmProxy());
            } else if (clazz.equals(SmilersFeed.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_SmilersFeedRealmProxy());
            } else if (clazz.equals(Source.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_SourceRealmProxy());
            } else if (clazz.equals(SubscriptionsUserFeed.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy());
            } else if (clazz.equals(Tag.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_TagRealmProxy());
            } else if (clazz.equals(TagsFeed.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_TagsFeedRealmProxy());
            } else if (clazz.equals(TagsList.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_TagsListRealmProxy());
            } else if (clazz.equals(Thumb.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_ThumbRealmProxy());
            } else if (clazz.equals(User.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_UserRealmProxy());
            } else if (clazz.equals(UserInfo.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_UserInfoRealmProxy());
            } else if (clazz.equals(UserMemeExperience.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_UserMemeExperienceRealmProxy());
            } else if (clazz.equals(UserPhoto.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_UserPhotoRealmProxy());
            } else if (clazz.equals(UserSocial.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_UserSocialRealmProxy());
            } else if (clazz.equals(UserSocials.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_UserSocialsRealmProxy());
            } else if (clazz.equals(UserStat.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_UserStatRealmProxy());
            } else if (clazz.equals(VideoClipParams.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_VideoClipParamsRealmProxy());
            } else if (clazz.equals(VideoParams.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_VideoParamsRealmProxy());
            } else if (clazz.equals(VineParams.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_VineParamsRealmProxy());
            } else if (clazz.equals(WebImage.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_WebImageRealmProxy());
            } else if (clazz.equals(WebImageFeed.class)) {
                return (E) clazz.cast(new mobi_garlavel_data_entity_WebImageFeedRealmProxy());
            } else if (clazz.equals(AdminMessageDataModel.class)) {
                // These branches, like all the others, construct a new proxy per call, so two
                // calls for the same row yield two distinct objects that share only the row they
                // were given.
                return (E) clazz.cast(new mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy());
            } else if (clazz.equals(ChannelData.class)) {
                return (E) clazz.cast(new mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy());
            } else if (clazz.equals(ChannelModel.class)) {
                return (E) clazz.cast(new mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy());
            } else if (clazz.equals(FileMessageDataModel.class)) {
                return (E) clazz.cast(new mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy());
            } else if (clazz.equals(GroupChannelData.class)) {
                return (E) clazz.cast(new mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy());
            } else if (clazz.equals(MemberModel.class)) {
                return (E) clazz.cast(new mobi_garlavel_messenger_repository_models_MemberModelRealmProxy());
            } else if (clazz.equals(MessageModel.class)) {
                return (E) clazz.cast(new mobi_garlavel_messenger_repository_models_MessageModelRealmProxy());
            } else if (clazz.equals(OpenChannelData.class)) {
                return (E) clazz.cast(new mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy());
            } else if (clazz.equals(StringEntry.class)) {
                return (E) clazz.cast(new mobi_garlavel_messenger_repository_models_StringEntryRealmProxy());
            } else if (clazz.equals(ThumbnailModel.class)) {
                return (E) clazz.cast(new mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy());
            } else if (clazz.equals(UserMessageDataModel.class)) {
                return (E) clazz.cast(new mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy());
            } else if (clazz.equals(UserModel.class)) {
                return (E) clazz.cast(new mobi_garlavel_messenger_repository_models_UserModelRealmProxy());
            } else if (clazz.equals(RecentContent.class)) {
                return (E) clazz.cast(new mobi_garlavel_orm_model_RecentContentRealmProxy());
            } else if (clazz.equals(RecentTag.class)) {
                return (E) clazz.cast(new mobi_garlavel_orm_model_RecentTagRealmProxy());
            } else if (clazz.equals(SearchItem.class)) {
                return (E) clazz.cast(new mobi_garlavel_orm_model_SearchItemRealmProxy());
            } else if (clazz.equals(SearchOpenChannelData.class)) {
                // This is the last listed model. A clazz that passes checkClass but fails this
                // comparison and every one above it reaches the else below.
                return (E) clazz.cast(new mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy());
            } else {
                // getMissingProxyClassException only builds the exception; the throw here raises
                // it, and the finally block still clears the context on the way out. Example: a
                // RealmModel class with no branch passes checkClass, fails all the comparisons and
                // ends here without any proxy being constructed.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs after every return or throw in the try, so the realm, row, column info and
            // excluded fields set for this call do not stay in the shared context for whatever
            // reads it next. It is the counterpart of set and has to stay in the finally; placed
            // after the chain, it would be skipped by every return and by the throw.
            objectContext.clear();
        }
    }

}
