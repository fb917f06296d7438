/*
 * Gson payload whose nullable feature key is serialized as "feature".
 */
package premium

import com.google.gson.annotations.SerializedName


data class Premium(
    @SerializedName("feature")
    val feature: String?
)
