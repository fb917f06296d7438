package explore.model

import com.google.gson.annotations.SerializedName


/**
 * The Kotlin property compilations is read under the SerializedName key compilations_set.
 */
data class ActiveTab(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("compilations_set") val compilations: List<Data<*, *>>
)
