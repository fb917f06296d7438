/*
 * Applies survey effects to state: starting progress clears any earlier error, finishing only
 * stops progress, and an error sets the flag without changing progress.
 */
package app.survey.editor

import store.Reducer

object SurveyStateReducer : Reducer<SurveyContract.SurveyState, SurveyContract.SurveyEffect> {
    override fun SurveyContract.SurveyState.reduce(
        msg: SurveyContract.SurveyEffect
    ): SurveyContract.SurveyState = when (msg) {
        SurveyContract.SurveyEffect.ProgressStarted -> copy(
            isInProgress = true,
            errorOccurred = false
        )
        SurveyContract.SurveyEffect.ProgressFinished -> copy(
            isInProgress = false
        )
        SurveyContract.SurveyEffect.ErrorOccurred -> copy(
            errorOccurred = true
        )
    }
}
