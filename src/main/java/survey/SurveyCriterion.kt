/*
 * The survey counts as enabled exactly when the survey experiment is on its new variant. The
 * experiment is read again on each access.
 */
package survey

import app.experiments3.Experiments2

class SurveyCriterion(private val experimentsHelper: Experiments2) {
    val isSurveyEnabled: Boolean
        get() = experimentsHelper.surveyExperiment.isNewVariant
}
