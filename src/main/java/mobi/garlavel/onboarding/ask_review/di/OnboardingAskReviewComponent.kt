/*
 * Dagger component that injects OnboardingAskReviewFragment within FragmentScope, taking bindings
 * from OnboardingAskReviewModule and the external OnboardingAskReviewDependencies.
 */
package mobi.garlavel.onboarding.ask_review.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.onboarding.ask_review.horizontal.ui.OnboardingAskReviewFragment

@Component(
    modules = [
        OnboardingAskReviewModule::class,
    ],
    dependencies = [
        OnboardingAskReviewDependencies::class,
    ],
)
@FragmentScope
interface OnboardingAskReviewComponent {

    @Component.Factory
    interface Factory {
        /**
         * Takes the dependencies object plus the Essenty InstanceKeeper and StateKeeper, which are
         * bound as instances so that scoped classes can inject them directly.
         */
        fun create(
            dependencies: OnboardingAskReviewDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance stateKeeper: StateKeeper
        ): OnboardingAskReviewComponent
    }

    fun inject(fragment: OnboardingAskReviewFragment)
}
