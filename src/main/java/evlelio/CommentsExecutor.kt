/*
 * Turns CommentsStore intents into reducer messages or one-off labels, and reports poll tracking
 * for clicked urls under the policy's url2 prefix. Close and Refresh publish HideHeader and
 * ShowHeader, scroll changes publish scroll labels, and Back dispatches Loading. The two click
 * intents dispatch LoadUrl or Loaded. Work runs on the computation dispatcher passed to
 * BaseFeature.
 */
package evlelio

import app.coroutines.DispatcherProvider
import app.gallery.poll.EvleLioPolicy
import app.poll.PollTracker
import app.util5.UrlUtils
import app.views.flow.BaseFeature
import evlelio.CommentsStore.Intent2
import evlelio.CommentsStore.Label
import evlelio.CommentsStore.Msg
import evlelio.CommentsStore.State

class CommentsExecutor(
    private val analytics: PollTracker,
    private val experimentManager: EvleLioPolicy,
    dispatchersProvider: DispatcherProvider,
) : BaseFeature<Intent2, Unit, State, Msg, Label>(
    dispatchersProvider.computationDispatcher
) {

    /**
     * UrlClick is handled by handleLinkClick, and LinkClick by handleUrlClick.
     */
    override fun handleIntent(intent: Intent2) {
        when (intent) {
            Intent2.Close -> emitHideHeader()
            Intent2.Refresh -> emitShowHeader()
            is Intent2.UrlClick -> handleLinkClick(intent.url)
            is Intent2.LinkClick -> handleUrlClick(intent.url)
            is Intent2.ScrollChanged -> emitScrollChanged(intent.scrollY)
            Intent2.Back -> emitLoading()
        }
    }

    private fun emitShowHeader() {
        publish(Label.ShowHeader)
    }

    private fun emitHideHeader() {
        publish(Label.HideHeader)
    }

    private fun emitLoading() {
        dispatch(Msg.Loading)
    }

    /**
     * For a url that starts with url2, tracks a vote using the last path segment of url2 rather
     * than of the clicked url, and marks the clicked url shown. Every url then dispatches LoadUrl,
     * which the reducer maps to the success state.
     */
    private fun handleUrlClick(url: String) {
        if (url.startsWith(experimentManager.url2)) {
            analytics.trackPollVoted(UrlUtils.lastPathSegment(experimentManager.url2))
            experimentManager.markShown(url)
        }
        dispatch(Msg.LoadUrl(url))
    }

    /**
     * A matching url is tracked as not voted. Every url then dispatches Loaded, which the reducer
     * maps to the error state.
     */
    private fun handleLinkClick(url: String) {
        if (url.startsWith(experimentManager.url2)) {
            analytics.trackPollNotVoted(UrlUtils.lastPathSegment(experimentManager.url2))
        }
        dispatch(Msg.Loaded)
    }

    /**
     * Any positive offset publishes ScrollDown; zero or a negative offset publishes ScrollTop, so
     * scrollY 0 gives ScrollTop.
     */
    private fun emitScrollChanged(scrollY: Int) {
        if (scrollY > 0) {
            publish(Label.ScrollLabel.ScrollDown)
        } else {
            publish(Label.ScrollLabel.ScrollTop)
        }
    }
}
