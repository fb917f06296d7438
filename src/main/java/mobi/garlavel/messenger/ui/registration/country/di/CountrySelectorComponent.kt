/*
 * Builds the fragment-scoped Dagger graph that injects CountrySelectorFragment. The factory takes
 * the dependencies interface and the hosting activity.
 */
package mobi.garlavel.messenger.ui.registration.country.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment

@FragmentScope
@Component(
    dependencies = [CountrySelectorDependencies::class]
)
interface CountrySelectorComponent {

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: CountrySelectorDependencies,
            @BindsInstance fragmentActivity: AppCompatActivity
        ): CountrySelectorComponent
    }

    fun inject(countrySelectorFragment: CountrySelectorFragment)

}
