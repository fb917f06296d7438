/*
 * Dagger subcomponent that fills NewFragmentRegisterView's injected members using the bindings of
 * EmailRegisterModule.
 */
package mobi.garlavel.social.auth.injection.email

import dagger.Subcomponent
import mobi.garlavel.social.auth.register.ab.NewFragmentRegisterView

@Subcomponent(modules = [EmailRegisterModule::class])
interface EmailRegisterComponent {

    fun inject(signupFragment: NewFragmentRegisterView)

}
