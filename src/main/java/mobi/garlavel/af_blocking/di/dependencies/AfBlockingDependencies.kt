/*
 * Lists what the AfBlocking component needs from outside the feature. Dagger exposes each property
 * as a binding in the feature's graph, so the host must supply every one of them when it calls the
 * factory.
 */
package mobi.garlavel.af_blocking.di.dependencies

import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager
import mobi.garlavel.analytics.flyer.AppsFlyerLogger
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.navigation.DefaultFragmentFactory
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions

interface AfBlockingDependencies {
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val innerEventsTracker: InnerEventsTracker
    val onboardingScreenInteractions: OnboardingScreenInteractions
    val appsFlyerLogger: AppsFlyerLogger
    val afStatusBlockingExperimentManager: AfStatusBlockingExperimentManager
    val storeFactory: StoreFactory
    val fragmentFactory: DefaultFragmentFactory
}
