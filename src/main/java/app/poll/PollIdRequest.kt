package app.poll

import json.SerializedName

/**
 * Serialized as {"id": pollId}.
 */
class PollIdRequest(@SerializedName("id") private val pollId: String)
