/*
 * Gson maps the JSON for one promo code product into this model, renaming the productId key to id;
 * description and details parse into their own nested response types.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Each field is declared non-null, but Gson can create the object without running Kotlin's null
 * checks, so a key missing from the JSON can still leave null here.
 */
data class PromocodeInfoResponse(
    @SerializedName("productId")
    val id: String,
    @SerializedName("productStatus")
    val productStatus: String,
    @SerializedName("timeStart")
    val timeStart: Long,
    @SerializedName("timeEnd")
    val timeEnd: Long,
    @SerializedName("serverTime")
    val serverTime: Long,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("productsAvailableCounter")
    val productsAvailableCounter: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("price")
    val price: Long,
    @SerializedName("description")
    val description: DescriptionResponse,
    @SerializedName("details")
    val details: DetailsResponse
)
