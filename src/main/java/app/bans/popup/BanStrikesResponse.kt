/*
 * Holds the strikes list that Gson fills from the "strikes" key.
 */
package app.bans.popup

import com.google.gson.annotations.SerializedName
import mobi.garlavel.bans.user.StrikeInfo

class BanStrikesResponse {
    @field:SerializedName("strikes")
    var strikes: List<StrikeInfo> = emptyList()
        private set
}
