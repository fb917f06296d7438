/*
 * Gathers, as read-only properties, the outside objects the country selector component needs, so
 * its Factory receives them in a single argument next to the activity.
 */
package app.countryselect

import androidx.lifecycle.ViewModelProvider
import mobi.garlavel.KeyboardController
import app.gallery2.ActivityHolder
import app.requests.search.SearchResultsPresenter
import messenger.country.CountrySelectorController
import mobi.garlavel.messenger.ui.MessengerToolbarHelper

interface CountrySelectorDependencies {
    val viewModelProviderFactory: ViewModelProvider.Factory
    val countrySelectorViewController: CountrySelectorController
    val messengerToolbarHelper: MessengerToolbarHelper
    val keyboardController: KeyboardController
    val galleryViewProvider: ActivityHolder
    /**
     * The star projection accepts a presenter with any type argument.
     */
    val recycleViewProgressViewController: SearchResultsPresenter<*>
}
