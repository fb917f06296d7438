/*
 * Defines the popup store's contract. Intents come from the web view and the screen. State holds
 * four flags that the reducer always sets together. Labels carry one-shot events for the view, and
 * messages pass executor results to the reducer.
 */
package mobi.garlavel.gallery_new.poll_popup.store

import com.arkivanov.mvikotlin.core.store.Store

interface EvleLioStore : Store<EvleLioStore.Intent, EvleLioStore.State, EvleLioStore.Label> {

    sealed class Intent {
        class OnWebViewSuccessLoad(val url: String) : Intent()
        class OnWebViewHasError(val url: String) : Intent()
        /**
         * Raw vertical offset, which the executor reduces to one of the two WebViewPositionY
         * labels.
         */
        class OnWebViewScrolledByY(val scrollY: Int) : Intent()
        object OnNeedLoadByUrl : Intent()
        object OnNeedExit : Intent()
        object OnDestroyView : Intent()
    }

    data class State(
        val isErrorState: Boolean,
        val isNeedLoadByUrl: Boolean,
        val isInProgress: Boolean,
        val isSuccessState: Boolean,
    )

    sealed class Label {
        object Exit : Label()
        object DestroyWebView : Label()

        /**
         * Groups the two scroll labels, so a consumer can match both with one type.
         */
        sealed class WebViewPositionY : Label() {
            object WebViewScrolledByY : WebViewPositionY()
            object WebViewHasDefaultPositionByY : WebViewPositionY()
        }
    }

    sealed class Message {
        class OnWebViewSuccessLoad(val url: String) : Message()
        object OnWebViewHasError : Message()
        object OnLoadByUrl : Message()
    }
}
