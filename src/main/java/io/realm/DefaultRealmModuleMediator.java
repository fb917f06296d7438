/*
 * Registers a fixed list of model classes bounded by RealmModel and turns each one into a fixed
 * name string. The static initializer fills the public set once, when the class is first
 * initialized, and then seals it. The override of getSimpleClassNameImpl answers name lookups by
 * testing the given class against the same classes in the same order. The set and the if-else chain
 * share no data, so they agree only because both list the same entries; callers learn from the set
 * which classes exist, and getSimpleClassNameImpl throws for any class it has no branch for.
 * Nothing here holds mutable state, so both can be used from any thread once class initialization
 * has finished.
 */
package io.realm;

import android.util.JsonReader;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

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
import mobi.garlavel.data.entity.GarlaVel;
import mobi.garlavel.data.entity.GarlaVelList;
import mobi.garlavel.data.entity.GifParams;
import mobi.garlavel.data.entity.Guest;
import mobi.garlavel.data.entity.GuestFeed;
import mobi.garlavel.data.entity.GuestList;
import mobi.garlavel.data.entity.GuestNum;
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
import app.billing.InAppPurchaseEntity;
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

// Holds the set of Realm model classes and maps each of those classes to its simple name.
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Public, static and final, so every caller sees the same set. It is assigned exactly once, at
     * the end of the static block below, and holds 96 entries. Because it is an unmodifiable view,
     * any add, remove or clear through it throws UnsupportedOperationException. Its iteration
     * order is whatever the HashSet gives, not the order of the add calls.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 96 matches the number of add calls below. HashSet rounds it up
        // to a table of 128 buckets with a resize threshold of 96 at the default 0.75 load factor,
        // so all 96 additions fit without rehashing. A 97th class would cause one resize, which
        // costs time only and changes no result.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(96);
        // Each add records one model class. A class added twice would leave the set unchanged,
        // since HashSet ignores duplicates, and the count would then fall below the capacity hint.
        // Any class added here should also get a branch in getSimpleClassNameImpl, or looking up
        // its name throws even though the set lists it.
        modelClasses.add(LastGuestEntity.class);
        modelClasses.add(ContentPreferenceEntity.class);
        modelClasses.add(ContentPreferenceItem.class);
        modelClasses.add(ContentPreferenceItemEntity.class);
        modelClasses.add(ContentId.class);
        modelClasses.add(GalleryPositionLimitsEntry.class);
        modelClasses.add(PublishStateEntity.class);
        // UserCache and the other classes ending in Cache further down come from two cache
        // packages. In this set they are plain entries with no tie to the feed classes of similar
        // name, such as GuestFeed.
        modelClasses.add(UserCache.class);
        modelClasses.add(EmailVerificationStateEntity.class);
        modelClasses.add(PhoneStateEntity.class);
        modelClasses.add(AutoScrollTimerStateEntity.class);
        modelClasses.add(BaseCrashLogsInfo.class);
        modelClasses.add(ExternalSourceEntity.class);
        modelClasses.add(MentionEntity.class);
        modelClasses.add(SmallCommentEntity.class);
        modelClasses.add(UserBanEntity.class);
        modelClasses.add(CompilationEntity.class);
        modelClasses.add(LevelEntity.class);
        modelClasses.add(UserRatingEntity.class);
        modelClasses.add(BlockedUserId.class);
        modelClasses.add(SavedPagingEntity.class);
        modelClasses.add(CameraPositionEntity.class);
        modelClasses.add(MapObjectEntity.class);
        modelClasses.add(MapSimpleObjectEntity.class);
        modelClasses.add(DigestEntity.class);
        modelClasses.add(DigestPackEntity.class);
        modelClasses.add(InAppPurchaseEntity.class);
        modelClasses.add(ContentFinalSize.class);
        modelClasses.add(CoversCache.class);
        modelClasses.add(GuestFeedCache.class);
        modelClasses.add(RepublishersFeedCache.class);
        modelClasses.add(SearchUsersFeedCache.class);
        modelClasses.add(SmilersFeedCache.class);
        modelClasses.add(SubscriptionsUserFeedCache.class);
        modelClasses.add(TagsFeedCache.class);
        // The run from AppParams down to WebImageFeed is all imported from one entity package.
        // Their position in the set has no effect, but getSimpleClassNameImpl repeats the same
        // order, and there position decides how many comparisons a lookup costs.
        modelClasses.add(AppParams.class);
        modelClasses.add(AvatarThumb.class);
        modelClasses.add(CaptionParams.class);
        modelClasses.add(ContentSize.class);
        modelClasses.add(Copyright.class);
        modelClasses.add(CoubParams.class);
        modelClasses.add(Cover.class);
        modelClasses.add(CoversFeed.class);
        modelClasses.add(CoversList.class);
        modelClasses.add(Cursors.class);
        modelClasses.add(ExploreChannels.class);
        modelClasses.add(ExploreItem.class);
        modelClasses.add(GifParams.class);
        modelClasses.add(Guest.class);
        modelClasses.add(GuestFeed.class);
        modelClasses.add(GuestList.class);
        modelClasses.add(GuestNum.class);
        modelClasses.add(GarlaVel.class);
        modelClasses.add(GarlaVelList.class);
        modelClasses.add(MemeSource.class);
        modelClasses.add(MemeSourcesFeed.class);
        modelClasses.add(Num.class);
        modelClasses.add(Paging.class);
        modelClasses.add(RepublishersFeed.class);
        modelClasses.add(SearchUsersFeed.class);
        modelClasses.add(Size.class);
        modelClasses.add(SmilersFeed.class);
        modelClasses.add(Source.class);
        modelClasses.add(SubscriptionsUserFeed.class);
        modelClasses.add(Tag.class);
        modelClasses.add(TagsFeed.class);
        modelClasses.add(TagsList.class);
        modelClasses.add(Thumb.class);
        modelClasses.add(User.class);
        modelClasses.add(UserInfo.class);
        modelClasses.add(UserMemeExperience.class);
        modelClasses.add(UserPhoto.class);
        modelClasses.add(UserSocial.class);
        modelClasses.add(UserSocials.class);
        modelClasses.add(UserStat.class);
        modelClasses.add(VideoClipParams.class);
        modelClasses.add(VideoParams.class);
        modelClasses.add(VineParams.class);
        modelClasses.add(WebImage.class);
        modelClasses.add(WebImageFeed.class);
        // The messenger model classes follow. Like the rest, each is matched again in
        // getSimpleClassNameImpl by an exact class comparison.
        modelClasses.add(AdminMessageDataModel.class);
        modelClasses.add(ChannelData.class);
        modelClasses.add(ChannelModel.class);
        modelClasses.add(FileMessageDataModel.class);
        modelClasses.add(GroupChannelData.class);
        modelClasses.add(MemberModel.class);
        modelClasses.add(MessageModel.class);
        modelClasses.add(OpenChannelData.class);
        modelClasses.add(StringEntry.class);
        modelClasses.add(ThumbnailModel.class);
        modelClasses.add(UserMessageDataModel.class);
        modelClasses.add(UserModel.class);
        modelClasses.add(RecentContent.class);
        modelClasses.add(RecentTag.class);
        modelClasses.add(SearchItem.class);
        modelClasses.add(SearchOpenChannelData.class);
        // Wrapping happens only after all adds, and the local modelClasses reference goes out of
        // scope with the block, so no code keeps a handle that could still change the set. The JVM
        // runs this block once, under its class-initialization lock, so threads reading
        // MODEL_CLASSES afterwards see the full set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns a fixed name for a registered model class. For every branch below, the string equals
     * the class's simple name: for example User.class gives "User" and ContentId.class gives
     * "ContentId". The strings are literals rather than computed from the class, so renaming a
     * model class leaves its returned name unchanged until the literal is edited too.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // This call to the base class runs before any comparison and receives the same argument.
        // Its return value is ignored, so it can change the outcome only by throwing.
        RealmProxyMediator.checkClass(clazz);

        // Class.equals is identity comparison, so only the exact class matches, and a subclass of
        // a listed class fails every branch and reaches the throw at the end. If clazz is null and
        // the call above returns normally, this first comparison throws NullPointerException.
        if (clazz.equals(LastGuestEntity.class)) {
            return "LastGuestEntity";
        } else if (clazz.equals(ContentPreferenceEntity.class)) {
            return "ContentPreferenceEntity";
        } else if (clazz.equals(ContentPreferenceItem.class)) {
            return "ContentPreferenceItem";
        } else if (clazz.equals(ContentPreferenceItemEntity.class)) {
            return "ContentPreferenceItemEntity";
        } else if (clazz.equals(ContentId.class)) {
            return "ContentId";
        } else if (clazz.equals(GalleryPositionLimitsEntry.class)) {
            return "GalleryPositionLimitsEntry";
        } else if (clazz.equals(PublishStateEntity.class)) {
            return "PublishStateEntity";
        } else if (clazz.equals(UserCache.class)) {
            return "UserCache";
        } else if (clazz.equals(EmailVerificationStateEntity.class)) {
            return "EmailVerificationStateEntity";
        } else if (clazz.equals(PhoneStateEntity.class)) {
            return "PhoneStateEntity";
        } else if (clazz.equals(AutoScrollTimerStateEntity.class)) {
            return "AutoScrollTimerStateEntity";
        } else if (clazz.equals(BaseCrashLogsInfo.class)) {
            return "BaseCrashLogsInfo";
        } else if (clazz.equals(ExternalSourceEntity.class)) {
            return "ExternalSourceEntity";
        } else if (clazz.equals(MentionEntity.class)) {
            return "MentionEntity";
        } else if (clazz.equals(SmallCommentEntity.class)) {
            return "SmallCommentEntity";
        } else if (clazz.equals(UserBanEntity.class)) {
            return "UserBanEntity";
        } else if (clazz.equals(CompilationEntity.class)) {
            return "CompilationEntity";
        } else if (clazz.equals(LevelEntity.class)) {
            return "LevelEntity";
        } else if (clazz.equals(UserRatingEntity.class)) {
            return "UserRatingEntity";
        } else if (clazz.equals(BlockedUserId.class)) {
            return "BlockedUserId";
        } else if (clazz.equals(SavedPagingEntity.class)) {
            return "SavedPagingEntity";
        } else if (clazz.equals(CameraPositionEntity.class)) {
            return "CameraPositionEntity";
        } else if (clazz.equals(MapObjectEntity.class)) {
            return "MapObjectEntity";
        } else if (clazz.equals(MapSimpleObjectEntity.class)) {
            return "MapSimpleObjectEntity";
        } else if (clazz.equals(DigestEntity.class)) {
            return "DigestEntity";
        } else if (clazz.equals(DigestPackEntity.class)) {
            return "DigestPackEntity";
        } else if (clazz.equals(InAppPurchaseEntity.class)) {
            return "InAppPurchaseEntity";
        } else if (clazz.equals(ContentFinalSize.class)) {
            return "ContentFinalSize";
        } else if (clazz.equals(CoversCache.class)) {
            return "CoversCache";
        } else if (clazz.equals(GuestFeedCache.class)) {
            return "GuestFeedCache";
        } else if (clazz.equals(RepublishersFeedCache.class)) {
            return "RepublishersFeedCache";
        } else if (clazz.equals(SearchUsersFeedCache.class)) {
            return "SearchUsersFeedCache";
        } else if (clazz.equals(SmilersFeedCache.class)) {
            return "SmilersFeedCache";
        } else if (clazz.equals(SubscriptionsUserFeedCache.class)) {
            return "SubscriptionsUserFeedCache";
        } else if (clazz.equals(TagsFeedCache.class)) {
            return "TagsFeedCache";
        } else if (clazz.equals(AppParams.class)) {
            return "AppParams";
        } else if (clazz.equals(AvatarThumb.class)) {
            return "AvatarThumb";
        } else if (clazz.equals(CaptionParams.class)) {
            return "CaptionParams";
        } else if (clazz.equals(ContentSize.class)) {
            return "ContentSize";
        } else if (clazz.equals(Copyright.class)) {
            return "Copyright";
        } else if (clazz.equals(CoubParams.class)) {
            return "CoubParams";
        } else if (clazz.equals(Cover.class)) {
            return "Cover";
        } else if (clazz.equals(CoversFeed.class)) {
            return "CoversFeed";
        } else if (clazz.equals(CoversList.class)) {
            return "CoversList";
        } else if (clazz.equals(Cursors.class)) {
            return "Cursors";
        } else if (clazz.equals(ExploreChannels.class)) {
            return "ExploreChannels";
        } else if (clazz.equals(ExploreItem.class)) {
            return "ExploreItem";
        } else if (clazz.equals(GifParams.class)) {
            return "GifParams";
        } else if (clazz.equals(Guest.class)) {
            return "Guest";
        } else if (clazz.equals(GuestFeed.class)) {
            return "GuestFeed";
        } else if (clazz.equals(GuestList.class)) {
            return "GuestList";
        } else if (clazz.equals(GuestNum.class)) {
            return "GuestNum";
        } else if (clazz.equals(GarlaVel.class)) {
            return "GarlaVel";
        } else if (clazz.equals(GarlaVelList.class)) {
            return "GarlaVelList";
        } else if (clazz.equals(MemeSource.class)) {
            return "MemeSource";
        } else if (clazz.equals(MemeSourcesFeed.class)) {
            return "MemeSourcesFeed";
        } else if (clazz.equals(Num.class)) {
            return "Num";
        } else if (clazz.equals(Paging.class)) {
            return "Paging";
        } else if (clazz.equals(RepublishersFeed.class)) {
            return "RepublishersFeed";
        } else if (clazz.equals(SearchUsersFeed.class)) {
            return "SearchUsersFeed";
        } else if (clazz.equals(Size.class)) {
            return "Size";
        } else if (clazz.equals(SmilersFeed.class)) {
            return "SmilersFeed";
        } else if (clazz.equals(Source.class)) {
            return "Source";
        } else if (clazz.equals(SubscriptionsUserFeed.class)) {
            return "SubscriptionsUserFeed";
        } else if (clazz.equals(Tag.class)) {
            return "Tag";
        } else if (clazz.equals(TagsFeed.class)) {
            return "TagsFeed";
        } else if (clazz.equals(TagsList.class)) {
            return "TagsList";
        } else if (clazz.equals(Thumb.class)) {
            return "Thumb";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(UserInfo.class)) {
            return "UserInfo";
        } else if (clazz.equals(UserMemeExperience.class)) {
            return "UserMemeExperience";
        } else if (clazz.equals(UserPhoto.class)) {
            return "UserPhoto";
        } else if (clazz.equals(UserSocial.class)) {
            return "UserSocial";
        } else if (clazz.equals(UserSocials.class)) {
            return "UserSocials";
        } else if (clazz.equals(UserStat.class)) {
            return "UserStat";
        } else if (clazz.equals(VideoClipParams.class)) {
            return "VideoClipParams";
        } else if (clazz.equals(VideoParams.class)) {
            return "VideoParams";
        } else if (clazz.equals(VineParams.class)) {
            return "VineParams";
        } else if (clazz.equals(WebImage.class)) {
            return "WebImage";
        } else if (clazz.equals(WebImageFeed.class)) {
            return "WebImageFeed";
        } else if (clazz.equals(AdminMessageDataModel.class)) {
            return "AdminMessageDataModel";
        } else if (clazz.equals(ChannelData.class)) {
            return "ChannelData";
        } else if (clazz.equals(ChannelModel.class)) {
            return "ChannelModel";
        } else if (clazz.equals(FileMessageDataModel.class)) {
            return "FileMessageDataModel";
        } else if (clazz.equals(GroupChannelData.class)) {
            return "GroupChannelData";
        } else if (clazz.equals(MemberModel.class)) {
            return "MemberModel";
        } else if (clazz.equals(MessageModel.class)) {
            return "MessageModel";
        } else if (clazz.equals(OpenChannelData.class)) {
            return "OpenChannelData";
        } else if (clazz.equals(StringEntry.class)) {
            return "StringEntry";
        } else if (clazz.equals(ThumbnailModel.class)) {
            return "ThumbnailModel";
        } else if (clazz.equals(UserMessageDataModel.class)) {
            return "UserMessageDataModel";
        } else if (clazz.equals(UserModel.class)) {
            return "UserModel";
        } else if (clazz.equals(RecentContent.class)) {
            return "RecentContent";
        } else if (clazz.equals(RecentTag.class)) {
            return "RecentTag";
        } else if (clazz.equals(SearchItem.class)) {
            return "SearchItem";
        } else if (clazz.equals(SearchOpenChannelData.class)) {
            return "SearchOpenChannelData";
        } else {
            // Reached for any class with no branch above, including a subclass of a listed class or
            // a class absent from MODEL_CLASSES. The static getMissingProxyClassException receives
            // the unmatched class and must return a Throwable for this throw to compile; what it
            // builds is decided in the base class. Because every path either returns a literal or
            // throws, getSimpleClassNameImpl never returns null.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /*
     * Maps each persisted model class to the expected object schema reported by its generated proxy
     * class, and reports the set of model classes this Realm module covers.
     * getExpectedObjectSchemaInfoMap builds that map anew on every call. It calls the static
     * getExpectedObjectSchemaInfo of one proxy per model, always in the fixed order written below, and
     * collects the results in a HashMap keyed by the model's Class object. getModelClasses instead
     * returns the static MODEL_CLASSES set, the only state shared between calls and instances. No
     * method here depends on another having been called first.
     */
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

    /*
     * Looks up the column layout for each persistable model class by comparing the requested class
     * against a fixed list of models. It then hands the caller's OsSchemaInfo to that model's proxy,
     * whose static createColumnInfo builds the result. The one method keeps no state and reads nothing
     * but its two arguments, so the result comes entirely from the proxy it picks. The base class
     * check runs first, then an if-else chain tries each model in turn. A class that matches none ends
     * in the exception that the base class builds for missing proxies.
     */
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

    /*
     * Maps each RealmModel class the app persists to the proxy class that backs it, so the Realm
     * library can create objects of the right type for a given row. The one method, newInstance, loads
     * the realm, row, column info, default-value flag and excluded field names into the object context
     * held by BaseRealm. It then checks the class and builds the matching no-argument proxy, found by
     * walking a chain of exact class comparisons. It clears the context in a finally block, so the
     * context is filled before construction and emptied afterwards whether construction returns or
     * throws. A class with no branch ends in the exception built by getMissingProxyClassException.
     */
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

    /*
     * Routes Realm's copy-or-update of a model object to the generated proxy class that handles
     * exactly that model type. copyOrUpdate first finds the model class behind obj, removing a proxy
     * subclass if there is one. It then walks a chain of exact class comparisons. The matching branch
     * looks up that class's column info in the realm's schema, narrows it to the proxy's own
     * ColumnInfo type, and passes it to the proxy's static copyOrUpdate together with the object and
     * the caller's update flag, cache map and import flags. The proxy's result is cast back to the
     * caller's type E. Any class without a branch ends in the exception that RealmProxyMediator
     * builds, so every model class the realm can hold needs an entry here.
     */
    /**
     * Precondition: obj must not be null. The instanceof test is false for null, so obj.getClass()
     * is then called on null and throws NullPointerException before any branch runs. update, cache
     * and flags are never read here, only forwarded, so their effect comes entirely from the proxy
     * methods.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original model class
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The chain has 96 branches, tested from top to bottom with Class.equals. A
        // LastGuestEntity matches after one comparison, SearchOpenChannelData at the bottom needs
        // 96, and an unlisted class fails all 96 before the final throw. Each class appears once
        // and the comparison is exact, so the order changes only the cost, never which branch is
        // taken.
        if (clazz.equals(LastGuestEntity.class)) {
            // Every branch takes the same three steps. It reads the model's column info from
            // realm.getSchema(), downcasts that to the nested ColumnInfo type of the model's
            // proxy, and casts obj to the model class. The ColumnInfo downcast throws
            // ClassCastException before any copying if the schema's entry is not of that proxy's
            // type.
            return clazz.cast(mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_profile_guests_lastguest_LastGuestEntityRealmProxy.LastGuestEntityColumnInfo) realm.getSchema().getColumnInfo(LastGuestEntity.class), (LastGuestEntity) obj, update, cache, flags));
        } else if (clazz.equals(ContentPreferenceEntity.class)) {
            // Proxy names follow the model's full name with dots turned into underscores and
            // RealmProxy appended. For example,
            // mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceEntity pairs
            // with
            // mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy
            // and its ContentPreferenceEntityColumnInfo. A branch for a new model uses the same
            // pattern for both names.
            return clazz.cast(mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceEntityRealmProxy.ContentPreferenceEntityColumnInfo) realm.getSchema().getColumnInfo(ContentPreferenceEntity.class), (ContentPreferenceEntity) obj, update, cache, flags));
        } else if (clazz.equals(ContentPreferenceItem.class)) {
            // ContentPreferenceItem and ContentPreferenceItemEntity, on the next branch, are
            // separate classes with separate proxies. equals compares whole Class objects, not
            // name prefixes, so neither branch can catch the other's instances.
            return clazz.cast(mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy.copyOrUpdate(realm, (mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemRealmProxy.ContentPreferenceItemColumnInfo) realm.getSchema().getColumnInfo(ContentPreferenceItem.class), (ContentPreferenceItem) obj, update, cache, flags));
        } else if (clazz.equals(ContentPreferenceItemEntity.class)) {
            return clazz.cast(mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_profile_settings_content_model_entities_ContentPreferenceItemEntityRealmProxy.ContentPreferenceItemEntityColumnInfo) realm.getSchema().getColumnInfo(ContentPreferenceItemEntity.class), (ContentPreferenceItemEntity) obj, update, cache, flags));
        } else if (clazz.equals(ContentId.class)) {
            // Column info is fetched again on every call instead of being kept in a field. The
            // lookup therefore always goes through the schema of the realm passed in for this
            // call.
            return clazz.cast(mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy.copyOrUpdate(realm, (mobi_garlavel_gallery_unreadprogress_repository_entity_ContentIdRealmProxy.ContentIdColumnInfo) realm.getSchema().getColumnInfo(ContentId.class), (ContentId) obj, update, cache, flags));
        } else if (clazz.equals(GalleryPositionLimitsEntry.class)) {
            // clazz.cast on the proxy's result is a runtime check. The returned object must be an
            // instance of GalleryPositionLimitsEntry, and a proxy subclass of it qualifies;
            // anything else throws ClassCastException. The cast also gives the value the static
            // type E without a second unchecked cast.
            return clazz.cast(mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy.copyOrUpdate(realm, (mobi_garlavel_gallery_state_data_entity_GalleryPositionLimitsEntryRealmProxy.GalleryPositionLimitsEntryColumnInfo) realm.getSchema().getColumnInfo(GalleryPositionLimitsEntry.class), (GalleryPositionLimitsEntry) obj, update, cache, flags));
        } else if (clazz.equals(PublishStateEntity.class)) {
            // PublishStateEntity is at branch 7, so it is found after seven comparisons. Its
            // result, like every other, goes straight back to the caller with no further
            // processing in this method.
            return clazz.cast(mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_studio_publish_entity_PublishStateEntityRealmProxy.PublishStateEntityColumnInfo) realm.getSchema().getColumnInfo(PublishStateEntity.class), (PublishStateEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserCache.class)) {
            // UserCache sits at branch 8, well above User at branch 69. Both are handled
            // separately: a User instance passes 68 failed comparisons, this one included, before
            // its own branch.
            return clazz.cast(mobi_garlavel_data_cache_entity_UserCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_UserCacheRealmProxy.UserCacheColumnInfo) realm.getSchema().getColumnInfo(UserCache.class), (UserCache) obj, update, cache, flags));
        } else if (clazz.equals(EmailVerificationStateEntity.class)) {
            // Both a proxy instance and a plain instance of EmailVerificationStateEntity reach
            // this branch. The superclass step at the top reduces a proxy to its model class, and
            // from then on the proxy method decides how to treat each kind.
            return clazz.cast(mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_elements_EmailVerificationStateEntityRealmProxy.EmailVerificationStateEntityColumnInfo) realm.getSchema().getColumnInfo(EmailVerificationStateEntity.class), (EmailVerificationStateEntity) obj, update, cache, flags));
        } else if (clazz.equals(PhoneStateEntity.class)) {
            // The cast (PhoneStateEntity) obj cannot fail here. clazz equals
            // PhoneStateEntity.class, so obj is either exactly that class or a proxy whose
            // superclass is that class.
            return clazz.cast(mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_elements_PhoneStateEntityRealmProxy.PhoneStateEntityColumnInfo) realm.getSchema().getColumnInfo(PhoneStateEntity.class), (PhoneStateEntity) obj, update, cache, flags));
        } else if (clazz.equals(AutoScrollTimerStateEntity.class)) {
            // AutoScrollTimerStateEntity's branch reads the schema entry keyed by its own class
            // literal. Renaming or moving the model class means updating the import, the class
            // literal, the proxy name and the ColumnInfo type together.
            return clazz.cast(mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_autoscroll_AutoScrollTimerStateEntityRealmProxy.AutoScrollTimerStateEntityColumnInfo) realm.getSchema().getColumnInfo(AutoScrollTimerStateEntity.class), (AutoScrollTimerStateEntity) obj, update, cache, flags));
        } else if (clazz.equals(BaseCrashLogsInfo.class)) {
            // Matching uses the exact class. A subclass of BaseCrashLogsInfo that is not a
            // RealmObjectProxy keeps its own class in clazz, finds no branch and ends at the
            // missing-proxy exception. A proxy whose direct superclass is BaseCrashLogsInfo
            // matches here.
            return clazz.cast(mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_BaseCrashLogsInfoRealmProxy.BaseCrashLogsInfoColumnInfo) realm.getSchema().getColumnInfo(BaseCrashLogsInfo.class), (BaseCrashLogsInfo) obj, update, cache, flags));
        } else if (clazz.equals(ExternalSourceEntity.class)) {
            // The superclass step looks only one level up. An object reaches this
            // ExternalSourceEntity branch only if it is a plain ExternalSourceEntity or a proxy
            // that extends ExternalSourceEntity directly.
            return clazz.cast(mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_ExternalSourceEntityRealmProxy.ExternalSourceEntityColumnInfo) realm.getSchema().getColumnInfo(ExternalSourceEntity.class), (ExternalSourceEntity) obj, update, cache, flags));
        } else if (clazz.equals(MentionEntity.class)) {
            return clazz.cast(mobi_garlavel_data_entity_MentionEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_MentionEntityRealmProxy.MentionEntityColumnInfo) realm.getSchema().getColumnInfo(MentionEntity.class), (MentionEntity) obj, update, cache, flags));
        } else if (clazz.equals(SmallCommentEntity.class)) {
            // The schema lookup runs before the proxy is called. If getColumnInfo for
            // SmallCommentEntity throws, no proxy code runs and nothing from this branch is added
            // to cache.
            return clazz.cast(mobi_garlavel_data_entity_SmallCommentEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_SmallCommentEntityRealmProxy.SmallCommentEntityColumnInfo) realm.getSchema().getColumnInfo(SmallCommentEntity.class), (SmallCommentEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserBanEntity.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserBanEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserBanEntityRealmProxy.UserBanEntityColumnInfo) realm.getSchema().getColumnInfo(UserBanEntity.class), (UserBanEntity) obj, update, cache, flags));
        } else if (clazz.equals(CompilationEntity.class)) {
            // flags passes through untouched. This method never inspects any ImportFlag, so import
            // behaviour can differ only inside the proxy.
            return clazz.cast(mobi_garlavel_data_elements_CompilationEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_elements_CompilationEntityRealmProxy.CompilationEntityColumnInfo) realm.getSchema().getColumnInfo(CompilationEntity.class), (CompilationEntity) obj, update, cache, flags));
        } else if (clazz.equals(LevelEntity.class)) {
            // LevelEntity and UserRatingEntity share a package but nothing else here. Each branch
            // reads only its own schema entry, so adding or removing one leaves the other
            // unaffected.
            return clazz.cast(mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_achievements_model_entities_LevelEntityRealmProxy.LevelEntityColumnInfo) realm.getSchema().getColumnInfo(LevelEntity.class), (LevelEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserRatingEntity.class)) {
            return clazz.cast(mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_achievements_model_entities_UserRatingEntityRealmProxy.UserRatingEntityColumnInfo) realm.getSchema().getColumnInfo(UserRatingEntity.class), (UserRatingEntity) obj, update, cache, flags));
        } else if (clazz.equals(BlockedUserId.class)) {
            // cache is the same map object handed to whichever branch matches. Entries a proxy
            // call records in it stay visible to later calls that receive the same map within one
            // copy.
            return clazz.cast(mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_BlockedUserIdRealmProxy.BlockedUserIdColumnInfo) realm.getSchema().getColumnInfo(BlockedUserId.class), (BlockedUserId) obj, update, cache, flags));
        } else if (clazz.equals(SavedPagingEntity.class)) {
            // update is forwarded exactly as given. This method never switches on it, so true and
            // false reach the same proxy method, and only that method's handling differs.
            return clazz.cast(mobi_garlavel_util_paging_SavedPagingEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_util_paging_SavedPagingEntityRealmProxy.SavedPagingEntityColumnInfo) realm.getSchema().getColumnInfo(SavedPagingEntity.class), (SavedPagingEntity) obj, update, cache, flags));
        } else if (clazz.equals(CameraPositionEntity.class)) {
            // The three mobi.garlavel.map.cache classes sit at branches 22 to 24.
            // CameraPositionEntity is matched after 22 comparisons, MapObjectEntity after 23 and
            // MapSimpleObjectEntity after 24.
            return clazz.cast(mobi_garlavel_map_cache_CameraPositionEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_map_cache_CameraPositionEntityRealmProxy.CameraPositionEntityColumnInfo) realm.getSchema().getColumnInfo(CameraPositionEntity.class), (CameraPositionEntity) obj, update, cache, flags));
        } else if (clazz.equals(MapObjectEntity.class)) {
            return clazz.cast(mobi_garlavel_map_cache_MapObjectEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_map_cache_MapObjectEntityRealmProxy.MapObjectEntityColumnInfo) realm.getSchema().getColumnInfo(MapObjectEntity.class), (MapObjectEntity) obj, update, cache, flags));
        } else if (clazz.equals(MapSimpleObjectEntity.class)) {
            // MapSimpleObjectEntity and MapObjectEntity are distinct classes. An instance of one
            // never matches the other's branch, even where one name contains the other.
            return clazz.cast(mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_map_cache_MapSimpleObjectEntityRealmProxy.MapSimpleObjectEntityColumnInfo) realm.getSchema().getColumnInfo(MapSimpleObjectEntity.class), (MapSimpleObjectEntity) obj, update, cache, flags));
        } else if (clazz.equals(DigestEntity.class)) {
            // DigestEntity and DigestPackEntity each get their own proxy and column info. An
            // object is copied with the column info of its own model class only.
            return clazz.cast(mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_digests_model_persistent_entities_DigestEntityRealmProxy.DigestEntityColumnInfo) realm.getSchema().getColumnInfo(DigestEntity.class), (DigestEntity) obj, update, cache, flags));
        } else if (clazz.equals(DigestPackEntity.class)) {
            return clazz.cast(mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxy.DigestPackEntityColumnInfo) realm.getSchema().getColumnInfo(DigestPackEntity.class), (DigestPackEntity) obj, update, cache, flags));
        } else if (clazz.equals(InAppPurchaseEntity.class)) {
            // getColumnInfo is called on the realm's schema with InAppPurchaseEntity.class no
            // matter what that schema holds. What happens when the class is absent depends on that
            // schema lookup, and the proxy is never reached if the lookup throws.
            return clazz.cast(mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy.copyOrUpdate(realm, (mobi_garlavel_inapp_entity_InAppPurchaseEntityRealmProxy.InAppPurchaseEntityColumnInfo) realm.getSchema().getColumnInfo(InAppPurchaseEntity.class), (InAppPurchaseEntity) obj, update, cache, flags));
        } else if (clazz.equals(ContentFinalSize.class)) {
            // ContentFinalSize, from mobi.garlavel.cache, is a separate model from ContentSize at
            // branch 39 and from Size at branch 61. Each has its own branch.
            return clazz.cast(mobi_garlavel_cache_ContentFinalSizeRealmProxy.copyOrUpdate(realm, (mobi_garlavel_cache_ContentFinalSizeRealmProxy.ContentFinalSizeColumnInfo) realm.getSchema().getColumnInfo(ContentFinalSize.class), (ContentFinalSize) obj, update, cache, flags));
        } else if (clazz.equals(CoversCache.class)) {
            // The Cache classes from mobi.garlavel.data.cache.entity are grouped here, apart from
            // UserCache near the top. Their namesakes without the Cache suffix, such as CoversFeed
            // at branch 43, are distinct classes with their own proxies and branches.
            return clazz.cast(mobi_garlavel_data_cache_entity_CoversCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_CoversCacheRealmProxy.CoversCacheColumnInfo) realm.getSchema().getColumnInfo(CoversCache.class), (CoversCache) obj, update, cache, flags));
        } else if (clazz.equals(GuestFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_GuestFeedCacheRealmProxy.GuestFeedCacheColumnInfo) realm.getSchema().getColumnInfo(GuestFeedCache.class), (GuestFeedCache) obj, update, cache, flags));
        } else if (clazz.equals(RepublishersFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_RepublishersFeedCacheRealmProxy.RepublishersFeedCacheColumnInfo) realm.getSchema().getColumnInfo(RepublishersFeedCache.class), (RepublishersFeedCache) obj, update, cache, flags));
        } else if (clazz.equals(SearchUsersFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_SearchUsersFeedCacheRealmProxy.SearchUsersFeedCacheColumnInfo) realm.getSchema().getColumnInfo(SearchUsersFeedCache.class), (SearchUsersFeedCache) obj, update, cache, flags));
        } else if (clazz.equals(SmilersFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_SmilersFeedCacheRealmProxy.SmilersFeedCacheColumnInfo) realm.getSchema().getColumnInfo(SmilersFeedCache.class), (SmilersFeedCache) obj, update, cache, flags));
        } else if (clazz.equals(SubscriptionsUserFeedCache.class)) {
            // SubscriptionsUserFeedCache is matched at branch 34. SubscriptionsUserFeed is handled
            // much later, at branch 64.
            return clazz.cast(mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_SubscriptionsUserFeedCacheRealmProxy.SubscriptionsUserFeedCacheColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsUserFeedCache.class), (SubscriptionsUserFeedCache) obj, update, cache, flags));
        } else if (clazz.equals(TagsFeedCache.class)) {
            return clazz.cast(mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_cache_entity_TagsFeedCacheRealmProxy.TagsFeedCacheColumnInfo) realm.getSchema().getColumnInfo(TagsFeedCache.class), (TagsFeedCache) obj, update, cache, flags));
        } else if (clazz.equals(AppParams.class)) {
            // From AppParams at branch 36 down to WebImageFeed at branch 80, the
            // mobi.garlavel.data.entity classes run in alphabetical order. That only helps find an
            // entry, since a branch anywhere in the chain gives the same result.
            return clazz.cast(mobi_garlavel_data_entity_AppParamsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_AppParamsRealmProxy.AppParamsColumnInfo) realm.getSchema().getColumnInfo(AppParams.class), (AppParams) obj, update, cache, flags));
        } else if (clazz.equals(AvatarThumb.class)) {
            // AvatarThumb and Thumb, at branch 68, are separate models. A Thumb instance never
            // matches this branch.
            return clazz.cast(mobi_garlavel_data_entity_AvatarThumbRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_AvatarThumbRealmProxy.AvatarThumbColumnInfo) realm.getSchema().getColumnInfo(AvatarThumb.class), (AvatarThumb) obj, update, cache, flags));
        } else if (clazz.equals(CaptionParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CaptionParamsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_CaptionParamsRealmProxy.CaptionParamsColumnInfo) realm.getSchema().getColumnInfo(CaptionParams.class), (CaptionParams) obj, update, cache, flags));
        } else if (clazz.equals(ContentSize.class)) {
            return clazz.cast(mobi_garlavel_data_entity_ContentSizeRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_ContentSizeRealmProxy.ContentSizeColumnInfo) realm.getSchema().getColumnInfo(ContentSize.class), (ContentSize) obj, update, cache, flags));
        } else if (clazz.equals(Copyright.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CopyrightRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_CopyrightRealmProxy.CopyrightColumnInfo) realm.getSchema().getColumnInfo(Copyright.class), (Copyright) obj, update, cache, flags));
        } else if (clazz.equals(CoubParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CoubParamsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_CoubParamsRealmProxy.CoubParamsColumnInfo) realm.getSchema().getColumnInfo(CoubParams.class), (CoubParams) obj, update, cache, flags));
        } else if (clazz.equals(Cover.class)) {
            // Cover, CoversFeed and CoversList are three separate classes, each with its own
            // proxy. Copying one goes only through its own branch here, whatever else the proxy
            // then does with it.
            return clazz.cast(mobi_garlavel_data_entity_CoverRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_CoverRealmProxy.CoverColumnInfo) realm.getSchema().getColumnInfo(Cover.class), (Cover) obj, update, cache, flags));
        } else if (clazz.equals(CoversFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CoversFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_CoversFeedRealmProxy.CoversFeedColumnInfo) realm.getSchema().getColumnInfo(CoversFeed.class), (CoversFeed) obj, update, cache, flags));
        } else if (clazz.equals(CoversList.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CoversListRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_CoversListRealmProxy.CoversListColumnInfo) realm.getSchema().getColumnInfo(CoversList.class), (CoversList) obj, update, cache, flags));
        } else if (clazz.equals(Cursors.class)) {
            return clazz.cast(mobi_garlavel_data_entity_CursorsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_CursorsRealmProxy.CursorsColumnInfo) realm.getSchema().getColumnInfo(Cursors.class), (Cursors) obj, update, cache, flags));
        } else if (clazz.equals(ExploreChannels.class)) {
            return clazz.cast(mobi_garlavel_data_entity_ExploreChannelsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_ExploreChannelsRealmProxy.ExploreChannelsColumnInfo) realm.getSchema().getColumnInfo(ExploreChannels.class), (ExploreChannels) obj, update, cache, flags));
        } else if (clazz.equals(ExploreItem.class)) {
            return clazz.cast(mobi_garlavel_data_entity_ExploreItemRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_ExploreItemRealmProxy.ExploreItemColumnInfo) realm.getSchema().getColumnInfo(ExploreItem.class), (ExploreItem) obj, update, cache, flags));
        } else if (clazz.equals(GifParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GifParamsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_GifParamsRealmProxy.GifParamsColumnInfo) realm.getSchema().getColumnInfo(GifParams.class), (GifParams) obj, update, cache, flags));
        } else if (clazz.equals(Guest.class)) {
            // Guest, GuestFeed, GuestList and GuestNum take four consecutive branches, 45 to 48. A
            // GuestNum instance is therefore found after 48 comparisons.
            return clazz.cast(mobi_garlavel_data_entity_GuestRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_GuestRealmProxy.GuestColumnInfo) realm.getSchema().getColumnInfo(Guest.class), (Guest) obj, update, cache, flags));
        } else if (clazz.equals(GuestFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GuestFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_GuestFeedRealmProxy.GuestFeedColumnInfo) realm.getSchema().getColumnInfo(GuestFeed.class), (GuestFeed) obj, update, cache, flags));
        } else if (clazz.equals(GuestList.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GuestListRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_GuestListRealmProxy.GuestListColumnInfo) realm.getSchema().getColumnInfo(GuestList.class), (GuestList) obj, update, cache, flags));
        } else if (clazz.equals(GuestNum.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GuestNumRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_GuestNumRealmProxy.GuestNumColumnInfo) realm.getSchema().getColumnInfo(GuestNum.class), (GuestNum) obj, update, cache, flags));
        } else if (clazz.equals(GarlaVel.class)) {
            // In the proxy name only the package part is rewritten with underscores. The class
            // part keeps its exact spelling, so GarlaVel becomes
            // mobi_garlavel_data_entity_GarlaVelRealmProxy with GarlaVelColumnInfo.
            return clazz.cast(mobi_garlavel_data_entity_GarlaVelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_GarlaVelRealmProxy.GarlaVelColumnInfo) realm.getSchema().getColumnInfo(GarlaVel.class), (GarlaVel) obj, update, cache, flags));
        } else if (clazz.equals(GarlaVelList.class)) {
            return clazz.cast(mobi_garlavel_data_entity_GarlaVelListRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_GarlaVelListRealmProxy.GarlaVelListColumnInfo) realm.getSchema().getColumnInfo(GarlaVelList.class), (GarlaVelList) obj, update, cache, flags));
        } else if (clazz.equals(MemeSource.class)) {
            return clazz.cast(mobi_garlavel_data_entity_MemeSourceRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_MemeSourceRealmProxy.MemeSourceColumnInfo) realm.getSchema().getColumnInfo(MemeSource.class), (MemeSource) obj, update, cache, flags));
        } else if (clazz.equals(MemeSourcesFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_MemeSourcesFeedRealmProxy.MemeSourcesFeedColumnInfo) realm.getSchema().getColumnInfo(MemeSourcesFeed.class), (MemeSourcesFeed) obj, update, cache, flags));
        } else if (clazz.equals(Num.class)) {
            // Num is matched exactly. GuestNum, five branches above, is a different class and
            // never reaches this branch, and Num never reaches GuestNum's.
            return clazz.cast(mobi_garlavel_data_entity_NumRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_NumRealmProxy.NumColumnInfo) realm.getSchema().getColumnInfo(Num.class), (Num) obj, update, cache, flags));
        } else if (clazz.equals(Paging.class)) {
            // Paging, at branch 58, is distinct from SavedPagingEntity at branch 21 in
            // mobi.garlavel.util.paging. Each is copied through its own proxy.
            return clazz.cast(mobi_garlavel_data_entity_PagingRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_PagingRealmProxy.PagingColumnInfo) realm.getSchema().getColumnInfo(Paging.class), (Paging) obj, update, cache, flags));
        } else if (clazz.equals(RepublishersFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_RepublishersFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_RepublishersFeedRealmProxy.RepublishersFeedColumnInfo) realm.getSchema().getColumnInfo(RepublishersFeed.class), (RepublishersFeed) obj, update, cache, flags));
        } else if (clazz.equals(SearchUsersFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_SearchUsersFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_SearchUsersFeedRealmProxy.SearchUsersFeedColumnInfo) realm.getSchema().getColumnInfo(SearchUsersFeed.class), (SearchUsersFeed) obj, update, cache, flags));
        } else if (clazz.equals(Size.class)) {
            return clazz.cast(mobi_garlavel_data_entity_SizeRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_SizeRealmProxy.SizeColumnInfo) realm.getSchema().getColumnInfo(Size.class), (Size) obj, update, cache, flags));
        } else if (clazz.equals(SmilersFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_SmilersFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_SmilersFeedRealmProxy.SmilersFeedColumnInfo) realm.getSchema().getColumnInfo(SmilersFeed.class), (SmilersFeed) obj, update, cache, flags));
        } else if (clazz.equals(Source.class)) {
            return clazz.cast(mobi_garlavel_data_entity_SourceRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_SourceRealmProxy.SourceColumnInfo) realm.getSchema().getColumnInfo(Source.class), (Source) obj, update, cache, flags));
        } else if (clazz.equals(SubscriptionsUserFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxy.SubscriptionsUserFeedColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsUserFeed.class), (SubscriptionsUserFeed) obj, update, cache, flags));
        } else if (clazz.equals(Tag.class)) {
            // Tag, TagsFeed, TagsList and TagsFeedCache are four separate models. Exact class
            // comparison keeps them apart even though their names overlap.
            return clazz.cast(mobi_garlavel_data_entity_TagRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), (Tag) obj, update, cache, flags));
        } else if (clazz.equals(TagsFeed.class)) {
            return clazz.cast(mobi_garlavel_data_entity_TagsFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_TagsFeedRealmProxy.TagsFeedColumnInfo) realm.getSchema().getColumnInfo(TagsFeed.class), (TagsFeed) obj, update, cache, flags));
        } else if (clazz.equals(TagsList.class)) {
            return clazz.cast(mobi_garlavel_data_entity_TagsListRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_TagsListRealmProxy.TagsListColumnInfo) realm.getSchema().getColumnInfo(TagsList.class), (TagsList) obj, update, cache, flags));
        } else if (clazz.equals(Thumb.class)) {
            return clazz.cast(mobi_garlavel_data_entity_ThumbRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_ThumbRealmProxy.ThumbColumnInfo) realm.getSchema().getColumnInfo(Thumb.class), (Thumb) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            // User is branch 69. Once matched, every branch does the same amount of work here, so
            // its position affects only how many comparisons come first.
            return clazz.cast(mobi_garlavel_data_entity_UserRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(UserInfo.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserInfoRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserInfoRealmProxy.UserInfoColumnInfo) realm.getSchema().getColumnInfo(UserInfo.class), (UserInfo) obj, update, cache, flags));
        } else if (clazz.equals(UserMemeExperience.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserMemeExperienceRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserMemeExperienceRealmProxy.UserMemeExperienceColumnInfo) realm.getSchema().getColumnInfo(UserMemeExperience.class), (UserMemeExperience) obj, update, cache, flags));
        } else if (clazz.equals(UserPhoto.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserPhotoRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserPhotoRealmProxy.UserPhotoColumnInfo) realm.getSchema().getColumnInfo(UserPhoto.class), (UserPhoto) obj, update, cache, flags));
        } else if (clazz.equals(UserSocial.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserSocialRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserSocialRealmProxy.UserSocialColumnInfo) realm.getSchema().getColumnInfo(UserSocial.class), (UserSocial) obj, update, cache, flags));
        } else if (clazz.equals(UserSocials.class)) {
            // UserSocials and UserSocial, one branch above, are separate classes with separate
            // ColumnInfo types. Casting the schema entry of one to the other's ColumnInfo type
            // would throw.
            return clazz.cast(mobi_garlavel_data_entity_UserSocialsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserSocialsRealmProxy.UserSocialsColumnInfo) realm.getSchema().getColumnInfo(UserSocials.class), (UserSocials) obj, update, cache, flags));
        } else if (clazz.equals(UserStat.class)) {
            return clazz.cast(mobi_garlavel_data_entity_UserStatRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_UserStatRealmProxy.UserStatColumnInfo) realm.getSchema().getColumnInfo(UserStat.class), (UserStat) obj, update, cache, flags));
        } else if (clazz.equals(VideoClipParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_VideoClipParamsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_VideoClipParamsRealmProxy.VideoClipParamsColumnInfo) realm.getSchema().getColumnInfo(VideoClipParams.class), (VideoClipParams) obj, update, cache, flags));
        } else if (clazz.equals(VideoParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_VideoParamsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_VideoParamsRealmProxy.VideoParamsColumnInfo) realm.getSchema().getColumnInfo(VideoParams.class), (VideoParams) obj, update, cache, flags));
        } else if (clazz.equals(VineParams.class)) {
            return clazz.cast(mobi_garlavel_data_entity_VineParamsRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_VineParamsRealmProxy.VineParamsColumnInfo) realm.getSchema().getColumnInfo(VineParams.class), (VineParams) obj, update, cache, flags));
        } else if (clazz.equals(WebImage.class)) {
            return clazz.cast(mobi_garlavel_data_entity_WebImageRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_WebImageRealmProxy.WebImageColumnInfo) realm.getSchema().getColumnInfo(WebImage.class), (WebImage) obj, update, cache, flags));
        } else if (clazz.equals(WebImageFeed.class)) {
            // WebImageFeed closes the alphabetical mobi.garlavel.data.entity run at branch 80.
            // WebImage comes just before it and is a separate class.
            return clazz.cast(mobi_garlavel_data_entity_WebImageFeedRealmProxy.copyOrUpdate(realm, (mobi_garlavel_data_entity_WebImageFeedRealmProxy.WebImageFeedColumnInfo) realm.getSchema().getColumnInfo(WebImageFeed.class), (WebImageFeed) obj, update, cache, flags));
        } else if (clazz.equals(AdminMessageDataModel.class)) {
            // Branches 81 to 92 handle the mobi.garlavel.messenger.repository.models classes, in
            // alphabetical order. BlockedUserId, from the parent package, is matched much earlier,
            // at branch 20.
            return clazz.cast(mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_AdminMessageDataModelRealmProxy.AdminMessageDataModelColumnInfo) realm.getSchema().getColumnInfo(AdminMessageDataModel.class), (AdminMessageDataModel) obj, update, cache, flags));
        } else if (clazz.equals(ChannelData.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_ChannelDataRealmProxy.ChannelDataColumnInfo) realm.getSchema().getColumnInfo(ChannelData.class), (ChannelData) obj, update, cache, flags));
        } else if (clazz.equals(ChannelModel.class)) {
            // ChannelModel and ChannelData are separate models. GroupChannelData and
            // OpenChannelData also get their own branches instead of being matched through
            // ChannelData, because equals never matches a superclass or a related class.
            return clazz.cast(mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_ChannelModelRealmProxy.ChannelModelColumnInfo) realm.getSchema().getColumnInfo(ChannelModel.class), (ChannelModel) obj, update, cache, flags));
        } else if (clazz.equals(FileMessageDataModel.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_FileMessageDataModelRealmProxy.FileMessageDataModelColumnInfo) realm.getSchema().getColumnInfo(FileMessageDataModel.class), (FileMessageDataModel) obj, update, cache, flags));
        } else if (clazz.equals(GroupChannelData.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_GroupChannelDataRealmProxy.GroupChannelDataColumnInfo) realm.getSchema().getColumnInfo(GroupChannelData.class), (GroupChannelData) obj, update, cache, flags));
        } else if (clazz.equals(MemberModel.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_MemberModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_MemberModelRealmProxy.MemberModelColumnInfo) realm.getSchema().getColumnInfo(MemberModel.class), (MemberModel) obj, update, cache, flags));
        } else if (clazz.equals(MessageModel.class)) {
            // MessageModel's branch is independent of the AdminMessageDataModel,
            // FileMessageDataModel and UserMessageDataModel branches around it. Each of those is
            // copied only when obj's model class is exactly that class.
            return clazz.cast(mobi_garlavel_messenger_repository_models_MessageModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_MessageModelRealmProxy.MessageModelColumnInfo) realm.getSchema().getColumnInfo(MessageModel.class), (MessageModel) obj, update, cache, flags));
        } else if (clazz.equals(OpenChannelData.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_OpenChannelDataRealmProxy.OpenChannelDataColumnInfo) realm.getSchema().getColumnInfo(OpenChannelData.class), (OpenChannelData) obj, update, cache, flags));
        } else if (clazz.equals(StringEntry.class)) {
            // StringEntry is matched at branch 90, after 89 failed comparisons. Like every branch
            // it hands the proxy the same cache map and flags the caller supplied.
            return clazz.cast(mobi_garlavel_messenger_repository_models_StringEntryRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_StringEntryRealmProxy.StringEntryColumnInfo) realm.getSchema().getColumnInfo(StringEntry.class), (StringEntry) obj, update, cache, flags));
        } else if (clazz.equals(ThumbnailModel.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_ThumbnailModelRealmProxy.ThumbnailModelColumnInfo) realm.getSchema().getColumnInfo(ThumbnailModel.class), (ThumbnailModel) obj, update, cache, flags));
        } else if (clazz.equals(UserMessageDataModel.class)) {
            return clazz.cast(mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_UserMessageDataModelRealmProxy.UserMessageDataModelColumnInfo) realm.getSchema().getColumnInfo(UserMessageDataModel.class), (UserMessageDataModel) obj, update, cache, flags));
        } else if (clazz.equals(UserModel.class)) {
            // UserModel is distinct from User at branch 69 and from UserCache at branch 8. A
            // messenger UserModel matches only here, at branch 92.
            return clazz.cast(mobi_garlavel_messenger_repository_models_UserModelRealmProxy.copyOrUpdate(realm, (mobi_garlavel_messenger_repository_models_UserModelRealmProxy.UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class), (UserModel) obj, update, cache, flags));
        } else if (clazz.equals(RecentContent.class)) {
            // Branches 93 to 96 handle the mobi.garlavel.orm.model classes, the last group in the
            // chain.
            return clazz.cast(mobi_garlavel_orm_model_RecentContentRealmProxy.copyOrUpdate(realm, (mobi_garlavel_orm_model_RecentContentRealmProxy.RecentContentColumnInfo) realm.getSchema().getColumnInfo(RecentContent.class), (RecentContent) obj, update, cache, flags));
        } else if (clazz.equals(RecentTag.class)) {
            return clazz.cast(mobi_garlavel_orm_model_RecentTagRealmProxy.copyOrUpdate(realm, (mobi_garlavel_orm_model_RecentTagRealmProxy.RecentTagColumnInfo) realm.getSchema().getColumnInfo(RecentTag.class), (RecentTag) obj, update, cache, flags));
        } else if (clazz.equals(SearchItem.class)) {
            return clazz.cast(mobi_garlavel_orm_model_SearchItemRealmProxy.copyOrUpdate(realm, (mobi_garlavel_orm_model_SearchItemRealmProxy.SearchItemColumnInfo) realm.getSchema().getColumnInfo(SearchItem.class), (SearchItem) obj, update, cache, flags));
        } else if (clazz.equals(SearchOpenChannelData.class)) {
            // SearchOpenChannelData is the final branch, reached after 96 comparisons. It is
            // separate from the messenger OpenChannelData at branch 88, since it is a different
            // class in a different package.
            return clazz.cast(mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy.copyOrUpdate(realm, (mobi_garlavel_orm_model_SearchOpenChannelDataRealmProxy.SearchOpenChannelDataColumnInfo) realm.getSchema().getColumnInfo(SearchOpenChannelData.class), (SearchOpenChannelData) obj, update, cache, flags));
        } else {
            // Reached for any class without a branch, including a proxy whose superclass is not
            // listed. The exception is built by RealmProxyMediator.getMissingProxyClassException
            // and thrown here, so a model class with no branch fails on its first copy through
            // this method, not at compile time.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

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

    /*
     * Writes a batch of Realm model objects to a realm by handing it to the proxy class for that
     * object type. The class of the batch's first element is taken, with a managed proxy mapped back
     * to the model class it extends. That class is tested against 96 registered model classes in turn.
     * The first element goes to the matching proxy's single-object insert. The same iterator, now past
     * that element, then goes to that proxy's iterator-based insert for the rest. One map is shared by
     * both calls, and a class with no branch ends in the exception from getMissingProxyClassException.
     */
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

    /*
     * Routes the write of one stored model object to the generated proxy class for that exact model
     * type. The single method first finds the object's model class, stripping the proxy layer from
     * objects that are already managed. It then walks an if-else chain that compares this class
     * against every model class listed here. On a match it calls that proxy's static insertOrUpdate
     * with the same realm, object and cache. The cache map is never read or changed in this class but
     * passed through as is, so one map can be shared across a batch of calls. A class that matches no
     * branch ends in an exception, and nothing is written.
     */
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

    /*
     * Routes bulk insert-or-update requests for a collection of Realm model objects to the per-class
     * proxy that knows how to write that class. The first element fixes the model class: it is written
     * through that proxy's single-object overload, and the rest of the same iterator goes to the same
     * proxy's iterator overload. One HashMap is created per call and passed to both calls, so both
     * write steps see the same map. The caller must supply a collection whose elements all share the
     * first element's model class, because later elements are never checked. transformerApplied always
     * returns true.
     */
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

    /*
     * Hands a JSON object to the per-model proxy class that creates or updates the matching Realm
     * object, and returns that object as the type the caller asked for. The single method compares the
     * requested class token with each supported model class in turn. On the first match it passes the
     * realm, the JSON and the update flag unchanged to that proxy's static
     * createOrUpdateUsingJsonObject, then casts the result to the requested class. Nothing is stored
     * between calls, so the outcome depends only on the arguments and on the proxy that is reached. A
     * class with no branch ends in the exception built by the inherited getMissingProxyClassException.
     */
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

    /*
     * Maps a requested model class to the proxy routine that builds a Realm object of that class from
     * a streaming JSON reader. The single method first validates the class argument, then walks a
     * chain of exact class comparisons. The first match passes the same realm and reader to that
     * model's proxy and casts the result back to the requested type. No state is kept between calls,
     * so each call stands alone, and any class absent from the chain ends in an exception from the
     * base mediator, never a null result.
     */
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

    /*
     * Turns a Realm object into a detached copy by finding the model class it belongs to and handing
     * the work to that model's proxy class. The only method gets the superclass of the object's
     * runtime class and tests it against each known model class in turn. The first matching branch
     * casts the object to that model type and calls the proxy's static createDetachedCopy, passing the
     * caller's maxDepth and cache unchanged. If no branch matches, an exception from
     * RealmProxyMediator ends the call. The class holds no state of its own, so calls do not need to
     * come in any set order.
     */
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
