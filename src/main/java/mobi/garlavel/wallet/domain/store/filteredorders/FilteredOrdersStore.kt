package mobi.garlavel.wallet.domain.store.filteredorders

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.core.network.FunException
import mobi.garlavel.core.pagination.Pagination
import mobi.garlavel.wallet.domain.entity.Order
import product.ProductType
import store.Store

interface FilteredOrdersStore : Store<Intent2, State, Label> {

    sealed class Action {
        object Noop : Action()
    }

    data class State(
        val productType: ProductType,
        val orders: List<Order>,
        val pagination: Pagination?,
        val isInProgress: Boolean,
        val error: FunException?,
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * The write order is productType, order count, orders, pagination, isInProgress, error,
         * and createFromParcel must read in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) {
            // This is stored by enum name, so renaming a ProductType constant makes valueOf throw
            // when restoring saved state.
            parcel.writeString(productType.name)
            parcel.writeInt(orders.size)
            // Orders are written inline without a class header, so the reader must call
            // Order.CREATOR once per counted item. An empty list writes just 0.
            orders.forEach { it.writeToParcel(parcel, parcelableFlags) }
            parcel.writeParcelable(pagination, parcelableFlags)
            parcel.writeInt(if (isInProgress) 1 else 0)
            parcel.writeParcelable(error, parcelableFlags)
        }

        companion object CREATOR : Parcelable.Creator<State> {

            override fun createFromParcel(parcel: Parcel): State {
                // The !! holds because writeToParcel always writes a non-null name here.
                val productType = ProductType.valueOf(parcel.readString()!!)
                val ordersSize = parcel.readInt()
                val orders = ArrayList<Order>(ordersSize)
                repeat(ordersSize) { orders.add(Order.CREATOR.createFromParcel(parcel)) }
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

    sealed class Event {
        internal object Started : Event()
        internal data class OrdersLoaded(val orders: List<Order>) : Event()
        internal data class PaginationReceived(val pagination: Pagination) : Event()
        internal object Refreshed : Event()
        internal object Cleared : Event()
        internal data class ErrorOccurred(val error: FunException) : Event()
    }

    sealed class Intent2 {
        object Load : Intent2()
        object Refresh : Intent2()
        object LoadMore : Intent2()
    }

    sealed class Label {
        object Close : Label()
    }
}
