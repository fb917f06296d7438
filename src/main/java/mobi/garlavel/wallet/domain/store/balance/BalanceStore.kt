/*
 * Defines the contract of an MVIKotlin store that holds a wallet balance, its description text and
 * a progress flag. Callers send Intent values to force a refresh or save balance details, and the
 * Action value starts a subscription to external events. Message values carry progress changes, a
 * loaded balance with its description, and a description update. Label has no subtypes, so no
 * one-shot events are declared. State is parcelled by hand so it can be saved and restored.
 */
package mobi.garlavel.wallet.domain.store.balance

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.wallet.shared.balance.Balance
import com.arkivanov.mvikotlin.core.store.Store

interface BalanceStore : Store<BalanceStore.Intent, BalanceStore.State, BalanceStore.Label> {

    sealed class Action {
        object SubscribeToExternalEvents : Action()
    }

    data class State(val balance: Balance?, val description: String?, val inProgress: Boolean) : Parcelable {

        override fun describeContents() = 0

        /**
         * Fields go in a fixed order (balance, description, flag), and createFromParcel reads them
         * back in that same order, so the two methods must change together. The boolean is stored
         * as the int 1 or 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(balance, flags)
            parcel.writeString(description)
            parcel.writeInt(if (inProgress) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<State> {

            override fun createFromParcel(parcel: Parcel): State {
                // State's class loader is passed so the Balance class can be resolved when the
                // parcel is read.
                val balance = parcel.readParcelable<Balance>(State::class.java.classLoader)
                val description = parcel.readString()
                // Any nonzero int reads as true, which matches the 1 written for true.
                val inProgress = parcel.readInt() != 0
                return State(
                    balance,
                    description,
                    inProgress
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<State>(size)
        }
    }

    sealed class Message {
        internal data class Progress(val inProgress: Boolean) : Message()
        internal data class BalanceLoaded(val balance: Balance, val description: String) : Message()

        /**
         * equals, hashCode and toString use only description, matching what a data class would
         * generate for this single property.
         */
        internal class BalanceDescriptionUpdated(val description: String) : Message() {

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is BalanceDescriptionUpdated) {
                    return false
                }
                if (description != other.description) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return description.hashCode()
            }

            override fun toString(): String {
                return "BalanceDescriptionUpdated(description=$description)"
            }
        }
    }

    sealed class Intent {
        object ForceUpdateBalance : Intent()
        object SaveBalanceDetailClicked : Intent()
    }

    sealed class Label
}
