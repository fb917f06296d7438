/*
 * Routes dependency injection for the profile wizard screens by checking the concrete type of an
 * activity or fragment, injecting it if it belongs to the wizard and returning true, or returning
 * false otherwise so the caller knows it was not handled. Activities are injected directly through
 * the ActivityComponent. Fragments go through a WizardComponent built from the FragmentComponent.
 * That subcomponent is created lazily, so a fragment that matches no branch never calls
 * plusWizard.
 */
package mobi.garlavel.profile.wizard.di

import android.app.Activity

import androidx.fragment.app.Fragment

import mobi.garlavel.di.component.ActivityComponent
import mobi.garlavel.di.component.FragmentComponent
import mobi.garlavel.profile.wizard.WizardActivity
import mobi.garlavel.profile.wizard.WizardFragment
import mobi.garlavel.profile.wizard.about.AboutFragment
import mobi.garlavel.profile.wizard.avatar.AvatarFragment
import mobi.garlavel.profile.wizard.cover.CoverFragment
import mobi.garlavel.profile.wizard.phone.WizardConfirmScreenFragment
import mobi.garlavel.profile.wizard.phone.WizardPhoneFragment
import mobi.garlavel.profile.wizard.subscribe.SubscribeFragment

class WizardInjector {

    /**
     * Reading value builds the WizardComponent on first access and returns the same instance
     * afterwards for that Lazy.
     */
    private fun Lazy<WizardComponent>.resolveComponent(): WizardComponent = value

    fun injectActivity(activityComponent: ActivityComponent, activity: Activity): Boolean {
        when (activity) {
            is WizardActivity -> {
                activityComponent.inject(activity)
            }
            else -> return false
        }
        return true
    }

    fun injectFragment(fragmentComponent: FragmentComponent, fragment: Fragment): Boolean {
        // A new Lazy is made on each call, so every injected fragment gets its own WizardComponent
        // and none is shared between calls.
        val wizardComponent: Lazy<WizardComponent> = lazy {
            fragmentComponent.plusWizard()
        }
        when (fragment) {
            is WizardFragment -> {
                wizardComponent.resolveComponent().inject(fragment)
            }
            is WizardPhoneFragment -> {
                wizardComponent.resolveComponent().inject(fragment)
            }
            is WizardConfirmScreenFragment -> {
                wizardComponent.resolveComponent().inject(fragment)
            }
            is AvatarFragment -> {
                wizardComponent.resolveComponent().inject(fragment)
            }
            is CoverFragment -> {
                wizardComponent.resolveComponent().inject(fragment)
            }
            is AboutFragment -> {
                wizardComponent.resolveComponent().inject(fragment)
            }
            is SubscribeFragment -> {
                wizardComponent.resolveComponent().inject(fragment)
            }
            else -> return false
        }
        // Only reached when one of the branches above injected the fragment.
        return true
    }
}
