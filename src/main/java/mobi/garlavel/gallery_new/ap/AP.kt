/*
 * Gson model holding the optional company list under the "companies" key.
 */
package mobi.garlavel.gallery_new.ap

import com.google.gson.annotations.SerializedName

data class AP(
        @SerializedName("companies")
        val companies: List<APCompany>?
)
