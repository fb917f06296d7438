/*
 * Gson-mapped error payload whose code and text may both be null.
 */
package mobi.garlavel.wallet.analytics

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    val code: String?,
    @SerializedName("text")
    val text: String?
)
