/*
 * Declares the survey editor's store types: the intents it receives, the state it holds, and the
 * effects the reducer applies to that state.
 */
package app.survey.editor

import store.StoreAccessor

interface SurveyContract : StoreAccessor<SurveyContract.SurveyIntent, SurveyContract.SurveyState, Unit> {
    data class SurveyState(
        val surveyId: String,
        val surveyUrl: String,
        val surveyType: String,
        val isInProgress: Boolean,
        val errorOccurred: Boolean
    )

    sealed class SurveyIntent {
        data object StartSurveyLoading: SurveyIntent()
        data object HandleSurveyFailed: SurveyIntent()
        data object HandleSurveyLoaded: SurveyIntent()
        data object SaveSurveyEnded: SurveyIntent()
        /**
         * The view model saves this index as the survey's progress and uses -1 to mark an ended
         * survey.
         */
        data class QuestionAnswered(val questionIndex: Int) : SurveyIntent()
    }

    sealed class SurveyEffect {
        data object ProgressStarted: SurveyEffect()
        data object ProgressFinished: SurveyEffect()
        data object ErrorOccurred: SurveyEffect()
    }
}
