/*
 * Declares the component that injects a SurveyDialogFragment. Its factory builds it from the
 * survey dependencies and an InstanceKeeper.
 */
package survey.di

import viewmodel.keeper.InstanceKeeper
import mobi.garlavel.survey.ui.platform.SurveyDialogFragment

interface SurveyDialogComponent {

    fun inject(fragment: SurveyDialogFragment)

    interface Factory {
        fun create(dependencies: SurveyDependencies, instanceKeeper: InstanceKeeper): SurveyDialogComponent
    }
}
