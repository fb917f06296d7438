/*
 * Declares a Dagger subcomponent that injects a SocialFragmentLoginView with the bindings of
 * SocialLoginModule.
 */
package mobi.garlavel.social.auth.injection.social

import dagger.Subcomponent
import mobi.garlavel.social.auth.login.social.SocialFragmentLoginView

@Subcomponent(modules = [(SocialLoginModule::class)])
interface SocialLoginComponent {

    fun inject(socialFragmentLoginView: SocialFragmentLoginView)
}
