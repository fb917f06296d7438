/*
 * Declares the objects the country selector component takes from its parent graph. Each property
 * becomes a binding keyed by its type. These are the only types CountrySelectorFragment can
 * receive apart from the bound activity.
 */
package mobi.garlavel.messenger.ui.registration.country.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import mobi.garlavel.KeyboardController
import mobi.garlavel.gallery.GalleryViewProvider
import mobi.garlavel.messenger.ui.MessengerFragmentCreator
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.MessengerToolbarHelper
import mobi.garlavel.messenger.ui.base.FragmentNavigator
import mobi.garlavel.messenger.ui.common.RecycleViewProgressViewController
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorViewController

interface CountrySelectorDependencies {

    /**
     * This is bound as plain Context, which is a different key from the AppCompatActivity bound in
     * the factory, so both can be injected side by side.
     */
    val context: Context
    val messengerNavigator: MessengerNavigator
    val messengerFragmentCreator: MessengerFragmentCreator
    val viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * The selector's view controller is supplied by the parent rather than built in this
     * component, so its lifetime follows the parent graph.
     */
    val countrySelectorViewController: CountrySelectorViewController
    val keyboardController: KeyboardController
    val galleryViewProvider: GalleryViewProvider
    val messengerToolbarHelper: MessengerToolbarHelper
    val fragmentNavigator: FragmentNavigator
    val recycleViewProgressViewController: RecycleViewProgressViewController

}
