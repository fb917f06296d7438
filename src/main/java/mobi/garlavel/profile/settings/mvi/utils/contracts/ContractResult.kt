/*
 * A two-outcome result shared by the activity contracts: Success holds a value, and Cancelled
 * holds none.
 */
package mobi.garlavel.profile.settings.mvi.utils.contracts

sealed class ContractResult<out T> {

    data class Success<T>(
            val result: T
    ) : ContractResult<T>()

    object Cancelled : ContractResult<Nothing>()
}
