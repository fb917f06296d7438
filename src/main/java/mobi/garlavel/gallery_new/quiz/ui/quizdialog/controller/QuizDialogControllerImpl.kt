/*
 * Connects a quiz dialog's view to its MVI store, analytics and the share flow. When the view is
 * created, store states are mapped to view models and pushed to the view, and each UI event type
 * is filtered out of the view's event stream, passed through throttleFirst and routed to a store
 * intent, a view command, analytics, a handler object or the share popup. The quiz page load is
 * issued once at creation and again on retry, using the store's current quizUrl and an optional
 * Authorization header. Picking an action in the share sheet builds destination-specific share
 * content.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mobi.garlavel.R
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.gallery_new.quiz.analytics.QuizAnalytics
import mobi.garlavel.gallery_new.quiz.domain.store.quizdialog.QuizDialogStore
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.transformers.StateToViewModelTransformer
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView
import mobi.garlavel.gallery_new.quiz.utils.throttleFirst
import mobi.garlavel.rest.retrofit.Authenticator
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.ShareLinkContent
import mobi.garlavel.social.share.ShareUtils
import mobi.garlavel.social.share.toShareDestination
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.ContentActionListener
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController
import mobi.garlavel.util.SnackHelper

class QuizDialogControllerImpl @Inject constructor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    internal val store: QuizDialogStore,
    private val stateToViewModelTransformer: StateToViewModelTransformer,
    internal val analytics: QuizAnalytics,
    private val authenticator: Authenticator,
    private val sharePopupController: NonContentSharePopupViewController,
    private val activity: AppCompatActivity,
    private val shareController: ShareController,
    private val snackHelper: SnackHelper
) : QuizDialogController {

    override fun onViewCreated(view: QuizDialogView, lifecycle: Lifecycle) {
        // Attached on every view creation, before any binding starts, so the share sheet is
        // available to the OnShare handler below.
        sharePopupController.attach()
        // All bindings run on the main dispatcher and follow the given lifecycle from create to
        // destroy, so event handlers can touch the view directly.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            store.states.map(stateToViewModelTransformer) bindTo view

            // Analytics reads the quiz id from the store's state at tap time, before the view is
            // told to close.
            view.events.filterIsInstance<QuizDialogView.UiEvent.CloseTapped>().throttleFirst() bindTo {
                analytics.trackQuizCloseTapped(store.state.quizId)
                view.handleCommand(QuizDialogView.Command.Close)
            }

            // Retry needs both steps: the intent only moves the store back to loading, while the
            // view command actually re-requests the page.
            view.events.filterIsInstance<QuizDialogView.UiEvent.RetryTapped>().throttleFirst() bindTo {
                store.accept(QuizDialogStore.Intent.StartQuizLoading)
                startWebViewLoading(view)
            }

            // Loads started by the view itself also put the store into loading, so after a retry
            // StartQuizLoading is sent twice: once on the tap and once when the web view reports
            // the start.
            view.events.filterIsInstance<QuizDialogView.UiEvent.WebViewStarted>().throttleFirst() bindTo {
                store.accept(QuizDialogStore.Intent.StartQuizLoading)
            }

            view.events.filterIsInstance<QuizDialogView.UiEvent.WebViewLoaded>().throttleFirst() bindTo {
                store.accept(QuizDialogStore.Intent.HandleQuizLoaded)
            }

            view.events.filterIsInstance<QuizDialogView.UiEvent.WebViewFailed>().throttleFirst() bindTo {
                store.accept(QuizDialogStore.Intent.HandleQuizFailed)
            }

            // The handler gets the controller itself, which is why store and analytics are
            // internal rather than private; a single handler instance is created for the life of
            // these bindings.
            view.events.filterIsInstance<QuizDialogView.UiEvent.OnAnswer>().throttleFirst() bindTo AnswerHandler(this@QuizDialogControllerImpl)::invoke

            view.events.filterIsInstance<QuizDialogView.UiEvent.OnEnd>().throttleFirst() bindTo QuizEndHandler(this@QuizDialogControllerImpl)::invoke

            // Unlike the answer and end handlers, this one receives only the view, not the
            // controller.
            view.events.filterIsInstance<QuizDialogView.UiEvent.OnClose>().throttleFirst() bindTo CloseCommandHandler(view)::invoke

            // The share link and text come from the tapped event and are captured by the listener,
            // so the sheet shares the values from that tap.
            view.events.filterIsInstance<QuizDialogView.UiEvent.OnShare>().throttleFirst() bindTo { tapped ->
                analytics.trackQuizShareTapped(store.state.quizId)
                sharePopupController.showActionsSheet(object : ContentActionListener {
                    override fun onItemClick(action: ContentAction) {
                        shareContent(action, tapped.shareLink, tapped.shareText)
                    }
                })
            }

            view.events.filterIsInstance<QuizDialogView.UiEvent.OnRestart>().throttleFirst() bindTo {
                analytics.trackQuizRestartTapped(store.state.quizId)
            }
        }

        // Issued after the bindings are set up, with the URL read from the store's state at this
        // moment.
        startWebViewLoading(view)
    }

    /**
     * info is the link prepared for the chosen destination, and text joins the chat text and that
     * link on two lines, e.g. "Try this" and link L give "Try this\nL". Facebook and Twitter get
     * the text and link as separate fields, Messenger gets the joined text as its link, and copy
     * places the joined text on the clipboard and shows a confirmation.
     */
    private fun shareContent(action: ContentAction, link: String, chatText: String) {
        val info = ShareUtils.makeShareLink(link, action.toShareDestination())
        val text = chatText + "\n" + info
        when (action) {
            ContentAction.FACEBOOK -> {
                ShareUtils.share(
                    activity,
                    action,
                    ShareLinkContent.LinkQuoteBuilder().apply {
                        setLink(info)
                        setQuote(chatText)
                    }.build(), 0, Bundle.EMPTY
                )
            }

            ContentAction.TWITTER -> {
                ShareUtils.share(
                    activity,
                    action,
                    ShareLinkContent.FullBuilder().apply {
                        setText(chatText)
                        setLink(info)
                    }.build(), 0, Bundle.EMPTY
                )
            }

            ContentAction.FACEBOOK_MESSENGER -> {
                ShareUtils.share(
                    activity,
                    action,
                    ShareLinkContent.LinkOnlyBuilder().apply {
                        setLink(text)
                    }.build(), 0, Bundle.EMPTY
                )
            }

            ContentAction.COPY -> {
                ClipboardCompat.copyText(activity, chatText, text)
                snackHelper.showNotification(activity, R.string.feed_action_copy_link_success_notification, 0L)
            }

            else -> {
                // Any other action is shared as a caption only when the share controller tracks
                // it; otherwise the selection does nothing.
                if (shareController.isTrackedShareAction(action)) {
                    ShareUtils.share(
                        activity,
                        action,
                        ShareLinkContent.CaptionOnlyBuilder().apply {
                            setCaption(text)
                        }.build(), 0, Bundle.EMPTY
                    )
                }
            }
        }
    }

    private fun startWebViewLoading(view: QuizDialogView) {
        // The auth header is only sent when a token is present
        val token = authenticator.authenticator
        // A blank token counts as absent, and a present token is used as the header value exactly
        // as returned, with no scheme prefix added.
        val headers = if (token.isNullOrBlank()) {
            emptyMap()
        } else {
            mapOf("Authorization" to token)
        }

        view.handleCommand(
            QuizDialogView.Command.StartWebViewLoading(
                store.state.quizUrl,
                headers
            )
        )
    }

    companion object
}
