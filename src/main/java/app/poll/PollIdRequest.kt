/*
 * Gson request body carrying a poll id under the key "id".
 */
package app.poll

import com.google.gson.annotations.SerializedName

class PollIdRequest(@SerializedName("id") private val pollId: String)
