package app.cysano

import com.google.gson.annotations.SerializedName


data class PopupSource(
    @SerializedName("type")
    val type: String
)
