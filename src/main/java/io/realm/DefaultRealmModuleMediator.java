/*
 * Registers a fixed list of model classes bounded by RealmModel and turns each one into a fixed
 * name string. The static initializer fills the public set once, when the class is first
 * initialized, and then seals it. The override of c answers name lookups by testing the given
 * class against the same classes in the same order. The set and the if-else chain share no data,
 * so they agree only because both list the same entries; callers learn from the set which classes
 * exist, and c throws for any class it has no branch for. Nothing here holds mutable state, so
 * both can be used from any thread once class initialization has finished.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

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
    public static final Set<Class<? extends RealmModel>> a;
    static {
        // The initial capacity of 96 matches the number of add calls below. HashSet rounds it up
        // to a table of 128 buckets with a resize threshold of 96 at the default 0.75 load factor,
        // so all 96 additions fit without rehashing. A 97th class would cause one resize, which
        // costs time only and changes no result.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(96);
        // Each add records one model class. A class added twice would leave the set unchanged,
        // since HashSet ignores duplicates, and the count would then fall below the capacity hint.
        // Any class added here should also get a branch in c, or looking up its name throws even
        // though the set lists it.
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
        // Their position in the set has no effect, but c repeats the same order, and there
        // position decides how many comparisons a lookup costs.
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
        // The messenger model classes follow. Like the rest, each is matched again in c by an
        // exact class comparison.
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
        // runs this block once, under its class-initialization lock, so threads reading a
        // afterwards see the full set.
        a = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns a fixed name for a registered model class. For every branch below, the string equals
     * the class's simple name: for example User.class gives "User" and ContentId.class gives
     * "ContentId". The strings are literals rather than computed from the class, so renaming a
     * model class leaves its returned name unchanged until the literal is edited too.
     */
    @Override
    public String c(Class<? extends RealmModel> clazz) {
        // This call to the base class runs before any comparison and receives the same argument.
        // Its return value is ignored, so it can change the outcome only by throwing.
        RealmProxyMediator.a(clazz);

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
            // Reached for any class with no branch above, including a subclass of a listed class
            // or a class absent from a. The static b receives the unmatched class and must return
            // a Throwable for this throw to compile; what it builds is decided in the base class.
            // Because every path either returns a literal or throws, c never returns null.
            throw RealmProxyMediator.b(clazz);
        }
    }
}
