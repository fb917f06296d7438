/*
 * Keys an orders group either by a calendar date or by an ended flag; the sealed parent is
 * Parcelable.
 */
package mobi.garlavel.wallet.domain.entity

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class OrdersGroupType : Parcelable {
    data class Date(val date: LocalDate) : OrdersGroupType()
    data class Ended(val isEnded: Boolean) : OrdersGroupType()
}
