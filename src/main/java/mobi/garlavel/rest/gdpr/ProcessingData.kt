/*
 * Parcelable entry with a numeric id, name, description and legal description. Gvl uses it for its
 * purpose and feature lists.
 */
package mobi.garlavel.rest.gdpr

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProcessingData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("descriptionLegal")
    val descriptionLegal: String
) : Parcelable
