/*
 * Dagger subcomponent that fills the @Inject fields of each wizard fragment.
 */
package mobi.garlavel.profile.wizard.di

import dagger.Subcomponent
import mobi.garlavel.profile.wizard.WizardFragment
import mobi.garlavel.profile.wizard.about.AboutFragment
import mobi.garlavel.profile.wizard.avatar.AvatarFragment
import mobi.garlavel.profile.wizard.cover.CoverFragment
import mobi.garlavel.profile.wizard.phone.WizardConfirmScreenFragment
import mobi.garlavel.profile.wizard.phone.WizardPhoneFragment
import mobi.garlavel.profile.wizard.subscribe.SubscribeFragment

@Subcomponent
interface WizardComponent {

    /**
     * Dagger picks an overload by the static type of its argument, so a new fragment type needs
     * its own inject method.
     */
    fun inject(fragment: WizardFragment)
    fun inject(fragment: AboutFragment)
    fun inject(fragment: AvatarFragment)
    fun inject(fragment: CoverFragment)
    fun inject(fragment: WizardConfirmScreenFragment)
    fun inject(fragment: WizardPhoneFragment)
    fun inject(fragment: SubscribeFragment)
}
