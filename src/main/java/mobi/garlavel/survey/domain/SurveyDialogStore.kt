/*
 * Declares the contract for a survey dialog store as a StoreAccessor typed by SurveyDialogAction,
 * a parcelable State and Unit. State holds the survey's identity, URL and type plus progress and
 * error flags, while SurveyDialogEvent separately names progress start, progress finish and error
 * signals.
 */
package mobi.garlavel.survey.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import store.StoreAccessor

interface SurveyDialogStore : StoreAccessor<SurveyDialogStore.SurveyDialogAction, SurveyDialogStore.State, Unit> {

    /**
     * Parcelize generates the Parcelable implementation, so every property must itself be
     * parcelable.
     */
    @Parcelize
    data class State(
        val surveyId: String,
        val surveyUrl: String,
        val surveyType: String,
        val isInProgress: Boolean,
        val errorOccurred: Boolean,
    ) : Parcelable

    sealed class SurveyDialogAction {
        data class QuestionAnswered(val questionIndex: Int) : SurveyDialogAction()
        data object SaveSurveyEnded : SurveyDialogAction()
        data object StartSurveyLoading : SurveyDialogAction()
        data object HandleSurveyFailed : SurveyDialogAction()
        data object HandleSurveyLoaded : SurveyDialogAction()
    }

    sealed class SurveyDialogEvent {
        data object ProgressStarted : SurveyDialogEvent()
        data object ProgressFinished : SurveyDialogEvent()
        data object ErrorOccurred : SurveyDialogEvent()
    }
}
