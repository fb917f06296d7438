/*
 * Gson-mapped record of one news entry: a type string, a date pair, and optional references to a
 * user, content, comment and reply. It also has fields for bans, strikes, purchases, images,
 * achievements and rating levels. Snake-case JSON keys match some fields by name directly, and the
 * camel-case fields get theirs through SerializedName. Any key absent from the JSON leaves its
 * field at the Java default.
 */
package mobi.garlavel.rest.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobi.garlavel.comments.models.Mention;

public class News {
    public String type;
    public long date;
    public long date_until;
    public User user;
    public GarlaVel content;
    public GarlaVel mention_content;
    public Comment comment;
    public Comment reply;
    public String text;
    public String title;
    public String url;
    public int smiles;
    @SerializedName("ban_id")
    public String banId;
    @SerializedName("ban_type")
    public String banType;
    @SerializedName("ban_type_message")
    public String banTypeMessage;
    @SerializedName("strike_id")
    public String strikeId;
    @SerializedName("count_active_strike")
    public int countActiveStrike;
    @SerializedName("purchase_type")
    public String purchaseType;
    @SerializedName("expired_at")
    public long expiredAt;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("achievement_id")
    public String achievementId;
    @SerializedName("rating_level_id")
    public String ratingLevelId;
    @SerializedName("level_value")
    public String levelValue;
    /**
     * Mentioned users; this stays null when the JSON has no mention_users key.
     */
    public List<Mention> mention_users;
}
