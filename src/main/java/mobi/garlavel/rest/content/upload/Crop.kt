/*
 * Crop box given by two integer x edges and two integer y edges.
 */
package mobi.garlavel.rest.content.upload

import com.google.gson.annotations.SerializedName


data class Crop(
        @SerializedName("x1")
        val x1: Int,
        @SerializedName("x2")
        val x2: Int,
        @SerializedName("y1")
        val y1: Int,
        @SerializedName("y2")
        val y2: Int
)
