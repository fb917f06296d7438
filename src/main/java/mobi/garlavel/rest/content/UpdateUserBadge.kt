/*
 * Gson model carrying a single badge id under the key "id".
 */
package mobi.garlavel.rest.content

import com.google.gson.annotations.SerializedName


data class UpdateUserBadge(
        @SerializedName("id")
        val idBadge: String
)
