/*
 * Applies each News2 message by copying State with only the field it carries replaced: inProgress,
 * evlaRelPopular or evlaRelRecent.
 */
package evlarel.store

import store.Reducer

object EvlaRelReducer : Reducer<EvlaRelStore.State, EvlaRelStore.News2> {

    override fun EvlaRelStore.State.reduce(
        msg: EvlaRelStore.News2
    ): EvlaRelStore.State =
        when (msg) {
            is EvlaRelStore.News2.Progress -> {
                // All other fields keep their values.
                copy(inProgress = msg.inProgress)
            }
            is EvlaRelStore.News2.EvlaRelPopularUpdated -> {
                copy(evlaRelPopular = msg.evlaRel)
            }
            is EvlaRelStore.News2.EvlaRelRecentUpdated -> {
                copy(evlaRelRecent = msg.evlaRel)
            }
        }

}
