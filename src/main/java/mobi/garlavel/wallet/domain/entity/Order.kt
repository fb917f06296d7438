/*
 * Describes one purchased product with its price, lottery state and status. It can pass between
 * Android components as a Parcelable and be encoded with kotlinx.serialization.
 */
package mobi.garlavel.wallet.domain.entity

import android.os.Parcelable
import app.serializer.BigDecimalSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobi.garlavel.wallet.shared.market.MarketItem
import mobi.garlavel.wallet.domain.entity.ProductType
import java.math.BigDecimal

@Parcelize
@Serializable
data class Order(
    val productId: String,
    val productType: ProductType,
    val purchaseDate: Long,
    val title: String,
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal,
    val imageUrl: String?,
    val isLotteryEnded: Boolean,
    val status: MarketItem.Status,
    val secondsToEnd: Long,
    val isWinner: Boolean,
    val actionRequired: Boolean,
    val numPurchases: Long?
) : Parcelable
