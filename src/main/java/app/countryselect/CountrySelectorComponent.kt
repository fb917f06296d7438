/*
 * Declares an injector for CountrySelectorFragment, whose Factory builds it from the dependency
 * interface together with the hosting AppCompatActivity.
 */
package app.countryselect

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment

interface CountrySelectorComponent {

    interface Factory {
        fun create(
                dependencies: CountrySelectorDependencies,
                activity: AppCompatActivity
        ): CountrySelectorComponent
    }

    fun inject(fragment: CountrySelectorFragment)
}
