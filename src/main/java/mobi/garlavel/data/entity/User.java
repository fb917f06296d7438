/*
 * Models a full user profile persisted with Realm: identity and contact strings, display styling,
 * moderation and blocking flags, messenger state, counters, and links to nested objects such as
 * the photo, stats, socials, content list, bans, meme experience and rating. Each public field has
 * a realmGet$/realmSet$ pair from the generated proxy interface. On a managed instance, Realm's
 * proxy subclass overrides these so reads and writes reach the database row; on a plain instance
 * they just touch the fields. The constructor injects the proxy context first and then defaults
 * only the bans list, so every other reference starts null.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_UserRealmProxyInterface;

import mobi.garlavel.achievements.model.entities.UserRatingEntity;

public class User extends RealmObject implements mobi_garlavel_data_entity_UserRealmProxyInterface {

    /**
     * This is the primary key. Realm keeps it unique across stored User rows, and insert-or-update
     * calls match an existing row by this value. Realm also rejects changing it on an object that
     * is already stored.
     */
    @PrimaryKey
    public String id;
    public String nick;
    public String phone;
    /**
     * The birth date is kept as a raw string; nothing here parses it or checks its format.
     */
    public String birth_date;
    public String email;
    public String sex;
    public String coverBgColor;
    public String coverUrl;
    /**
     * Boolean flags default to false and numeric counters to 0 on a new instance until they are
     * set, so an unset flag and an explicit false look the same.
     */
    public boolean isVerified;
    public String nicknameColor;
    public boolean isModerator;
    public boolean isGarlaVelTeamMember;
    /**
     * The constructor does not create the nested objects photo, num, social, content,
     * userMemeExperience and mUserRatingEntity, so a new User has them all null. Check each one
     * before dereferencing it.
     */
    public UserPhoto photo;
    public String about;
    public UserStat num;
    /**
     * totalPosts is an int, capped at 2,147,483,647, while totalSmiles is a long, so smile totals
     * can exceed the int range without wrapping.
     */
    public int totalPosts;
    public long totalSmiles;
    public boolean isPrivate;
    public boolean isAvailableForChat;
    public boolean isSubscribedToUpdates;
    public boolean isBlockedInMessenger;
    public String messagingPrivacyStatus;
    public boolean isInSubscribers;
    public boolean isInSubscriptions;
    public String unconfirmedPhone;
    public boolean isBlocked;
    public boolean areYouBlocked;
    public String blockType;
    public int indirectlyBlockedUsersCount;
    public boolean isMessengerActive;
    public boolean isBanned;
    public boolean haveUnnotifiedBans;
    public boolean haveUnnotifiedStrikes;
    public String webUrl;
    public boolean needAccountSetup;
    public boolean safeMode;
    public String messengerToken;
    public boolean isDeleted;
    public boolean haveUnseenAchievements;
    public boolean haveUnseenRatings;
    public UserSocials social;
    public GarlaVelList content;
    /**
     * This is the only field the constructor defaults. A new User starts with an empty list, so
     * bans.size() returns 0 rather than throwing.
     */
    public RealmList<UserBanEntity> bans;
    public UserMemeExperience userMemeExperience;
    public UserRatingEntity mUserRatingEntity;

    public User() {
        // Realm proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Using the setter lets a managed proxy receive the default through its override. On a
        // plain object it assigns an empty unmanaged RealmList, which behaves like an ordinary
        // in-memory list until the user is copied into Realm.
        realmSet$bans(new RealmList<UserBanEntity>());
    }

    /**
     * Every getter and setter pair below follows one pattern: return or assign the matching field.
     * On a managed object the value comes from the proxy's override, not from these bodies.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$sex() {
        return sex;
    }

    @Override
    public void realmSet$sex(String sex) {
        this.sex = sex;
    }

    @Override
    public String realmGet$coverBgColor() {
        return coverBgColor;
    }

    @Override
    public void realmSet$coverBgColor(String coverBgColor) {
        this.coverBgColor = coverBgColor;
    }

    @Override
    public String realmGet$coverUrl() {
        return coverUrl;
    }

    @Override
    public void realmSet$coverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public boolean realmGet$isVerified() {
        return isVerified;
    }

    /**
     * The parameter drops the is prefix so that the unqualified assignment reaches the field. If
     * it were renamed to isVerified, the line would assign the parameter to itself and the field
     * would never change. The same holds for every boolean setter here written without this.
     */
    @Override
    public void realmSet$isVerified(boolean verified) {
        isVerified = verified;
    }

    @Override
    public String realmGet$nicknameColor() {
        return nicknameColor;
    }

    @Override
    public void realmSet$nicknameColor(String nicknameColor) {
        this.nicknameColor = nicknameColor;
    }

    @Override
    public boolean realmGet$isModerator() {
        return isModerator;
    }

    @Override
    public void realmSet$isModerator(boolean moderator) {
        isModerator = moderator;
    }

    @Override
    public boolean realmGet$isGarlaVelTeamMember() {
        return isGarlaVelTeamMember;
    }

    @Override
    public void realmSet$isGarlaVelTeamMember(boolean garlaVelTeamMember) {
        isGarlaVelTeamMember = garlaVelTeamMember;
    }

    @Override
    public UserPhoto realmGet$photo() {
        return photo;
    }

    @Override
    public void realmSet$photo(UserPhoto photo) {
        this.photo = photo;
    }

    @Override
    public String realmGet$about() {
        return about;
    }

    @Override
    public void realmSet$about(String about) {
        this.about = about;
    }

    /**
     * num holds a UserStat object, a separate link from the flat totalPosts and totalSmiles
     * counters.
     */
    @Override
    public UserStat realmGet$num() {
        return num;
    }

    @Override
    public void realmSet$num(UserStat num) {
        this.num = num;
    }

    @Override
    public int realmGet$totalPosts() {
        return totalPosts;
    }

    @Override
    public void realmSet$totalPosts(int totalPosts) {
        this.totalPosts = totalPosts;
    }

    /**
     * Returns the long value unchanged. A caller that narrows it to int loses high bits once the
     * value passes 2,147,483,647.
     */
    @Override
    public long realmGet$totalSmiles() {
        return totalSmiles;
    }

    @Override
    public void realmSet$totalSmiles(long totalSmiles) {
        this.totalSmiles = totalSmiles;
    }

    @Override
    public boolean realmGet$isPrivate() {
        return isPrivate;
    }

    /**
     * The parameter is called aPrivate because private is a reserved word in Java; the assignment
     * still targets isPrivate.
     */
    @Override
    public void realmSet$isPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    @Override
    public boolean realmGet$isAvailableForChat() {
        return isAvailableForChat;
    }

    @Override
    public void realmSet$isAvailableForChat(boolean availableForChat) {
        isAvailableForChat = availableForChat;
    }

    @Override
    public boolean realmGet$isSubscribedToUpdates() {
        return isSubscribedToUpdates;
    }

    @Override
    public void realmSet$isSubscribedToUpdates(boolean subscribedToUpdates) {
        isSubscribedToUpdates = subscribedToUpdates;
    }

    @Override
    public boolean realmGet$isBlockedInMessenger() {
        return isBlockedInMessenger;
    }

    @Override
    public void realmSet$isBlockedInMessenger(boolean blockedInMessenger) {
        isBlockedInMessenger = blockedInMessenger;
    }

    @Override
    public String realmGet$messagingPrivacyStatus() {
        return messagingPrivacyStatus;
    }

    @Override
    public void realmSet$messagingPrivacyStatus(String messagingPrivacyStatus) {
        this.messagingPrivacyStatus = messagingPrivacyStatus;
    }

    @Override
    public boolean realmGet$isInSubscribers() {
        return isInSubscribers;
    }

    @Override
    public void realmSet$isInSubscribers(boolean inSubscribers) {
        isInSubscribers = inSubscribers;
    }

    @Override
    public boolean realmGet$isInSubscriptions() {
        return isInSubscriptions;
    }

    @Override
    public void realmSet$isInSubscriptions(boolean inSubscriptions) {
        isInSubscriptions = inSubscriptions;
    }

    @Override
    public String realmGet$unconfirmedPhone() {
        return unconfirmedPhone;
    }

    @Override
    public void realmSet$unconfirmedPhone(String unconfirmedPhone) {
        this.unconfirmedPhone = unconfirmedPhone;
    }

    @Override
    public boolean realmGet$isBlocked() {
        return isBlocked;
    }

    @Override
    public void realmSet$isBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    @Override
    public boolean realmGet$areYouBlocked() {
        return areYouBlocked;
    }

    @Override
    public void realmSet$areYouBlocked(boolean areYouBlocked) {
        this.areYouBlocked = areYouBlocked;
    }

    @Override
    public String realmGet$blockType() {
        return blockType;
    }

    @Override
    public void realmSet$blockType(String blockType) {
        this.blockType = blockType;
    }

    /**
     * This is a plain int count, 0 on a new object. Nothing here ties it to isBlocked or
     * blockType, so keeping those values consistent falls to the caller.
     */
    @Override
    public int realmGet$indirectlyBlockedUsersCount() {
        return indirectlyBlockedUsersCount;
    }

    @Override
    public void realmSet$indirectlyBlockedUsersCount(int indirectlyBlockedUsersCount) {
        this.indirectlyBlockedUsersCount = indirectlyBlockedUsersCount;
    }

    @Override
    public boolean realmGet$isMessengerActive() {
        return isMessengerActive;
    }

    @Override
    public void realmSet$isMessengerActive(boolean messengerActive) {
        isMessengerActive = messengerActive;
    }

    @Override
    public boolean realmGet$isBanned() {
        return isBanned;
    }

    @Override
    public void realmSet$isBanned(boolean banned) {
        isBanned = banned;
    }

    @Override
    public boolean realmGet$haveUnnotifiedBans() {
        return haveUnnotifiedBans;
    }

    @Override
    public void realmSet$haveUnnotifiedBans(boolean haveUnnotifiedBans) {
        this.haveUnnotifiedBans = haveUnnotifiedBans;
    }

    @Override
    public boolean realmGet$haveUnnotifiedStrikes() {
        return haveUnnotifiedStrikes;
    }

    @Override
    public void realmSet$haveUnnotifiedStrikes(boolean haveUnnotifiedStrikes) {
        this.haveUnnotifiedStrikes = haveUnnotifiedStrikes;
    }

    @Override
    public String realmGet$webUrl() {
        return webUrl;
    }

    @Override
    public void realmSet$webUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    public boolean realmGet$needAccountSetup() {
        return needAccountSetup;
    }

    @Override
    public void realmSet$needAccountSetup(boolean needAccountSetup) {
        this.needAccountSetup = needAccountSetup;
    }

    @Override
    public boolean realmGet$safeMode() {
        return safeMode;
    }

    @Override
    public void realmSet$safeMode(boolean safeMode) {
        this.safeMode = safeMode;
    }

    @Override
    public String realmGet$messengerToken() {
        return messengerToken;
    }

    @Override
    public void realmSet$messengerToken(String messengerToken) {
        this.messengerToken = messengerToken;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public void realmSet$isDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    @Override
    public boolean realmGet$haveUnseenAchievements() {
        return haveUnseenAchievements;
    }

    @Override
    public void realmSet$haveUnseenAchievements(boolean haveUnseenAchievements) {
        this.haveUnseenAchievements = haveUnseenAchievements;
    }

    @Override
    public boolean realmGet$haveUnseenRatings() {
        return haveUnseenRatings;
    }

    @Override
    public void realmSet$haveUnseenRatings(boolean haveUnseenRatings) {
        this.haveUnseenRatings = haveUnseenRatings;
    }

    @Override
    public UserSocials realmGet$social() {
        return social;
    }

    @Override
    public void realmSet$social(UserSocials social) {
        this.social = social;
    }

    @Override
    public GarlaVelList realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(GarlaVelList content) {
        this.content = content;
    }

    /**
     * The raw RealmList return type matches the generated interface. The elements are the
     * UserBanEntity objects declared on the field, so callers must cast items to that type.
     */
    @Override
    public RealmList realmGet$bans() {
        return bans;
    }

    @Override
    public void realmSet$bans(RealmList bans) {
        this.bans = bans;
    }

    /**
     * The birth_date accessors sit after the others even though the field is declared near the
     * top. Pairing is by name, so their order in the class does not matter.
     */
    @Override
    public String realmGet$birth_date() {
        return birth_date;
    }

    @Override
    public void realmSet$birth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    @Override
    public UserMemeExperience realmGet$userMemeExperience() {
        return userMemeExperience;
    }

    @Override
    public void realmSet$userMemeExperience(UserMemeExperience userMemeExperience) {
        this.userMemeExperience = userMemeExperience;
    }

    /**
     * The m prefix is part of the field name and therefore of both accessor names. Renaming the
     * field means renaming realmGet$ and realmSet$ as well to keep the proxy interface satisfied.
     */
    @Override
    public UserRatingEntity realmGet$mUserRatingEntity() {
        return mUserRatingEntity;
    }

    @Override
    public void realmSet$mUserRatingEntity(UserRatingEntity mUserRatingEntity) {
        this.mUserRatingEntity = mUserRatingEntity;
    }
}
