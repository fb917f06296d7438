/*
 * Profile data for one account, filled from JSON by Gson and also carried through Android parcels.
 * The parcel layout is positional: eighteen strings in one array, then twenty-two booleans in
 * another. After those come three numbers, then the Serializable photo, social and num, and
 * finally meme_experience, bans, rating and badge. writeToParcel and the Parcel constructor must
 * keep the same order and indexes. The copy constructor reuses that round trip to clone a user,
 * then assigns the entitlements list, which the parcel does not hold. Avatar getters delegate to
 * AvatarUrls with the photo, counts prefer the nested num stats, and equality rests on id alone.
 */
package mobi.garlavel.rest.content;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;


import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.util6.AvatarUrls;
import mobi.garlavel.achievements.model.entities.UserRating;
import mobi.garlavel.profile.ProfileData;

public class User implements Parcelable, ProfileData {

    public String id;
    public String nick;
    public String about;
    public String sex;
    public String birth_date;
    @SerializedName("nick_color")
    public String nicknameColor;
    public String email;
    public String web_url;
    public String cover_url;
    public String cover_bg_color;
    public String phone;
    public String unconfirmed_phone;
    public String messaging_privacy_status;
    public String messenger_token;
    public String block_type;
    public String hometown;
    public String location;
    @SerializedName("explore_note")
    public String exploreNote;
    public boolean are_you_blocked;
    public boolean is_banned;
    public boolean is_blocked;
    public boolean is_deleted;
    public boolean is_in_subscriptions;
    public boolean is_in_subscribers;
    public boolean is_verified;
    public boolean is_private;
    public boolean is_blocked_in_messenger;
    public boolean is_available_for_chat;
    public boolean messenger_active;
    public boolean is_subscribed_to_updates;
    public boolean safe_mode;
    public boolean have_unnotified_bans;
    public boolean have_unnotified_strikes;
    public boolean is_garlavel_team_member;
    public boolean is_moderator;
    @SerializedName("need_account_setup")
    public boolean needAccountSetup;
    @SerializedName("have_unseen_achievements")
    public boolean haveUnseenAchievements;
    @SerializedName("have_unseen_ratings")
    public boolean haveUnseenRatings;
    @SerializedName("is_email_confirmed")
    public boolean isEmailConfirmed;
    @SerializedName("is_unsafe_content_enabled")
    public boolean isUnsafeContentEnabled;
    public int total_posts;
    public long total_smiles;
    public int indirectly_blocked_users_count;
    public UserPhoto photo;
    public UserSocials social;
    public UserStat num;
    public UserMemeExperience meme_experience;
    public List<UserBan> bans;
    public UserRating rating;
    public Badge badge;
    public List<Entitlement> entitlements;

    public User() {
    }

    /**
     * Clones by writing other into a parcel and reading it back, so only fields in the parcel
     * layout are copied. entitlements is not in the layout and is assigned afterwards; the new
     * user then points at the same list object.
     */
    public User(User other) {
        this(marshall(other));
        entitlements = other.entitlements;
    }

