package mobi.garlavel.inapp.nicks.model

import com.google.gson.annotations.SerializedName

/**
 * Body for patch color request
 */
data class SoldeRenBody (
    @SerializedName("color") var color: String
)
