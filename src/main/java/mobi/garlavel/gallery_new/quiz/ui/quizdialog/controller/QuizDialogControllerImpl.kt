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
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController
import mobi.garlavel.util.SnackHelper

class QuizDialogControllerImpl @Inject constructor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val quizDialogStore: QuizDialogStore,
    private val stateToViewModelTransformer: StateToViewModelTransformer,
    private val quizAnalytics: QuizAnalytics,
    private val authenticator: Authenticator,
    private val sharePopupController: NonContentSharePopupViewController,
    private val activity: AppCompatActivity,
    private val shareController: ShareController,
    private val snackHelper: SnackHelper
) : QuizDialogController {

    override fun onViewCreated(view: QuizDialogView, lifecycle: Lifecycle) {
        // Attached before binding so the share sheet is ready by the time an OnShare event can
        // arrive.
        sharePopupController.attach()
        // With CREATE_DESTROY the bindings run from create to destroy of the given lifecycle, all
        // on the main dispatcher.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            quizDialogStore.states.map(stateToViewModelTransformer) bindTo view

            // Each event stream is throttled so rapid repeats, such as double taps, are handled
            // once.
            view.events.filterIsInstance<QuizDialogView.UiEvent.CloseTapped>().throttleFirst() bindTo {
                // The quiz id is read from the store state at the moment of the event, not
                // captured when binding.
                quizAnalytics.trackQuizCloseTapped(quizDialogStore.state.quizId)
                view.handleCommand(QuizDialogView.Command.Close)
            }

            view.events.filterIsInstance<QuizDialogView.UiEvent.RetryTapped>().throttleFirst() bindTo {
                // The store is told first so its loading state is set before the reload can emit
                // WebView events.
                quizDialogStore.accept(QuizDialogStore.Intent.StartQuizLoading)
                startWebViewLoading(view)
            }

            view.events.filterIsInstance<QuizDialogView.UiEvent.WebViewStarted>().throttleFirst() bindTo {
                quizDialogStore.accept(QuizDialogStore.Intent.StartQuizLoading)
            }

            view.events.filterIsInstance<QuizDialogView.UiEvent.WebViewLoaded>().throttleFirst() bindTo {
                quizDialogStore.accept(QuizDialogStore.Intent.HandleQuizLoaded)
            }

            view.events.filterIsInstance<QuizDialogView.UiEvent.WebViewFailed>().throttleFirst() bindTo {
                quizDialogStore.accept(QuizDialogStore.Intent.HandleQuizFailed)
            }

            view.events.filterIsInstance<QuizDialogView.UiEvent.AnswerSelected>().throttleFirst() bindTo {
                quizAnalytics.trackQuizAnswerSelected(quizDialogStore.state.quizId)
            }

            view.events.filterIsInstance<QuizDialogView.UiEvent.QuizEnded>().throttleFirst() bindTo {
                quizAnalytics.trackQuizCompleted(quizDialogStore.state.quizId)
            }

            view.events.filterIsInstance<QuizDialogView.UiEvent.QuizLoaded>().throttleFirst() bindTo {
                view.handleCommand(QuizDialogView.Command.ShowQuiz)
            }

            view.events.filterIsInstance<QuizDialogView.UiEvent.OnShare>().throttleFirst() bindTo { action ->
                quizAnalytics.trackQuizShareTapped(quizDialogStore.state.quizId)
                // The sheet callback gets the chosen destination; the link and text come from the
                // tapped event.
                sharePopupController.showActionsSheet {
                    shareContent(it, action.shareLink, action.shareText)
                }
            }

            view.events.filterIsInstance<QuizDialogView.UiEvent.OnRestart>().throttleFirst() bindTo {
                quizAnalytics.trackQuizRestartTapped(quizDialogStore.state.quizId)
            }
        }

        // Loading starts only after the bindings exist, so the WebViewStarted, WebViewLoaded and
        // WebViewFailed events it triggers are already being collected and forwarded to the store.
        startWebViewLoading(view)
    }

    private fun shareContent(action: ContentAction, link: String, chatText: String) {
        // The link is built for the chosen destination, so each share target can receive a
        // different URL.
        val info = ShareUtils.makeShareLink(link, toShareDestination(action))
        // Combined form: the chat text, a newline, then the link. Messenger, copy and plain text
        // sharing use it.
        val text = chatText + "\n" + info
        when (action) {
            ContentAction.FACEBOOK -> {
                ShareUtils.share(
                    activity,
                    action,
                    ShareLinkContent.FacebookShareLinkBuilder().apply {
                        setLink(info)
                        setTitle(chatText)
                    }.build(), 0, Bundle.EMPTY
                )
            }

            ContentAction.TWITTER -> {
                ShareUtils.share(
                    activity,
                    action,
                    ShareLinkContent.TwitterShareLinkBuilder().apply {
                        setText(chatText)
                        setLink(info)
                    }.build(), 0, Bundle.EMPTY
                )
            }

            ContentAction.FACEBOOK_MESSENGER -> {
                ShareUtils.share(
                    activity,
                    action,
                    ShareLinkContent.FBMessengerShareLinkBuilder().apply {
                        // Messenger has no separate title field, so the whole combined text goes
                        // in as the link.
                        setLink(text)
                    }.build(), 0, Bundle.EMPTY
                )
            }

            ContentAction.COPY -> {
                ClipboardCompat.copyText(activity, chatText, text)
                snackHelper.showNotification(activity, R.string.feed_action_copy_link_success_notification, 0L)
            }

            else -> {
                // Actions the share controller does not accept are ignored, with no feedback to
                // the user.
                if (shareController.isShareAction(action)) {
                    ShareUtils.share(
                        activity,
                        action,
                        ShareLinkContent.TextShareBuilder().apply {
                            setText(text)
                        }.build(), 0, Bundle.EMPTY
                    )
                }
            }
        }
    }

    private fun startWebViewLoading(view: QuizDialogView) {
        // The auth header is only sent when a token is present
        val headers = if (authenticator.authenticator.isNullOrBlank()) {
            emptyMap()
        } else {
            mapOf("Authorization" to authenticator.authenticator)
        }

        view.handleCommand(
            QuizDialogView.Command.StartWebViewLoading(
                quizDialogStore.state.quizUrl,
                headers
            )
        )
    }

    companion object
}