    /**
     * Writes the user into a pooled Parcel and rewinds to position 0. Without the rewind, the
     * Parcel constructor would start reading after the written data.
     */
    private static Parcel marshall(User user) {
        Parcel parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    public void setPhoto(UserPhoto photo) {
        this.photo = photo;
    }

    /**
     * Builds a minimal user holding only id, nick and photo. Every other field keeps its default
     * of null, false or 0.
     */
    public static User createForNewComment(String id, String nick, UserPhoto photo) {
        User user = new User();
        user.id = id;
        user.nick = nick;
        user.photo = photo;
        return user;
    }

    @Override
    public String getUid() {
        return id;
    }

    @Override
    public String getNick() {
        return nick;
    }

    public String getAvatarUrl() {
        return AvatarUrls.getAvatarUrl(photo);
    }

    @Override
    public String getSmallAvatarUrl() {
        return AvatarUrls.getSmallAvatarUrl(photo);
    }

    /**
     * Returns the same value as getSmallAvatarUrl. Likewise, getPhotoBgColor and getBgColor both
     * return AvatarUrls.getBackgroundColor(photo).
     */
    public String getPhotoThumbSmallUrl() {
        return AvatarUrls.getSmallAvatarUrl(photo);
    }

    public String getPhotoThumbMediumUrl() {
        return AvatarUrls.getMediumAvatarUrl(photo);
    }

    public String getPhotoThumbLargeUrl() {
        return AvatarUrls.getLargeAvatarUrl(photo);
    }

    public String getPhotoBgColor() {
        return AvatarUrls.getBackgroundColor(photo);
    }

    @Override
    public String getBgColor() {
        return AvatarUrls.getBackgroundColor(photo);
    }

    /**
     * Turns the photo background color into an ARGB int, adding a leading # when missing. For
     * example, ff0000 becomes #ff0000 and parses to 0xFFFF0000. A null or empty color, or one
     * Color.parseColor rejects, gives 0, which is fully transparent.
     */
    public int getBgPlaceholder() {
        String color = getBgColor();
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public String getCoverUrl() {
        return cover_url;
    }

    /**
     * Returns the nick_color value held in nicknameColor.
     */
    public String getGarviVo() {
        return nicknameColor;
    }

    public Badge getBadge() {
        return badge;
    }

    public UserMemeExperience getMemeExperience() {
        return meme_experience;
    }

    /**
     * Subscriber, subscription and featured counts come only from num. They are 0 when num is
     * absent.
     */
    public int getSubscribersCount() {
        return num == null ? 0 : num.subscribers;
    }

    public int getSubscriptionsCount() {
        return num == null ? 0 : num.subscriptions;
    }

    public int getFeaturedCount() {
        return num == null ? 0 : num.featured;
    }

    /**
     * Prefers num.total_posts and falls back to the top-level total_posts only when num is null.
     * For example, num null and total_posts 12 gives 12, while a present num with total_posts 0
     * gives 0.
     */
    public int getTotalPostsCount() {
        return num == null ? total_posts : num.total_posts;
    }

    /**
     * Same rule as the post count: num.total_smiles when num exists, else the top-level
     * total_smiles.
     */
    public long getTotalSmilesCount() {
        return num == null ? total_smiles : num.total_smiles;
    }

    /**
     * Returns true as soon as a non-null entitlement's name equals premium ignoring case, so
     * Premium and PREMIUM also count. A null list gives false, and null entries are skipped.
     */
    public boolean isUserPremium() {
        if (entitlements == null) {
            return false;
        }
        for (Entitlement entitlement : entitlements) {
            if (entitlement != null && "premium".equalsIgnoreCase(entitlement.getName())) {
                return true;
            }
        }
        return false;
    }

    public boolean isVerified() {
        return is_verified;
    }

    public boolean isBanned() {
        return is_banned;
    }

    public boolean isDeleted() {
        return is_deleted;
    }

    public boolean isBlocked() {
        return is_blocked;
    }

    public boolean isInSubscriptions() {
        return is_in_subscriptions;
    }

    public boolean isInSubscribers() {
        return is_in_subscribers;
    }

    public boolean isModerator() {
        return is_moderator;
    }

    public boolean isGarlaVelTeamMember() {
        return is_garlavel_team_member;
    }

    public boolean haveUnnotifiedBans() {
        return have_unnotified_bans;
    }

    /**
     * Users are equal when their ids match, and TextUtils.equals treats two null ids as equal. No
     * other field is compared, so two snapshots of the same account with different data are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof User)) return false;
        return TextUtils.equals(id, ((User) o).id);
    }

    /**
     * Consistent with equals: equal ids give equal hashes, and a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Position in this array sets each string's index in the Parcel constructor. A new field
        // must be appended here and read at index 18 there.
        dest.writeStringArray(new String[]{id, nick, about, sex, birth_date, nicknameColor, email, web_url, cover_url,
                cover_bg_color, phone, unconfirmed_phone, messaging_privacy_status, messenger_token, block_type,
                hometown, location, exploreNote});
        // Same positional rule for booleans: index 0 is are_you_blocked and index 21 is
        // isUnsafeContentEnabled in the constructor.
        dest.writeBooleanArray(new boolean[]{are_you_blocked, is_banned, is_blocked, is_deleted, is_in_subscriptions,
                is_in_subscribers, is_verified, is_private, is_blocked_in_messenger, is_available_for_chat,
                messenger_active, is_subscribed_to_updates, safe_mode, have_unnotified_bans, have_unnotified_strikes,
                is_garlavel_team_member, is_moderator, needAccountSetup, haveUnseenAchievements, haveUnseenRatings,
                isEmailConfirmed, isUnsafeContentEnabled});
        dest.writeInt(total_posts);
        dest.writeLong(total_smiles);
        dest.writeInt(indirectly_blocked_users_count);
        // photo, social and num go through Java serialization, which writeSerializable requires
        // them to support.
        dest.writeSerializable(photo);
        dest.writeSerializable(social);
        dest.writeSerializable(num);
        dest.writeParcelable(meme_experience, flags);
        // writeTypedList writes a marker for a null list, so createTypedArrayList returns null
        // rather than an empty list.
        dest.writeTypedList(bans);
        dest.writeParcelable(rating, flags);
        dest.writeParcelable(badge, flags);
    }

    protected User(Parcel in) {
        // writeToParcel always writes a non-null array of 18 entries, so indexes 0 to 17 exist
        // when the data came from writeToParcel.
        String[] s = in.createStringArray();
        id = s[0];
        nick = s[1];
        about = s[2];
        sex = s[3];
        birth_date = s[4];
        nicknameColor = s[5];
        email = s[6];
        web_url = s[7];
        cover_url = s[8];
        cover_bg_color = s[9];
        phone = s[10];
        unconfirmed_phone = s[11];
        messaging_privacy_status = s[12];
        messenger_token = s[13];
        block_type = s[14];
        hometown = s[15];
        location = s[16];
        exploreNote = s[17];
        boolean[] b = in.createBooleanArray();
        are_you_blocked = b[0];
        is_banned = b[1];
        is_blocked = b[2];
        is_deleted = b[3];
        is_in_subscriptions = b[4];
        is_in_subscribers = b[5];
        is_verified = b[6];
        is_private = b[7];
        is_blocked_in_messenger = b[8];
        is_available_for_chat = b[9];
        messenger_active = b[10];
        is_subscribed_to_updates = b[11];
        safe_mode = b[12];
        have_unnotified_bans = b[13];
        have_unnotified_strikes = b[14];
        is_garlavel_team_member = b[15];
        is_moderator = b[16];
        needAccountSetup = b[17];
        haveUnseenAchievements = b[18];
        haveUnseenRatings = b[19];
        isEmailConfirmed = b[20];
        isUnsafeContentEnabled = b[21];
        total_posts = in.readInt();
        total_smiles = in.readLong();
        indirectly_blocked_users_count = in.readInt();
        photo = (UserPhoto) in.readSerializable();
        social = (UserSocials) in.readSerializable();
        num = (UserStat) in.readSerializable();
        // User's class loader is passed so readParcelable can resolve the CREATORs of the nested
        // parcelable types.
        ClassLoader loader = User.class.getClassLoader();
        meme_experience = in.readParcelable(loader);
        bans = in.createTypedArrayList(UserBan.CREATOR);
        rating = in.readParcelable(loader);
        badge = in.readParcelable(loader);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
