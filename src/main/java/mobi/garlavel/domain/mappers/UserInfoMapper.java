/*
 * Converts a user profile between the stored UserInfo entity and the REST User, copying identity,
 * display values, status flags and counters field by field, and returning null for null input. The
 * photo is converted by a new UserPhotoMapper on each call. The two directions touch the REST User
 * differently. map assigns most public fields directly but uses setPhoto, setBgColor and
 * setSubscriptionsCount for others. mapBack reads some values through getters such as getUid,
 * getNick, isBanned and getSubscriptionsCount, and the rest from public fields.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.UserInfo;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserStat;

public class UserInfoMapper implements Mapper<UserInfo, User> {
    @Override
    public User map(UserInfo fromValue) {
        User result = null;
        if(fromValue != null) {
            result = new User();
            // The entity's uid lands in the REST id field, while mapBack reads it back through
            // getUid(), so a change to either side must keep this pairing intact.
            result.id = fromValue.realmGet$uid();
            result.nick = fromValue.realmGet$nick();
            result.cover_url = fromValue.realmGet$coverUrl();
            result.setPhoto(new UserPhotoMapper().map(fromValue.realmGet$photo()));
            if (result.photo != null) {
                result.photo.bg_color = fromValue.realmGet$bgColor();
            }
            result.is_banned = fromValue.realmGet$isBanned();
            result.is_deleted = fromValue.realmGet$isDeleted();
            result.is_verified = fromValue.realmGet$isVerified();
            result.is_in_subscriptions = fromValue.realmGet$isInSubscriptions();
            result.is_in_subscribers = fromValue.realmGet$isInSubscribers();
            result.total_posts = fromValue.realmGet$totalPosts();
            result.total_smiles = fromValue.realmGet$totalSmiles();
            UserStat stat = new UserStat();
            stat.subscriptions = fromValue.realmGet$subscriptionsCount();
            stat.total_posts = result.total_posts;
            stat.total_smiles = result.total_smiles;
            result.num = stat;
            result.phone = fromValue.realmGet$phone();
            result.is_moderator = fromValue.realmGet$isModerator();
            result.is_garlavel_team_member = fromValue.realmGet$isGarlaVelTeamMember();
            result.have_unnotified_bans = fromValue.realmGet$haveUnnotifiedBans();
        }
        return result;
    }

    @Override
    public UserInfo mapBack(User fromValue) {
        UserInfo result = null;
        if(fromValue != null) {
            result = new UserInfo();
            result.realmSet$uid(fromValue.getUid());
            result.realmSet$nick(fromValue.getNick());
            result.realmSet$coverUrl(fromValue.getCoverUrl());
            // The photo is read from the public photo field here, whereas map stores it through
            // setPhoto, so both paths must agree on where the REST photo lives.
            result.realmSet$photo(new UserPhotoMapper().mapBack(fromValue.photo));
            result.realmSet$bgColor(fromValue.getBgColor());
            result.realmSet$isBanned(fromValue.isBanned());
            result.realmSet$isDeleted(fromValue.isDeleted());
            result.realmSet$isVerified(fromValue.is_verified);
            result.realmSet$isInSubscriptions(fromValue.is_in_subscriptions);
            result.realmSet$isInSubscribers(fromValue.is_in_subscribers);
            result.realmSet$totalPosts(fromValue.total_posts);
            result.realmSet$totalSmiles(fromValue.total_smiles);
            result.realmSet$subscriptionsCount(fromValue.getSubscriptionsCount());
            result.realmSet$phone(fromValue.phone);
            result.realmSet$isModerator(fromValue.is_moderator);
            result.realmSet$isGarlaVelTeamMember(fromValue.is_garlavel_team_member);
            result.realmSet$haveUnnotifiedBans(fromValue.have_unnotified_bans);
        }
        return result;
    }
}
