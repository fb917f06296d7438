/*
 * Gson-mapped holder for the can_be_boosted flag, which may be null.
 */
package app.purchase.boost

import com.google.gson.annotations.SerializedName


data class CanBeBoostedResponse(

    @SerializedName("can_be_boosted")
    val canBeBoosted: Boolean? = null

)
