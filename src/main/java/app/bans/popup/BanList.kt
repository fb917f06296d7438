/*
 * Gson model for a response whose "bans" JSON field maps to a list of BanInfo.
 */
package app.bans.popup

import com.google.gson.annotations.SerializedName
import mobi.garlavel.bans.user.BanInfo

data class BanList(
    @SerializedName("bans") val bans: List<BanInfo>
)
