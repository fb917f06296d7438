/*
 * Holds one product for both kotlinx serialization and Android parcels; price needs
 * BigDecimalSerializer because kotlinx serialization has no built-in BigDecimal serializer, while
 * the three Long time fields are stored as received.
 */
package mobi.garlavel.wallet.domain.entity

import android.os.Parcelable
import app.serializer.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Product(
    val id: String,
    val type: ProductType,
    val status: ProductStatus,
    val timeStart: Long,
    val timeEnd: Long,
    val serverTime: Long,
    val title: String,
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal,
    val imageUrl: String
) : Parcelable
