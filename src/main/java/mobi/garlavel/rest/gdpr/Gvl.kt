package mobi.garlavel.rest.gdpr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import qt.c_2

@Parcelize
data class Gvl(
    @c_2("vendorListVersion")
    val vendorListVersion: Int,
    @c_2("tcfPolicyVersion")
    val tcfPolicyVersion: Int,
    @c_2("purposes")
    val purposes: List<ProcessingData>,
    @c_2("specialPurposes")
    val specialPurposes: List<ProcessingData>,
    @c_2("features")
    val features: List<ProcessingData>,
    @c_2("specialFeatures")
    val specialFeatures: List<ProcessingData>,
    @c_2("vendors")
    val vendors: List<Vendor>
) : Parcelable
