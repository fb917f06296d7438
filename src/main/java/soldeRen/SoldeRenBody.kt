/*
 * Holds one color string, serialized by Gson under the key color.
 */
package soldeRen

import com.google.gson.annotations.SerializedName


data class SoldeRenBody(
    @SerializedName("color")
    private var color: String
)
