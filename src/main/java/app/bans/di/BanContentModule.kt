/*
 * Supplies a ThumbPalette and a ViewModelProvider.Factory to the ban content component.
 */
package app.bans.di

import androidx.lifecycle.ViewModelProvider
import app.util6.ThumbPalette

interface BanContentModule {

    val defaultColorsArrayProvider: ThumbPalette

    val viewModelProviderFactory: ViewModelProvider.Factory
}
