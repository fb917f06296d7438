package mobi.garlavel.gdpr.domain.store.gdpr

import android.os.Parcel
import android.os.Parcelable
import datatype.DataType
import kotlinx.parcelize.Parcelize
import mobi.garlavel.gdpr.domain.entity.Gvl
import mobi.garlavel.gdpr.domain.entity.NonTcfVendor
import store.Store

/**
 * The third type argument is Any, so the compiler does not restrict this store's side outputs to
 * the Effect class declared below.
 */
interface GdprStore : Store<GdprStore.Action, GdprStore.State, Any> {

    sealed class Action {
        object Confirm : Action()

        object AcceptAll : Action()

        object RejectAll : Action()

        /**
         * Change vendor accepted status
         */
        data class ChangeAccepted(val type: DataType, val id: Int?, val isAccepted: Boolean) : Action()

        /**
         * Show answer with the given ID
         */
        data class ShowAnswer(val id: Int) : Action()

        object Reset: Action()

        /**
         * Show or hide more information for current data type
         */
        data class ShowOrHideMoreInfo(val dataType: DataType): Action()

        object Dismiss : Action()
    }

    /**
     * Result has separate show and hide variants for answers and more-info panels, while Action
     * has a single ShowAnswer and a single ShowOrHideMoreInfo. Adding a new visibility case means
     * adding both Result variants.
     */
    sealed class Result {

        object Idle : Result()

        /**
         * Set current in progress state
         */
        data class Progress(val inProgress: Boolean) : Result()

        /**
         * Global vendor list was loaded
         */
        data class GvlLoaded(val gvl: Gvl) : Result()

        /**
         * Global vendor list was accepted
         */
        data class Accepted(val gvl: Gvl?) : Result()

        /**
         * Accepted status of NonTcf vendors changed
         */
        data class NonTcfAccepted(val isAccepted: Boolean) : Result()

        /**
         * Show answer card with specified ID
         */
        data class ShowAnswer(val id: Int) : Result()

        /**
         * Hide answer card with specified ID
         */
        data class HideAnswer(val id: Int) : Result()

        /**
         * Show more info for the given data type
         */
        data class ShowMoreInfo(val dataType: DataType): Result()

        /**
         * Hide more info for the given data type
         */
        data class HideMoreInfo(val dataType: DataType): Result()

        /**
         * List of NonTcfVendors was loaded
         */
        data class NonTcfVendorsLoaded(val nonTcfVendors: List<NonTcfVendor>) : Result()
    }

    /**
     * Noop is the only declared effect. Because the store's output type is Any, nothing requires
     * emitted values to be instances of this class.
     */
    sealed class Effect {
        object Noop : Effect()
    }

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
