package mobi.garlavel.wallet.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * price is a BigDecimal, so amounts keep an exact decimal scale, unlike Double.
 */
@Parcelize
data class Product(
    val id: String,
    val type: ProductType,
    val status: ProductStatus,
    val timeStart: Long,
    val timeEnd: Long,
    val serverTime: Long,
    val title: String,
    val price: BigDecimal,
    val imageUrl: String
) : Parcelable
