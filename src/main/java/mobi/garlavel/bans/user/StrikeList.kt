/*
 * Gson model whose "strikes" JSON array maps to a list of StrikeInfo.
 */
package mobi.garlavel.bans.user

import com.google.gson.annotations.SerializedName

data class StrikeList(@SerializedName("strikes") val strikes: List<StrikeInfo>)
