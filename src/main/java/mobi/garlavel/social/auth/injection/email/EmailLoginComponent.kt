/*
 * Dagger subcomponent that fills NewFragmentLoginView's injected members using the bindings of
 * EmailLoginModule.
 */
package mobi.garlavel.social.auth.injection.email

import dagger.Subcomponent
import mobi.garlavel.social.auth.login.ab.NewFragmentLoginView

@Subcomponent(modules = [EmailLoginModule::class])
interface EmailLoginComponent {

    fun inject(loginFragment: NewFragmentLoginView)
}
