/*
 * Gson-serialized payload nesting an integer amount and a string type under the reward key.
 */
package mobi.garlavel.wallet.analytics.market

import com.google.gson.annotations.SerializedName

internal data class RewardProperties(
    @SerializedName("reward")
    val reward: Reward
) {
    data class Reward(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("type")
        val type: String
    )
}
