/*
 * Gson maps one wallet transfer's JSON into this model.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The creAt key is stored as timestamp, and only title, subtitle and icon may be null.
 */
data class TransferResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("creAt")
    val timestamp: Long,
    @SerializedName("icon")
    val icon: String?
)
