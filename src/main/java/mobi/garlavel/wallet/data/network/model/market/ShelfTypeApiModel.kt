/*
 * Names the shelf kinds on the wire. Each SerializedName string equals its constant name and fixes
 * the JSON value, so renaming a constant does not change what is read.
 */
package mobi.garlavel.wallet.data.network.model.market

import com.google.gson.annotations.SerializedName

internal enum class ShelfTypeApiModel {
    @SerializedName("GIVEAWAY")
    GIVEAWAY,

    @SerializedName("REWARD_TASK")
    REWARD_TASK,

    @SerializedName("BANNER_GIVEAWAY")
    BANNER_GIVEAWAY,

    @SerializedName("REWARDED_VIDEO")
    REWARDED_VIDEO,

    @SerializedName("PREMIUM")
    PREMIUM
}
