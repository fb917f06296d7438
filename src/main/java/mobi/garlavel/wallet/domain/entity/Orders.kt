/*
 * Pairs a list of orders with its pagination data, and can be passed as a Parcelable.
 */
package mobi.garlavel.wallet.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.garlavel.core.pagination.Pagination

@Parcelize
data class Orders(
    val orders: List<Order>,
    val pagination: Pagination
) : Parcelable
