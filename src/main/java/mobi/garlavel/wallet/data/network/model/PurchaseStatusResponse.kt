/*
 * Models a purchase status reply as in progress, done or failed.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import mobi.garlavel.wallet.data.network.PurchaseResponseDeserializer

/**
 * Through this annotation, Gson passes parsing to PurchaseResponseDeserializer, so the subclasses'
 * SerializedName keys matter only if that deserializer hands a subclass back to Gson.
 */
@JsonAdapter(PurchaseResponseDeserializer::class)
sealed class PurchaseStatusResponse {
    class Progress(
        @SerializedName("retryMs")
        val retryMs: Long
    ) : PurchaseStatusResponse()

    /**
     * The promoCode value is read from the purchaseId key.
     */
    class Done(
        @SerializedName("purchaseId")
        val promoCode: String
    ) : PurchaseStatusResponse()

    class Fail(
        @SerializedName("error")
        val error: ErrorResponse
    ) : PurchaseStatusResponse()
}
