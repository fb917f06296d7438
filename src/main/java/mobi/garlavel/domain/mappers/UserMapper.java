/*
 * Converts a user between the data-layer entity and the REST content model, in both directions.
 * Scalar fields are assigned directly, and each nested object (photo, socials, stats, meme
 * experience, bans and rating) goes through a sub-mapper held in a field. map and mapBack mirror
 * each other field by field. A field added to one direction must also be added to the other, or it
 * is lost on a round trip. The only state either method touches is the sub-mapper fields, which
 * are created once per UserMapper and reused for every call.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.achievements.model.mappers.UserRatingMapper;
import mobi.garlavel.data.entity.User;
import mobi.garlavel.data.entity.UserBanEntity;
import mobi.garlavel.rest.content.UserBan;

public class UserMapper implements Mapper<User, mobi.garlavel.rest.content.User> {

    /**
     * Sub-mappers are built once here and reused by every map and mapBack call. The meme
     * experience mapper in turn owns its own SizeMapper for the badge size.
     */
    public final UserMemeExperienceMapper memeExperienceMapper = new UserMemeExperienceMapper();
    /**
     * Bans are a list, so the single-ban UserBanMapper is wrapped in a ListMapper that converts
     * the collection.
     */
    public final ListMapper<UserBan, UserBanEntity> bansMapper = new ListMapper<>(new UserBanMapper());
    public final UserPhotoMapper photoMapper = new UserPhotoMapper();
    public final UserSocialsMapper socialsMapper = new UserSocialsMapper();
    public final UserStatMapper statMapper = new UserStatMapper();
    public final UserRatingMapper ratingMapper = new UserRatingMapper();

    @Override
    public mobi.garlavel.rest.content.User map(User user) {
        // A null entity yields null rather than an empty model, so callers must check the result.
        if (user == null) {
            return null;
        }
        mobi.garlavel.rest.content.User u = new mobi.garlavel.rest.content.User();
        u.id = user.realmGet$id();
        u.nick = user.realmGet$nick();
        u.about = user.realmGet$about();
        u.sex = user.realmGet$sex();
        u.birth_date = user.realmGet$birth_date();
        u.nicknameColor = user.realmGet$nicknameColor();
        // The photo, socials, stats and meme experience sub-mappers each return null for null
        // input. A user entity without a photo therefore passes null to setPhoto instead of
        // failing.
        u.setPhoto(photoMapper.map(user.realmGet$photo()));
        u.are_you_blocked = user.realmGet$areYouBlocked();
        u.is_banned = user.realmGet$isBanned();
        u.is_blocked = user.realmGet$isBlocked();
        u.is_deleted = user.realmGet$isDeleted();
        u.is_in_subscriptions = user.realmGet$isInSubscriptions();
        u.is_in_subscribers = user.realmGet$isInSubscribers();
        u.cover_url = user.realmGet$coverUrl();
        u.cover_bg_color = user.realmGet$coverBgColor();
        u.is_verified = user.realmGet$isVerified();
        u.email = user.realmGet$email();
        u.web_url = user.realmGet$webUrl();
        u.meme_experience = memeExperienceMapper.map(user.realmGet$userMemeExperience());
        u.total_posts = user.realmGet$totalPosts();
        u.total_smiles = user.realmGet$totalSmiles();
        u.social = socialsMapper.map(user.realmGet$social());
        // The entity's stats object lands in the model's num field, converted count by count by
        // UserStatMapper.
        u.num = statMapper.map(user.realmGet$num());
        u.phone = user.realmGet$phone();
        u.unconfirmed_phone = user.realmGet$unconfirmedPhone();
        u.messaging_privacy_status = user.realmGet$messagingPrivacyStatus();
        u.is_private = user.realmGet$isPrivate();
        u.is_blocked_in_messenger = user.realmGet$isBlockedInMessenger();
        u.is_available_for_chat = user.realmGet$isAvailableForChat();
        u.messenger_active = user.realmGet$isMessengerActive();
        u.messenger_token = user.realmGet$messengerToken();
        u.is_subscribed_to_updates = user.realmGet$isSubscribedToUpdates();
        u.safe_mode = user.realmGet$safeMode();
        u.have_unnotified_bans = user.realmGet$haveUnnotifiedBans();
        u.indirectly_blocked_users_count = user.realmGet$indirectlyBlockedUsersCount();
        u.block_type = user.realmGet$blockType();
        u.have_unnotified_strikes = user.realmGet$haveUnnotifiedStrikes();
        u.needAccountSetup = user.realmGet$needAccountSetup();
        u.haveUnseenAchievements = user.realmGet$haveUnseenAchievements();
        u.haveUnseenRatings = user.realmGet$haveUnseenRatings();
        // The rating comes from the entity's mUserRatingEntity through UserRatingMapper from the
        // achievements package.
        u.bans = bansMapper.map(user.realmGet$bans());
        u.is_garlavel_team_member = user.realmGet$isGarlaVelTeamMember();
        u.is_moderator = user.realmGet$isModerator();
        u.rating = ratingMapper.map(user.realmGet$mUserRatingEntity());
        return u;
    }

    @Override
    public User mapBack(mobi.garlavel.rest.content.User user) {
        // Mirrors map: a null model gives a null entity.
        if (user == null) {
            return null;
        }
        // A new entity object is created on every call; an existing entity with the same id is
        // never updated in place.
        User u = new User();
        u.realmSet$id(user.id);
        u.realmSet$nick(user.nick);
        u.realmSet$about(user.about);
        u.realmSet$sex(user.sex);
        u.realmSet$birth_date(user.birth_date);
        u.realmSet$nicknameColor(user.nicknameColor);
        // Reads the photo field directly, whereas map writes it through setPhoto.
        u.realmSet$photo(photoMapper.mapBack(user.photo));
        u.realmSet$areYouBlocked(user.are_you_blocked);
        u.realmSet$isBanned(user.is_banned);
        u.realmSet$isBlocked(user.is_blocked);
        u.realmSet$isDeleted(user.is_deleted);
        u.realmSet$isInSubscriptions(user.is_in_subscriptions);
        u.realmSet$isInSubscribers(user.is_in_subscribers);
        u.realmSet$coverUrl(user.cover_url);
        u.realmSet$coverBgColor(user.cover_bg_color);
        u.realmSet$isVerified(user.is_verified);
        u.realmSet$email(user.email);
        u.realmSet$webUrl(user.web_url);
        u.realmSet$totalPosts(user.total_posts);
        u.realmSet$totalSmiles(user.total_smiles);
        u.realmSet$social(socialsMapper.mapBack(user.social));
        u.realmSet$num(statMapper.mapBack(user.num));
        u.realmSet$userMemeExperience(memeExperienceMapper.mapBack(user.meme_experience));
        u.realmSet$phone(user.phone);
        u.realmSet$unconfirmedPhone(user.unconfirmed_phone);
        u.realmSet$messagingPrivacyStatus(user.messaging_privacy_status);
        u.realmSet$isPrivate(user.is_private);
        u.realmSet$isBlockedInMessenger(user.is_blocked_in_messenger);
        u.realmSet$isAvailableForChat(user.is_available_for_chat);
        u.realmSet$isMessengerActive(user.messenger_active);
        u.realmSet$messengerToken(user.messenger_token);
        u.realmSet$isSubscribedToUpdates(user.is_subscribed_to_updates);
        u.realmSet$safeMode(user.safe_mode);
        u.realmSet$haveUnnotifiedBans(user.have_unnotified_bans);
        u.realmSet$blockType(user.block_type);
        u.realmSet$indirectlyBlockedUsersCount(user.indirectly_blocked_users_count);
        u.realmSet$haveUnnotifiedStrikes(user.have_unnotified_strikes);
        u.realmSet$needAccountSetup(user.needAccountSetup);
        u.realmSet$haveUnseenAchievements(user.haveUnseenAchievements);
        u.realmSet$haveUnseenRatings(user.haveUnseenRatings);
        // Bans go back through the same ListMapper, turning each UserBan into a UserBanEntity.
        u.realmSet$bans(bansMapper.mapBack(user.bans));
        u.realmSet$isModerator(user.is_moderator);
        u.realmSet$isGarlaVelTeamMember(user.is_garlavel_team_member);
        u.realmSet$mUserRatingEntity(ratingMapper.mapBack(user.rating));
        return u;
    }
}
