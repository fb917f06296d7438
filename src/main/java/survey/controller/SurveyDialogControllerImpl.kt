/*
 * Connects a web-view survey dialog to its store. Store state is mapped into view models and
 * pushed to the view. View events are filtered by type and throttled, then turned into store
 * intents, analytics calls, view commands or sharing. All bindings live in one lifecycle-bound
 * binder that runs on the computation dispatcher. Once the bindings are declared, the view is told
 * to load the survey URL, and a retry sends that same load command again.
 */
package survey.controller

import app.assertion.SoftAssert
import app.coroutines.DispatcherProvider
import mobi.garlavel.extensions.throttleFirst as debounce
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import app.survey.analytics.SurveyAnalytics
import app.survey.editor.SurveyContract
import app.survey.editor.SurveyContract.SurveyIntent
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import app.views.flow.toFlow as eventsFlow
import app.views.flow.stateFlow
import app.viewstate.mapper.ViewStateMapper
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import com.arkivanov.essenty.lifecycle.Lifecycle
import quiz.web.WebViewFeature
import survey.SurveyShare
import survey.SurveyTitled

class SurveyDialogControllerImpl(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val surveyDialogStore: SurveyContract,
    private val stateToViewModelTransformer: ViewStateMapper,
    private val surveyAnalytics: SurveyAnalytics,
    private val authHeaderProvider: SurveyTitled,
    private val surveySharingHelper: SurveyShare
) : SurveyNavigator {

    companion object {
        /**
         * This header name is used only when the provider's title is non-blank. A blank title
         * sends no headers at all.
         */
        private const val AUTHORIZATION = "Authorization"
    }

    override fun onViewCreated(view: WebViewFeature, lifecycle: Lifecycle) {
        // With CREATE_DESTROY the bindings are active from lifecycle create until destroy, so
        // events outside that span are not handled.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.computationDispatcher) {
            surveyDialogStore.stateFlow()
                .map { data -> stateToViewModelTransformer(data) }
                .bindTo(view)

            // Each event type gets its own subscription to the view's events flow and its own
            // throttling operator, imported under the name debounce. A CloseTapped therefore does
            // not suppress a RetryTapped.
            view.eventsFlow()
                .filterIsInstance<WebViewFeature.WebViewEvent.CloseTapped>()
                .debounce()
                .bindTo {
                    // The surveyId is read from the store's current state at event time, before
                    // Close is executed.
                    surveyAnalytics.trackSurveyClose(surveyDialogStore.state.surveyId)
                    view.execute(WebViewFeature.WebViewCommand.Close)
                }

            view.eventsFlow()
                .filterIsInstance<WebViewFeature.WebViewEvent.RetryTapped>()
                .debounce()
                .bindTo {
                    // A retry first sends the loading intent to the store, then re-issues the
                    // web-view load command with the current URL and header.
                    surveyDialogStore.accept(SurveyIntent.StartSurveyLoading)
                    pushViewState(view)
                }

            view.eventsFlow()
                .filterIsInstance<WebViewFeature.WebViewEvent.WebViewStarted>()
                .debounce()
                .bindTo {
                    surveyDialogStore.accept(SurveyIntent.StartSurveyLoading)
                }

            view.eventsFlow()
                .filterIsInstance<WebViewFeature.WebViewEvent.WebViewLoaded>()
                .debounce()
                .bindTo {
                    surveyDialogStore.accept(SurveyIntent.HandleSurveyLoaded)
                }

            view.eventsFlow()
                .filterIsInstance<WebViewFeature.WebViewEvent.WebViewFailed>()
                .debounce()
                .bindTo {
                    surveyDialogStore.accept(SurveyIntent.HandleSurveyFailed)
                }

            view.eventsFlow()
                .filterIsInstance<WebViewFeature.WebViewEvent.OnAnswer>()
                .debounce()
                .bindTo { event ->
                    surveyAnalytics.trackQuestionCompleted(
                        id = surveyDialogStore.state.surveyId,
                        question = event.questionIndex.toString(),
                        questionType = event.questionType,
                        answer = event.answer
                    )
                    // Analytics receives the question index as a string, so index 2 becomes "2",
                    // while the store intent keeps the Int.
                    surveyDialogStore.accept(SurveyIntent.QuestionAnswered(event.questionIndex))
                }

            view.eventsFlow()
                .filterIsInstance<WebViewFeature.WebViewEvent.OnEnd>()
                .debounce()
                .bindTo {
                    surveyAnalytics.trackSurveyCompleted(surveyDialogStore.state.surveyId)
                    surveyDialogStore.accept(SurveyIntent.SaveSurveyEnded)
                }

            view.eventsFlow()
                .filterIsInstance<WebViewFeature.WebViewEvent.OnClose>()
                .debounce()
                .bindTo {
                    // Unlike CloseTapped, this close path records no analytics.
                    view.execute(WebViewFeature.WebViewCommand.Close)
                }

            view.eventsFlow()
                .filterIsInstance<WebViewFeature.WebViewEvent.OnRestart>()
                .debounce()
                .bindTo {
                    // A restart only records analytics; no intent or view command is sent.
                    surveyAnalytics.trackRestartTapped(surveyDialogStore.state.surveyId)
                }

            view.eventsFlow()
                .filterIsInstance<WebViewFeature.WebViewEvent.OnShare>()
                .debounce()
                .bindTo { event ->
                    val shareLink = event.shareLink
                    val message = event.shareText
                    // Both values must be non-null and non-blank. If either fails, for example a
                    // link of "  ", the soft assertion fails and nothing is tracked or shared.
                    if (shareLink.isNullOrBlank() || message.isNullOrBlank()) {
                        SoftAssert.fail("empty share link - ${event.shareLink} or message - ${event.shareText}")
                    } else {
                        surveyAnalytics.trackShareTapped(surveyDialogStore.state.surveyId)
                        surveySharingHelper.share(shareLink, message)
                    }
                }
        }
        // This call sits outside the bind block, so the initial load command is sent on every
        // onViewCreated call, using the store's URL at that moment.
        pushViewState(view)
    }

    private fun pushViewState(view: WebViewFeature) {
        // The provider's title becomes the Authorization value. A blank title yields emptyMap(),
        // while "abc" yields a map of Authorization to "abc".
        val authHeader = authHeaderProvider.title
        view.execute(
            WebViewFeature.WebViewCommand.StartWebViewLoading(
                surveyDialogStore.state.surveyUrl,
                if (authHeader.isBlank()) emptyMap() else mapOf(AUTHORIZATION to authHeader)
            )
        )
    }
}
