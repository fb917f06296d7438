/*
 * Gson model for one user named in an admin chat message, holding an id, a nickname and a profile
 * URL as strings.
 */
package mobi.garlavel.messenger.repository.models.admin;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class AdminMessageChangedUser {
    @SerializedName("user_id")
    public String mUserId;
    @SerializedName("nickname")
    public String mNickName;
    @SerializedName("profile_url")
    public String mProfileUrl;
}
