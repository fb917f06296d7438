/*
 * Toolbar contract for the registration screen: an action view with a string-resource label, a
 * click listener and an enabled state, a title with an optional back button, and attach/detach
 * hooks.
 */
package mobi.garlavel.messenger.ui.registration.phone.toolbar

import android.view.View
import androidx.annotation.StringRes
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
interface MessengerRegistrationToolbarController {

    fun setActionViewEnabled(isEnabled: Boolean)

    fun initActionView(@StringRes stringResId: Int, listener: View.OnClickListener, enable: Boolean)

    fun setTitle(title: String, backButton: Boolean)

    fun attach(view: View)

    fun detach()
}
