/*
 * Presents the survey experiment as a ProjectElement. It takes its id, type and texts from the
 * experiment config. It builds the link from the answer index saved in prefs under this survey's
 * id. isAvailable combines the isNewVariant flag with that saved index.
 */
package feed.elements

import app.experiments3.Experiments2
import mobi.garlavel.survey.SurveyCacheInfo
import mobi.garlavel.app.prefs.Prefs
import survey.ProjectElement

class SurveyProjectElement(
    experimentsHelper: Experiments2,
    private val prefs: Prefs
) : ProjectElement {
    private val surveyConfig = experimentsHelper.surveyExperiment
    override val id: String
        get() = surveyConfig.id

    override val type: String
        get() = surveyConfig.type

    /**
     * For a saved index of 3, the link becomes the config link followed by "?question=3". An index
     * of -1, or no cached entry, gives the config link unchanged.
     */
    override val link: String
        get() {
            val answerIndex = savedAnswerIndex
            return if (isValidAnswerIndex(answerIndex)) {
                "${surveyConfig.link}?question=$answerIndex"
            } else {
                surveyConfig.link
            }
        }

    val title: String get() = surveyConfig.buttonText
    val subtitle: String get() = surveyConfig.descriptionText
    val primaryButtonText: String get() = surveyConfig.imageUrl
    val secondaryButtonText: String get() = surveyConfig.labelText
    val errorText: String get() = surveyConfig.titleText

    /**
     * True when the variant flag is set and the saved index is anything but -1. This includes the
     * case where no entry is cached.
     */
    fun isAvailable(): Boolean {
        return isSurveyEnabled() && !isSurveyNotAnswered
    }

    fun isSurveyEnabled(): Boolean {
        return surveyConfig.isNewVariant
    }


    private fun isValidAnswerIndex(answerIndex: Int): Boolean {
        return answerIndex != Int.MIN_VALUE && answerIndex != -1
    }

    private val isSurveyNotAnswered: Boolean
        get() = savedAnswerIndex == -1

    // Int.MIN_VALUE when no entry is cached for this survey id
    private val savedAnswerIndex: Int
        get() {
            // Prefs are read on every access. A default-constructed SurveyCacheInfo is used when
            // nothing is stored.
            val surveyCacheInfo: SurveyCacheInfo = prefs.getObjectOrDefault(
                "mobi.garlavel.survey.surveyCacheInfoKey", SurveyCacheInfo::class.java,
                SurveyCacheInfo()
            )
            return surveyCacheInfo.cachedIds[id] ?: Int.MIN_VALUE
        }
}
