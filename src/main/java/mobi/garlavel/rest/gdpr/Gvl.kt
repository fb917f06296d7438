/*
 * Parcelable model parsed by Gson. It holds two version numbers, four lists of ProcessingData and
 * a list of Vendor entries. Each SerializedName repeats the property name, so the JSON keys stay
 * fixed even if the Kotlin properties are renamed. All seven properties are non-nullable.
 */
package mobi.garlavel.rest.gdpr

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Gvl(
    @SerializedName("vendorListVersion")
    val vendorListVersion: Int,
    @SerializedName("tcfPolicyVersion")
    val tcfPolicyVersion: Int,
    @SerializedName("purposes")
    val purposes: List<ProcessingData>,
    @SerializedName("specialPurposes")
    val specialPurposes: List<ProcessingData>,
    @SerializedName("features")
    val features: List<ProcessingData>,
    @SerializedName("specialFeatures")
    val specialFeatures: List<ProcessingData>,
    @SerializedName("vendors")
    val vendors: List<Vendor>
) : Parcelable
