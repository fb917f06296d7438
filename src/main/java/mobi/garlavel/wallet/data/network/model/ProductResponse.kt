/*
 * Maps a product JSON object, with start, end and server times as Long values, onto Kotlin
 * properties.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * productId and productType are renamed to id and eventType; only purchaseTime is nullable.
 */
data class ProductResponse(
    @SerializedName("productId") val id: String,
    @SerializedName("productType") val eventType: String,
    @SerializedName("productStatus") val productStatus: String,
    @SerializedName("timeStart") val timeStart: Long,
    @SerializedName("timeEnd") val timeEnd: Long,
    @SerializedName("serverTime") val serverTime: Long,
    @SerializedName("previewImage") val previewImage: String,
    @SerializedName("title") val title: String,
    @SerializedName("price") val price: Long,
    @SerializedName("purchaseTime") val purchaseTime: Long?
)
