/*
 * Gson model for the JSON payload of an admin chat message. It holds a type string, a single
 * inviter and requester user, and lists of users and channel changes. Every field is nullable and
 * stays null when its key is missing from the JSON.
 */
package mobi.garlavel.messenger.repository.models.admin;

import androidx.annotation.Nullable;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@DontObfuscate
public class AdminMessageJsonData {
    @Nullable
    @SerializedName("type")
    public String mType;
    @Nullable
    @SerializedName("inviter")
    public AdminMessageChangedUser mInviter;
    @Nullable
    @SerializedName("users")
    public List<AdminMessageChangedUser> mUsers;
    @Nullable
    @SerializedName("changes")
    public List<AdminMessageChannelChange> mChanges;
    @Nullable
    @SerializedName("requester")
    public AdminMessageChangedUser mRequester;
}
