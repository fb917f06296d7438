/*
 * Holds one company's id and url, read from JSON keys of the same names.
 */
package mobi.garlavel.gallery_new.ap

import com.google.gson.annotations.SerializedName

data class APCompany(
        @SerializedName("id")
        val id: String,
        @SerializedName("url")
        val url: String
)
