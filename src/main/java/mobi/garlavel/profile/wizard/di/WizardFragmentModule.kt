/*
 * Gives wizard fragments two bindings that change with the concrete fragment type: a named Boolean
 * that controls phone focus, and a navigator for user subscriptions.
 */
package mobi.garlavel.profile.wizard.di

import androidx.fragment.app.Fragment
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.profile.wizard.phone.WizardPhoneFragment
import mobi.garlavel.profile.wizard.subscribe.IUserSubscribeNavigator
import mobi.garlavel.profile.wizard.subscribe.SubscribeFragment
import mobi.garlavel.profile.wizard.subscribe.UserSubscribeNavigator
import mobi.garlavel.rest.content.User

@Module
class WizardFragmentModule {

    @Provides
    @Named(PHONE_REQUEST_FOCUS_CRITERION)
    @FragmentScope
    fun providePhoneRequestFocusCriterion(fragment: Fragment): Boolean = fragment !is WizardPhoneFragment

    /**
     * SubscribeFragment gets a navigator whose navigateTo does nothing. Because the real navigator
     * is Lazy, it is built only for other fragments.
     */
    @Provides
    @FragmentScope
    fun provideUserSubscribeNavigator(fragment: Fragment, navigator: Lazy<UserSubscribeNavigator>): IUserSubscribeNavigator =
        if (fragment is SubscribeFragment) {
            object : IUserSubscribeNavigator {
                override fun navigateTo(user: User?) = Unit
            }
        } else {
            navigator.get()
        }

    companion object {
        const val PHONE_REQUEST_FOCUS_CRITERION = "PHONE_REQUEST_FOCUS_CRITERION"
    }
}
