/*
 * Declares a Dagger subcomponent that injects a FragmentLogoutView with the bindings of
 * LogoutModule.
 */
package mobi.garlavel.social.auth.injection.logout

import dagger.Subcomponent
import mobi.garlavel.social.auth.logout.FragmentLogoutView

@Subcomponent(modules = [LogoutModule::class])
interface LogoutComponent {

    fun inject(logoutView: FragmentLogoutView)
}
