package mobi.garlavel.gdpr.domain.store.gdpr

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import mobi.garlavel.gdpr.domain.entity.DataType
import mobi.garlavel.gdpr.domain.entity.Gvl
import mobi.garlavel.gdpr.domain.entity.NonTcfVendor

interface GdprStore : Store<GdprStore.Intent, GdprStore.State, GdprStore.Label> {

    sealed class Intent {
        object GetGvl : Intent()

        object Accept : Intent()

        object AcceptAll : Intent()

        object RejectAll : Intent()

        /**
         * Change vendor accepted status
         */
        data class ChangeAccepted(val type: DataType, val id: Int?, val isAccepted: Boolean) : Intent()

        /**
         * Show answer with the given ID
         */
        data class ShowAnswer(val id: Int) : Intent()

        object Reset : Intent()

        /**
         * Show or hide more information for current data type
         */
        data class ShowOrHideMoreInfo(val dataType: DataType) : Intent()
    }

    sealed class Action {
        object SubscribeToExternalEvents : Action()
    }

    sealed class Message {

        /**
         * Set current in progress state
         */
        data class Progress(val inProgress: Boolean) : Message()

        /**
         * Global vendor list was loaded
         */
        data class GvlLoaded(val gvl: Gvl) : Message()

        /**
         * Global vendor list was accepted
         */
        data class Accepted(val gvl: Gvl?) : Message()

        /**
         * Accepted status of NonTcf vendors changed
         */
        data class NonTcfAccepted(val isAccepted: Boolean) : Message()

        /**
         * Show answer card with specified ID
         */
        data class ShowAnswer(val id: Int) : Message()

        /**
         * Hide answer card with specified ID
         */
        data class HideAnswer(val id: Int) : Message()

        /**
         * Show more info for the given data type
         */
        data class ShowMoreInfo(val dataType: DataType) : Message()

        /**
         * Hide more info for the given data type
         */
        data class HideMoreInfo(val dataType: DataType) : Message()

        /**
         * List of NonTcfVendors was loaded
         */
        data class NonTcfVendorsLoaded(val nonTcfVendors: List<NonTcfVendor>) : Message()

        object ResetAllAccepted : Message()
    }

    sealed class Label

    /**
     * @property [inProgress] - whether an operation is in progress
     * @property [gvl] - keep Gvl entity for current store
     * @property [nonTcfVendors] - keep NonTcfVendors entity for current store
     * @property [nonTcfVendorsIsAccepted] - keep NonTcfVendors accepted status for current store
     */
    @Parcelize
    data class State(
        val inProgress: Boolean,
        val gvl: Gvl?,
        val nonTcfVendors: List<NonTcfVendor>,
        val nonTcfVendorsIsAccepted: Boolean,
        val moreInfoAreShown: Map<DataType, Boolean>,
        val answersAreShown: Map<Int, Boolean>
    ) : Parcelable
}
