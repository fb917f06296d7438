/*
 * Declares a component that its Factory builds from the outside dependencies and an activity, and
 * that then injects ExploreTwoUsersCompilationFragment.
 */
package explore.users2

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment

interface ExploreTwoUsersCompilationComponent {

    interface Factory {
        fun create(dependencies: ExploreTwoUsersCompilationDependencies, activity: AppCompatActivity): ExploreTwoUsersCompilationComponent
    }

    fun inject(fragment: ExploreTwoUsersCompilationFragment)
}
