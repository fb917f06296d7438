/*
 * Models a compact user record stored in Realm, keyed by uid, with nickname, badges, colours,
 * photo, cover, a few counters and relationship and status flags. It repeats several User fields
 * but is a separate table with its own key, so nothing here updates one when the other changes.
 * The constructor only injects the proxy context and sets no defaults, so strings and photo start
 * null, counters 0 and flags false. The realmGet$/realmSet$ pairs are the hooks Realm's proxy
 * overrides on stored objects.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_UserInfoRealmProxyInterface;

public class UserInfo extends RealmObject implements mobi_garlavel_data_entity_UserInfoRealmProxyInterface {

    /**
     * The primary key is named uid rather than id. Realm keeps it unique in this table and refuses
     * changes to it once the object is stored.
     */
    @PrimaryKey
    public String uid;
    public String nick;
    public boolean isVerified;
    public boolean isModerator;
    public boolean isGarlaVelTeamMember;
    public String bgColor;
    /**
     * photo is the only nested object. It is null on a new UserInfo, unlike the empty lists some
     * other entities create in their constructors.
     */
    public UserPhoto photo;

    public String coverUrl;

    /**
     * subscriptionsCount and totalPosts are ints, limited to 2,147,483,647, while totalSmiles is a
     * long. For example, 3,000,000,000 smiles fits, but the same number would overflow either int
     * counter.
     */
    public int subscriptionsCount;

    public int totalPosts;

    public long totalSmiles;

    public boolean isBanned;

    public boolean haveUnnotifiedBans;

    public boolean isInSubscriptions;

    public boolean isInSubscribers;

    public boolean isDeleted;

    public String phone;

    public UserInfo() {
        // Realm proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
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
    public boolean realmGet$isVerified() {
        return isVerified;
    }

    /**
     * The parameter lacks the is prefix so that the bare assignment reaches the field; naming it
     * isVerified would turn the line into a self-assignment. The other boolean setters here follow
     * the same pattern.
     */
    @Override
    public void realmSet$isVerified(boolean verified) {
        isVerified = verified;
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
    public String realmGet$bgColor() {
        return bgColor;
    }

    @Override
    public void realmSet$bgColor(String bgColor) {
        this.bgColor = bgColor;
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
    public String realmGet$coverUrl() {
        return coverUrl;
    }

    @Override
    public void realmSet$coverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public int realmGet$subscriptionsCount() {
        return subscriptionsCount;
    }

    @Override
    public void realmSet$subscriptionsCount(int subscriptionsCount) {
        this.subscriptionsCount = subscriptionsCount;
    }

    @Override
    public int realmGet$totalPosts() {
        return totalPosts;
    }

    @Override
    public void realmSet$totalPosts(int totalPosts) {
        this.totalPosts = totalPosts;
    }

    @Override
    public long realmGet$totalSmiles() {
        return totalSmiles;
    }

    @Override
    public void realmSet$totalSmiles(long totalSmiles) {
        this.totalSmiles = totalSmiles;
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
    public boolean realmGet$isInSubscriptions() {
        return isInSubscriptions;
    }

    @Override
    public void realmSet$isInSubscriptions(boolean inSubscriptions) {
        isInSubscriptions = inSubscriptions;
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
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public void realmSet$isDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    /**
     * phone has no constructor default, so it reads null until a setter runs.
     */
    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

}
