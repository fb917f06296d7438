package app.poll

import json.SerializedName

/**
 * Serialized as {"success": isSuccess}.
 */
class PollResult(@SerializedName("success") private val isSuccess: Boolean) {
}
