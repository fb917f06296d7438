/*
 * Holds a single caption position, serialized under the position key.
 */
package mobi.garlavel.rest.content.upload

import com.google.gson.annotations.SerializedName


data class Caption(
        @SerializedName("position")
        val position: Int
)
