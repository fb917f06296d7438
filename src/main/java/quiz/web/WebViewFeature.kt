/*
 * Declares the contract for a web-view quiz screen: a Model of three visibility flags, events the
 * screen reports (page loading, user taps, quiz answers, end, restart, share), and commands passed
 * to execute.
 */
package quiz.web

import mvi.MviContract

interface WebViewFeature : MviContract<WebViewFeature.Model, WebViewFeature.WebViewEvent> {

    fun execute(command: WebViewCommand)

    data class Model(
        val isProgressVisible: Boolean,
        val isRetryVisible: Boolean,
        val isWebViewVisible: Boolean
    )

    sealed class WebViewEvent {
        // questionType may be null, so handlers must cope with an answer that has no type.
        data class OnAnswer(val questionIndex: Int, val answer: String, val questionType: String?) : WebViewEvent()
        data object CloseTapped : WebViewEvent()
        data object OnClose : WebViewEvent()
        data object OnEnd : WebViewEvent()
        data object OnRestart : WebViewEvent()
        // Either field may be null, so share handling must check both.
        data class OnShare(val shareLink: String?, val shareText: String?) : WebViewEvent()
        data object RetryTapped : WebViewEvent()
        data object WebViewFailed : WebViewEvent()
        data object WebViewLoaded : WebViewEvent()
        data object WebViewStarted : WebViewEvent()
    }

    sealed class WebViewCommand {
        data object Close : WebViewCommand()
        /**
         * Carries the headers to send along with the request for url.
         */
        data class StartWebViewLoading(val url: String, val headers: Map<String, String>) : WebViewCommand()
    }
}
