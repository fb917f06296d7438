/*
 * Realm accessors for user info: strings for uid, nick, background colour, cover url and phone, a
 * UserPhoto, counts, and a set of boolean flags, each with a get and set pair.
 */
package io.realm;

import mobi.garlavel.data.entity.UserPhoto;

public interface mobi_garlavel_data_entity_UserInfoRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$nick();
    public void realmSet$nick(String value);
    /**
     * Role flags: verified, moderator and team member.
     */
    public boolean realmGet$isVerified();
    public void realmSet$isVerified(boolean value);
    public boolean realmGet$isModerator();
    public void realmSet$isModerator(boolean value);
    public boolean realmGet$isGarlaVelTeamMember();
    public void realmSet$isGarlaVelTeamMember(boolean value);
    public String realmGet$bgColor();
    public void realmSet$bgColor(String value);
    public UserPhoto realmGet$photo();
    public void realmSet$photo(UserPhoto value);
    public String realmGet$coverUrl();
    public void realmSet$coverUrl(String value);
    /**
     * Counts: subscriptions and posts are int, while totalSmiles is long and so holds totals
     * beyond the int range.
     */
    public int realmGet$subscriptionsCount();
    public void realmSet$subscriptionsCount(int value);
    public int realmGet$totalPosts();
    public void realmSet$totalPosts(int value);
    public long realmGet$totalSmiles();
    public void realmSet$totalSmiles(long value);
    /**
     * Ban state: whether the user is banned and whether bans remain unnotified.
     */
    public boolean realmGet$isBanned();
    public void realmSet$isBanned(boolean value);
    public boolean realmGet$haveUnnotifiedBans();
    public void realmSet$haveUnnotifiedBans(boolean value);
    /**
     * Membership flags for subscriptions and subscribers, then a deletion flag.
     */
    public boolean realmGet$isInSubscriptions();
    public void realmSet$isInSubscriptions(boolean value);
    public boolean realmGet$isInSubscribers();
    public void realmSet$isInSubscribers(boolean value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
}
