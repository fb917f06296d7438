/*
 * Turns popup intents into reducer messages and one-shot labels. Load results are checked against
 * the experiment URL: only a match is tracked, and a successful match is also reported to the
 * experiment manager, but every result reaches the reducer. Scroll, exit and destroy intents leave
 * state alone and become labels for the view.
 */
package mobi.garlavel.gallery_new.poll_popup.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.gallery_new.poll_popup.EvleLioExperimentManager
import mobi.garlavel.gallery_new.poll_popup.analytics.EvleLioAnalytics
import mobi.garlavel.gallery_new.poll_popup.store.EvleLioStore.Intent
import mobi.garlavel.gallery_new.poll_popup.store.EvleLioStore.Label
import mobi.garlavel.gallery_new.poll_popup.store.EvleLioStore.Message
import mobi.garlavel.gallery_new.poll_popup.store.EvleLioStore.State
import mobi.garlavel.messenger.ui.utils.UrlUtils

internal class EvleLioExecutor(
    private val analytics: EvleLioAnalytics,
    private val experimentManager: EvleLioExperimentManager,
    dispatchersProvider: CoroutinesDispatchersProvider,
) : CoroutineExecutor<Intent, Nothing, State, Message, Label>(
    mainContext = dispatchersProvider.mainDispatcher,
) {
    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.OnWebViewSuccessLoad -> onWebViewSuccessLoad(intent.url)
            is Intent.OnWebViewHasError -> onWebViewHasError(intent.url)
            is Intent.OnWebViewScrolledByY -> onWebViewScrolled(intent.scrollY)
            Intent.OnNeedLoadByUrl -> loadByUrl()
            Intent.OnNeedExit -> exit()
            Intent.OnDestroyView -> destroyWebView()
        }
    }

    private fun onWebViewSuccessLoad(url: String) {
        // Substring check, so a loaded URL that contains the experiment URL plus, say, an added
        // query string still counts as the poll page.
        if (url.contains(experimentManager.getUrl())) {
            // Analytics names the poll by the last part of the experiment URL, not of the loaded
            // one.
            analytics.trackPollViewedSuccess(UrlUtils.getLastPart(experimentManager.getUrl()))
            experimentManager.evleLioSuccessShowed(url)
        }
        // Dispatched for non-matching URLs too, so any finished load clears the progress and error
        // flags.
        dispatch(Message.OnWebViewSuccessLoad(url))
    }

    private fun onWebViewHasError(url: String) {
        // Failures are tracked only for the poll page, yet the error state is set for any failing
        // URL.
        if (url.contains(experimentManager.getUrl())) {
            analytics.trackPollViewedFailure(UrlUtils.getLastPart(experimentManager.getUrl()))
        }
        dispatch(Message.OnWebViewHasError)
    }

    private fun onWebViewScrolled(scrollY: Int) {
        // Any positive offset counts as scrolled; zero and negative offsets both give the
        // default-position label.
        if (scrollY > 0) publish(Label.WebViewPositionY.WebViewScrolledByY)
        else publish(Label.WebViewPositionY.WebViewHasDefaultPositionByY)
    }

    private fun loadByUrl() {
        dispatch(Message.OnLoadByUrl)
    }

    private fun exit() {
        publish(Label.Exit)
    }

    private fun destroyWebView() {
        publish(Label.DestroyWebView)
    }
}
