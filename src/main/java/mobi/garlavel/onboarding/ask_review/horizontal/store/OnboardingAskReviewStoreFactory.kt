/*
 * Builds the ask-review store through InstanceKeeper, so a kept instance is reused instead of
 * rebuilt. The internal properties are read by OnboardingAskReviewStoreImpl to wire up its
 * executor.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.store

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewAnalytics
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager

@FragmentScope
class OnboardingAskReviewStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    internal val dispatchersProvider: CoroutinesDispatchersProvider,
    internal val analytics: OnboardingAskReviewAnalytics,
    internal val onboardingAskReviewExperimentManager: OnboardingAskReviewExperimentManager
) {

    fun create(): OnboardingAskReviewStore {
        // The lambda runs only when no store is yet kept under the OnboardingAskReviewStore class
        // key; later calls return the kept store.
        return instanceKeeper.getStore(OnboardingAskReviewStore::class) { createStore() }
    }

    private fun createStore(): OnboardingAskReviewStore {
        return OnboardingAskReviewStoreImpl(this)
    }

}
