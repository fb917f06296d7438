/*
 * Turns survey editor intents into effects or saved progress. Loading intents dispatch progress
 * and error effects, which the reducer applies to state. Answer and end intents write a question
 * index for the current state's survey id into a map. That map is stored as JSON in preferences
 * under one shared key.
 */
package app.survey.editor

import app.coroutines.DispatcherProvider
import app.prefs2.PrefsEditor
import app.survey.editor.SurveyContract.SurveyEffect
import app.survey.editor.SurveyContract.SurveyIntent
import app.survey.editor.SurveyContract.SurveyState
import app.views.flow.BaseFeature
import mobi.garlavel.survey.SurveyCacheInfo

class SurveyEditorViewModel constructor(
    coroutinesDispatchersProvider: DispatcherProvider,
    private val prefsEditor: PrefsEditor
) : BaseFeature<SurveyIntent, Unit, SurveyState, SurveyEffect, Unit>(
    coroutinesDispatchersProvider.computationDispatcher
) {

    /**
     * Stores the answered question index for the survey unless the survey is already marked as ended (-1).
     */
    private fun saveQuestionIndex(id: String, questionIndex: Int) {
        var cacheInfo = prefsEditor.getObjectOrDefault("mobi.garlavel.survey.surveyCacheInfoKey", SurveyCacheInfo::class.java, SurveyCacheInfo())
        val idsMap = cacheInfo.cachedIds
        val index = idsMap[id]
        // Example: stored 3, then answer 5 stores 5; stored -1, then answer 5 leaves -1; an id
        // with no entry is always added.
        if (index == null || index != -1) {
            idsMap[id] = questionIndex
            // Writes the updated map back under the same key so later reads see the change.
            cacheInfo = SurveyCacheInfo(idsMap)
            prefsEditor.putJson("mobi.garlavel.survey.surveyCacheInfoKey", cacheInfo)
        }
    }

    override fun handleIntent(intent: SurveyIntent) {
        when (intent) {
            SurveyIntent.HandleSurveyFailed -> {
                dispatch(SurveyEffect.ErrorOccurred)
            }
            SurveyIntent.HandleSurveyLoaded -> {
                dispatch(SurveyEffect.ProgressFinished)
            }
            SurveyIntent.StartSurveyLoading -> {
                dispatch(SurveyEffect.ProgressStarted)
            }
            is SurveyIntent.QuestionAnswered -> saveQuestionIndex(getState().surveyId, intent.questionIndex)
            SurveyIntent.SaveSurveyEnded -> saveQuestionIndex(getState().surveyId, -1)
        }
    }

}
