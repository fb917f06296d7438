/*
 * Shows a survey dialog using the given FragmentManager.
 */
package survey

import androidx.fragment.app.FragmentManager

interface SurveyDialog {

    fun show(fragmentManager: FragmentManager)
}
