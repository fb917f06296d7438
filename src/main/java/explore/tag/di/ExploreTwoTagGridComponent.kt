/*
 * Declares an injector for ExploreTwoTagGridFragment, plus a factory that builds it from
 * ExploreTwoTagGridDependencies and an AppCompatActivity.
 */
package explore.tag.di

import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment

interface ExploreTwoTagGridComponent {

    fun inject(fragment: ExploreTwoTagGridFragment)

    interface ExploreTwoTagGridComponentFactory {

        fun create(
            dependencies: ExploreTwoTagGridDependencies,
            activity: androidx.appcompat.app.AppCompatActivity
        ): ExploreTwoTagGridComponent
    }
}
