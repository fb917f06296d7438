/*
 * Holds the layout resource of the survey dialog.
 */
package surveyresources

import mobi.garlavel.R

object SurveyLayouts {

    const val surveyDialog = R.layout.survey_dialog
}
