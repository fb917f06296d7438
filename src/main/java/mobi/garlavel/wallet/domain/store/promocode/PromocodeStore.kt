package mobi.garlavel.wallet.domain.store.promocode

import android.os.Parcel
import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.serialization.Serializable
import mobi.garlavel.wallet.domain.entity.Promocode
import mobi.garlavel.wallet.domain.entity.PromocodeStatus
import mobi.garlavel.wallet.domain.entity.RemoteTask
import mobi.garlavel.wallet.shared.balance.Balance

/**
 * A store that processes [Intent], returns [State] and publishes [Label].
 */
interface PromocodeStore : Store<PromocodeStore.Intent, PromocodeStore.State, PromocodeStore.Label> {
    /**
     * Data class represents State of [PromocodeStore]
     */
    @Serializable
    data class State constructor(
        val balance: Balance?,
        val productId: String,
        val inProgress: Boolean,
        val promocode: Promocode?,
        val promocodeStatus: PromocodeStatus,
        val remoteTask: RemoteTask?,
        val email: String?,
        val isEmailConfirmed: Boolean
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Fields are written in a fixed order that createFromParcel reads back in the same order,
         * so adding, removing or reordering a field here needs the same change there.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(balance, flags)
            dest.writeString(productId)
            // Booleans travel as 1 or 0, and the reader treats any non-zero value as true.
            dest.writeInt(if (inProgress) 1 else 0)
            // A nullable nested value is preceded by a 0 or 1 flag so the reader knows whether it
            // follows; without the flag the reader could not tell an absent value from the next
            // field.
            if (promocode == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                promocode.writeToParcel(dest, flags)
            }
            // The enum travels by constant name, so renaming a constant changes what is written
            // and what valueOf accepts.
            dest.writeString(promocodeStatus.name)
            if (remoteTask == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                remoteTask.writeToParcel(dest, flags)
            }
            dest.writeString(email)
            dest.writeInt(if (isEmailConfirmed) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(source: Parcel): State {
                    // The class loader of State is passed so the Balance class can be resolved
                    // while reading.
                    val balance = source.readParcelable<Balance>(State::class.java.classLoader)
                    val productId = source.readString()
                    val inProgress = source.readInt() != 0
                    val promocode = if (source.readInt() != 0) {
                        Promocode.CREATOR.createFromParcel(source)
                    } else {
                        null
                    }
                    // The writer always writes a name here, so the value is non-null; valueOf
                    // throws IllegalArgumentException for any string that is not a constant name.
                    val promocodeStatus = PromocodeStatus.valueOf(source.readString()!!)
                    val remoteTask = if (source.readInt() != 0) {
                        RemoteTask.CREATOR.createFromParcel(source)
                    } else {
                        null
                    }
                    val email = source.readString()
                    val isEmailConfirmed = source.readInt() != 0

                    // productId was written from a non-null String, so the !! holds for data
                    // produced by writeToParcel.
                    return State(
                        balance,
                        productId!!,
                        inProgress,
                        promocode,
                        promocodeStatus,
                        remoteTask,
                        email,
                        isEmailConfirmed
                    )
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Sealed class represents Action for [PromocodeStore]
     */
    sealed class Action {

        object Init : Action()
    }

    /**
     * Sealed class represents Intent for [PromocodeStore]
     */
    sealed class Intent {
        object StartPurchase : Intent()

        /**
         * Intent which is dispatched to notify about balance changes
         *
         * @property balance [Balance] current balance
         */
        data class BalanceChanged(val balance: Balance?) : Intent()
    }

    /**
     * Sealed class represents Message for [PromocodeStore]
     */
    sealed class Message {
        /**
         * Data class represents news about balance changing
         *
         * @property balance [Balance] current balance
         */
        data class BalanceChanged(val balance: Balance?) : Message()

        /**
         * Data class represents news when a remote task is started
         *
         * @property remoteTask [RemoteTask] current task
         */
        data class RemoteTaskStarted constructor(val remoteTask: RemoteTask?) : Message()

        /**
         * Data class represents news when a promocode is loaded
         *
         * @property promocode [Promocode] loaded promocode
         */
        data class PromocodeLoaded constructor(val promocode: Promocode?) : Message()

        /**
         * Data class represents news about the progress status
         *
         * @property inProgress a status that indicates that an operation is in progress
         */
        data class Progress constructor(val inProgress: Boolean) : Message()

        /**
         * Data class represents news when the email is changed
         *
         * @property email current user's email
         */
        data class EmailChanged constructor(val email: String?) : Message()

        /**
         * Data class represents news when the email confirmation changes
         *
         * @property isEmailConfirmed `true` if email is confirmed, otherwise `false`
         */
        data class EmailConfirmedChanged constructor(val isEmailConfirmed: Boolean) : Message()

        object RemoteTaskFinished : Message()

        object PurchaseCompleted : Message()
    }

    /**
     * Sealed class represents Label for [PromocodeStore]
     */
    sealed class Label {
        object Close : Label()
        object ShowBalanceError : Label()
        object ShowError : Label()
        object ShowSuccess : Label()
    }
}
