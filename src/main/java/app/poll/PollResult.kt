/*
 * Gson payload holding a success flag under the key "success".
 */
package app.poll

import com.google.gson.annotations.SerializedName

class PollResult(@SerializedName("success") private val isSuccess: Boolean) {
}
