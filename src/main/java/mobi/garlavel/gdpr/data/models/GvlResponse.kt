package mobi.garlavel.gdpr.data.models

import com.google.gson.annotations.SerializedName

/**
 * Response containing vendors list, purposes, special purposes, features, special features data and GVL versions data
 *
 * @param vendors list of [VendorResponse]
 * @param purposes list of [DataResponse]
 * @param specialPurposes list of [DataResponse]
 * @param features list of [DataResponse]
 * @param specialFeatures list of [DataResponse]
 * @param dataCategories list of [DataResponse]
 * @param tcfPolicyVersion number of policy version
 * @param vendorListVersion number of vendor list version
 * @param gvlSpecificationVersion number of gvl specification version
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
