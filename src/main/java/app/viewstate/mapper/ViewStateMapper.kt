package app.viewstate.mapper

import app.survey.editor.SurveyContract
import quiz.web.WebViewFeature

/**
 * Visible only when the survey is neither in progress nor in error.
 */
class ViewStateMapper : Function1<SurveyContract.SurveyState, WebViewFeature.WebViewModel> {
    override fun invoke(state: SurveyContract.SurveyState): WebViewFeature.WebViewModel {
        return WebViewFeature.WebViewModel(
            loading = state.isInProgress,
            error = state.errorOccurred,
            visible = !state.errorOccurred && !state.isInProgress
        )
    }
}
