/*
 * Serializes as an object whose single "id" field holds the poll id.
 */
package mobi.garlavel.gallery_new.poll_popup.analytics

import com.google.gson.annotations.SerializedName

class PollData(
    @SerializedName("id")
    val pollId: String
)
