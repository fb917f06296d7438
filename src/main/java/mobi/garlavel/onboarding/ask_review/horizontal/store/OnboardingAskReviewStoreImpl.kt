/*
 * Implements the store interface by delegating every Store member to a store built by the injected
 * StoreFactory. That store has Unit state, no bootstrapper, the shared reducer and a new executor.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.store

import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStore.Intent
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStore.Label

internal class OnboardingAskReviewStoreImpl(
    factory: OnboardingAskReviewStoreFactory
) : OnboardingAskReviewStore, Store<
        Intent,
        Unit,
        Label
        > by factory.storeFactory.create(
    name = OnboardingAskReviewStore::class.qualifiedName,
    initialState = Unit,
    bootstrapper = null,
    executorFactory = {
        OnboardingAskReviewExecutor(
            factory.analytics,
            factory.onboardingAskReviewExperimentManager,
            factory.dispatchersProvider
        )
    },
    reducer = OnboardingAskReviewReducer
)
