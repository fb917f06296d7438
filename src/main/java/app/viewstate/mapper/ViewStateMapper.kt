/*
 * Maps a survey state to web view visibility. Progress and retry follow the state's flags, and the
 * web view shows only when neither flag is set.
 */
package app.viewstate.mapper

import app.survey.editor.SurveyContract
import quiz.web.WebViewFeature

class ViewStateMapper : Function1<SurveyContract.SurveyState, WebViewFeature.Model> {
    override fun invoke(state: SurveyContract.SurveyState): WebViewFeature.Model {
        return WebViewFeature.Model(
            isProgressVisible = state.isInProgress,
            isRetryVisible = state.errorOccurred,
            isWebViewVisible = !state.errorOccurred && !state.isInProgress
        )
    }
}
