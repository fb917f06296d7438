/*
 * Gson model for one changed channel setting in an admin message: the setting's key and its old
 * and new string values.
 */
package mobi.garlavel.messenger.repository.models.admin;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class AdminMessageChannelChange {
    @SerializedName("key")
    public String mKey;
    @SerializedName("old")
    public String mOld;
    @SerializedName("new")
    public String mNew;
}
