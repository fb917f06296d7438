/*
 * Defines the contract of an MVIKotlin store that lists orders of one ProductType, with
 * pagination, a progress flag and an optional error. The LoadOrders action starts loading. Intents
 * let the UI load orders, retry after a failure or go back, and the Exit label tells the host to
 * leave the screen. State is both @Serializable and parcelled by hand, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package mobi.garlavel.wallet.domain.store.filteredorders

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import mobi.garlavel.core.network.FunException
import mobi.garlavel.core.pagination.Pagination
import mobi.garlavel.wallet.domain.entity.Order
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.parcelableCreator
import mobi.garlavel.wallet.domain.entity.ProductType

interface FilteredOrdersStore : Store<FilteredOrdersStore.Intent, FilteredOrdersStore.State, FilteredOrdersStore.Label> {

    sealed class Action {
        object LoadOrders : Action()
    }

    @Serializable
    data class State(
        val productType: ProductType,
        val orders: List<Order>,
        val pagination: Pagination?,
        val isInProgress: Boolean,
        val error: FunException?,
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Orders are written as a count followed by each order's own parcel data, with no class
         * name per item. For two orders the parcel holds 2, then the first order's fields, then
         * the second's.
         */
        override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) {
            parcel.writeString(productType.name)
            parcel.writeInt(orders.size)
            orders.forEach { it.writeToParcel(parcel, parcelableFlags) }
            parcel.writeParcelable(pagination, parcelableFlags)
            parcel.writeInt(if (isInProgress) 1 else 0)
            parcel.writeParcelable(error, parcelableFlags)
        }

        companion object CREATOR : Parcelable.Creator<State> {

            override fun createFromParcel(parcel: Parcel): State {
                // The product type is saved by enum name. valueOf throws if the name matches no
                // constant, and !! throws on null, so renaming a constant breaks restoring old
                // state.
                val productType = ProductType.valueOf(parcel.readString()!!)
                val ordersSize = parcel.readInt()
                // The capacity is preset from the stored count, and repeat reads exactly that many
                // orders, leaving the cursor right before pagination.
                val orders = ArrayList<Order>(ordersSize)
                repeat(ordersSize) { orders.add(parcelableCreator<Order>().createFromParcel(parcel)) }
                // Pagination and error may be null. writeParcelable records a null marker, which
                // readParcelable returns as null.
                val pagination = parcel.readParcelable<Pagination>(State::class.java.classLoader)
                val isInProgress = parcel.readInt() != 0
                val error = parcel.readParcelable<FunException>(State::class.java.classLoader)
                return State(
                    productType,
                    orders,
                    pagination,
                    isInProgress,
                    error
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<State>(size)
        }
    }

    sealed class Message {
        internal object ProgressStarted : Message()
        internal data class OrdersLoaded(val orders: List<Order>) : Message()
        internal data class PaginationReceived(val pagination: Pagination) : Message()
        internal object ProgressFinished : Message()
        internal object ErrorCleared : Message()
        internal data class ErrorOccurred(val error: FunException) : Message()
    }

    sealed class Intent {
        object LoadOrders : Intent()
        object RetryLoading : Intent()
        object BackPressed : Intent()
    }

    sealed class Label {
        object Exit : Label()
    }
}
