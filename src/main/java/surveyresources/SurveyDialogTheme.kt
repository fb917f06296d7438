/*
 * Holds the style resource used as the theme of the survey bottom sheet dialog.
 */
package surveyresources

import mobi.garlavel.R

object SurveyDialogTheme {

    const val theme = R.style.SurveyBottomSheetDialog
}
