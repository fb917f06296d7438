/*
 * Analytics payload whose source Gson serializes under the key "popup".
 */
package app.cysano

import com.google.gson.annotations.SerializedName


data class PopupProperties(
    @SerializedName("popup")
    val popup: PopupSource
)
