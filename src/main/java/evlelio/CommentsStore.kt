/*
 * Declares the comments store's contract: the state flags it holds, the intents sent in, the
 * messages passed from the executor to the reducer, and the labels published as one-off events.
 * Reading and sending go through StoreAccessor.
 */
package evlelio

import store.StoreAccessor

interface CommentsStore : StoreAccessor<CommentsStore.Intent2, CommentsStore.State, CommentsStore.Label> {

    /**
     * Each message sets all four flags, and the factory starts the state in progress and needing a
     * load by url.
     */
    data class State(
        val isErrorState: Boolean,
        val isNeedLoadByUrl: Boolean,
        val isInProgress: Boolean,
        val isSuccessState: Boolean,
    )

    sealed class Intent2 {
        object Refresh : Intent2()
        object Close : Intent2()
        object Back : Intent2()
        class UrlClick(val url: String) : Intent2()
        class LinkClick(val url: String) : Intent2()
        class ScrollChanged(val scrollY: Int) : Intent2()
    }

    sealed class Msg {
        object Loading : Msg()
        object Loaded : Msg()
        class LoadUrl(private val url: String) : Msg()
    }

    sealed class Label {
        object HideHeader : Label()
        object ShowHeader : Label()
        /**
         * Grouping the two scroll labels lets an observer match both with one branch.
         */
        sealed class ScrollLabel() : Label() {
            object ScrollTop : ScrollLabel()
            object ScrollDown : ScrollLabel()
        }
    }
}
