/*
 * Declares a Dagger subcomponent that injects a SocialFragmentRegisterView with the bindings of
 * SocialRegisterModule.
 */
package mobi.garlavel.social.auth.injection.social

import dagger.Subcomponent
import mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView

@Subcomponent(modules = [(SocialRegisterModule::class)])
interface SocialRegisterComponent {

    fun inject(socialFragmentRegisterView: SocialFragmentRegisterView)
}
