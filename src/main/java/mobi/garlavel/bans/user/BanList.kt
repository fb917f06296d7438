/*
 * Gson model for a response holding a list of bans under the bans key.
 */
package mobi.garlavel.bans.user

import com.google.gson.annotations.SerializedName

data class BanList(@SerializedName("bans") val bans: List<BanInfo>)
