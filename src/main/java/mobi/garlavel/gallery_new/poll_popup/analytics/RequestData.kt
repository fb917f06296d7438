/*
 * Serializes as an object whose single "success" field holds the flag.
 */
package mobi.garlavel.gallery_new.poll_popup.analytics

import com.google.gson.annotations.SerializedName

class RequestData(
    @SerializedName("success")
    val isSuccess: Boolean
)
