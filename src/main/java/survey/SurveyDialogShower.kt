/*
 * Shows the survey by adding a SurveyDialogFragment, with no arguments and tagged SURVEY_TAG, in
 * one fragment transaction run through the commit helper.
 */
package survey

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import mobi.garlavel.survey.ui.platform.SurveyDialogFragment

private const val SURVEY_TAG = "SurveyDialogFragment"

class SurveyDialogShower : SurveyDialog {

    override fun show(fragmentManager: FragmentManager) {
        fragmentManager.commit {
            add(SurveyDialogFragment::class.java, null, SURVEY_TAG)
        }
    }
}
