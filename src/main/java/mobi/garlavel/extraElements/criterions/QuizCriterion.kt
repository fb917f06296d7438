/*
 * Exposes the quiz experiment's display texts and metadata through getters that read the helper on
 * every access, and decides whether the quiz element may appear. The element is allowed only when
 * both the quiz web-view flag and the vertical feed v2 flag are on and the current quiz id is not
 * among the completed ids stored in prefs.
 */
package mobi.garlavel.extraElements.criterions

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Prefs key of the string holding completed quiz ids, separated by commas.
 */
const val QUIZ_IDS_PREFS_KEY = "mobi.garlavel.app.Prefs.QUIZ_IDS"
@Singleton
class QuizCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val prefs: Prefs
) : Criterion {

    val title: String
        get() = experimentsHelper.elementQuiz.titleText
    val description: String
        get() = experimentsHelper.elementQuiz.descriptionText
    val label: String
        get() = experimentsHelper.elementQuiz.labelText
    val btn: String
        get() = experimentsHelper.elementQuiz.btnText
    val id: String
        get() = experimentsHelper.elementQuiz.id
    val img: String
        get() = experimentsHelper.elementQuiz.img
    val type: String
        get() = experimentsHelper.elementQuiz.type
    val link: String
        get() = experimentsHelper.elementQuiz.link

    private fun isQuizWebViewAvailable(): Boolean {
        // Both experiment flags must be on; either one off hides the quiz regardless of
        // completion.
        return experimentsHelper.elementQuiz.isIEQuizWebViewEnabled && experimentsHelper.verticalFeedV2.isVerticalFeedV2Enabled
    }

    private fun isCurrentQuizCompleted() : Boolean {
        // If the stored value is null, the chained calls give null and the == true comparison
        // treats the quiz as not completed.
        val completedIds = prefs.getString(QUIZ_IDS_PREFS_KEY, "")
        // Exact id match against the comma-separated entries. For example, stored "a1,b2"
        // with id "b2" counts as completed.
        return completedIds?.split(",")?.any { it.isNotEmpty() && it == id } == true
    }

    /**
     * Shown only while the web view is available and this quiz id has not been recorded as
     * completed.
     */
    fun isElementCanBeShown(): Boolean {
        return isQuizWebViewAvailable() && isCurrentQuizCompleted().not()
    }
}
