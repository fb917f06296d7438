/*
 * Defines the contract of a store that holds popular and recent ZenmeLin lists. Clients send
 * Intent2 values, observe State and get labels typed as Any. Action names the two startup actions,
 * and News2 carries popular-list, recent-list and progress updates.
 */
package evlarel.store

import mobi.garlavel.evlarel.ZenmeLin
import store.StoreAccessor

interface EvlaRelStore: StoreAccessor<EvlaRelStore.Intent2, EvlaRelStore.State, Any>{

    sealed class Action{
        data object SubscribeToEvlaRelUpdates: Action()

        data object UpdateEvlaRel: Action()
    }

    sealed class Intent2{
        data class AddZenmeLinToRecent(
            val zenmeLin: ZenmeLin,
        ): Intent2()
    }

    data class State(
        val inProgress: Boolean,
        val evlaRelPopular: List<ZenmeLin>,
        val evlaRelRecent: List<ZenmeLin>,
    )

    sealed class News2{
        data class EvlaRelPopularUpdated(
            val evlaRel: List<ZenmeLin>,
        ): News2()

        data class EvlaRelRecentUpdated(
            val evlaRel: List<ZenmeLin>,
        ): News2()

        data class Progress(
            val inProgress: Boolean,
        ): News2()
    }
}
