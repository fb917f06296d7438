/*
 * Host-supplied bindings that BanContentComponent uses as its component dependency.
 */
package mobi.garlavel.bans.di

import androidx.lifecycle.ViewModelProvider
import mobi.garlavel.util.DefaultColorsArrayProvider

interface BanContentDependencies {

    val defaultColorsArrayProvider: DefaultColorsArrayProvider

    val viewModelProviderFactory: ViewModelProvider.Factory
}
