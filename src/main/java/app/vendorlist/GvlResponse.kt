/*
 * Gson model of the top-level JSON document: a VendorResponse list, five DataResponse lists and
 * three integer version fields.
 */
package app.vendorlist

import com.google.gson.annotations.SerializedName

/**
 * The five DataResponse lists share one type and are told apart only by their JSON key; no field
 * here is nullable.
 */
data class GvlResponse(
    @SerializedName("vendors")
    val vendors: List<VendorResponse>,
    @SerializedName("purposes")
    val purposes: List<DataResponse>,
    @SerializedName("specialPurposes")
    val specialPurposes: List<DataResponse>,
    @SerializedName("features")
    val features: List<DataResponse>,
    @SerializedName("specialFeatures")
    val specialFeatures: List<DataResponse>,
    @SerializedName("dataCategories")
    val dataCategories: List<DataResponse>,
    @SerializedName("tcfPolicyVersion")
    val tcfPolicyVersion: Int,
    @SerializedName("vendorListVersion")
    val vendorListVersion: Int,
    @SerializedName("gvlSpecificationVersion")
    val gvlSpecificationVersion: Int
)
