/*
 * Parcelable snapshot of a vendor list, holding id-keyed maps of purposes, features, their special
 * variants, vendors and data categories, plus three version numbers.
 */
package mobi.garlavel.gdpr.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Gvl(
    val purposes: Map<Int, Data>,
    val specialPurposes: Map<Int, Data>,
    val features: Map<Int, Data>,
    val specialFeatures: Map<Int, Data>,
    val vendors: Map<Int, Vendor>,
    val dataCategories: Map<Int, Data>,
    val tcfPolicyVersion: Int,
    val vendorListVersion: Int,
    val gvlSpecificationVersion: Int
) : Parcelable
