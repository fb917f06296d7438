/*
 * Runs a lazy startup, limited to the main process, that loads a bidding token during app start.
 * It loads the token only when the bidding experiment is on and the safety ad criterion is off.
 * The init object does the work, while the outer class declares its priority and prerequisites.
 */
package mobi.garlavel.app.start.regular

import Gk.d
import android.content.Context
import dispatchers.CoroutineDispatchers
import experiments.AppExperimentsHelper
import ads.SafetyAdCriterion
import facebookbidding.FacebookBiddingTokenProvider
import inits.StartupInit
import kotlinx.coroutines.withContext
import loaders.BiddingTokenLoader
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import rxinterop.toRxStream
import tasks.StartupTask

internal class FacebookBiddingTokenStartup(
    context: Context,
    init: () -> FacebookBiddingTokenInit
) : LazyMainProcessOnlyStartup(context, init) {

    override val priority: Int = 2

    /**
     * Declares the features and experiments startups as prerequisites, because performInit reads
     * an experiment flag.
     */
    override val dependencies: List<Class<out StartupTask>> = listOf(
        FeaturesStartup::class.java,
        ExperimentsStartup::class.java
    )

    class FacebookBiddingTokenInit(
        private val appExperimentsHelper: AppExperimentsHelper,
        private val safetyAdCriterion: SafetyAdCriterion,
        private val facebookBiddingTokenProvider: Li.a_2<FacebookBiddingTokenProvider>,
        private val coroutinesDispatchersProvider: Li.a_2<CoroutineDispatchers>
    ) : StartupInit {

        override suspend fun performInit() {
            // If either check fails, performInit returns without resolving any provider or loading
            // anything.
            if (appExperimentsHelper.facebookBiddingExperiment().isEnabled() && !safetyAdCriterion.isEnabled()) {

                val tokenProvider = facebookBiddingTokenProvider.get()
                val facebookTokenClient = BiddingTokenLoader(tokenProvider)

                // The loader becomes an Rx stream subscribed on ak.a_2.c(), and this chain is set
                // up on the background dispatcher.
                withContext(coroutinesDispatchersProvider.get().background()) {
                    facebookTokenClient.toRxStream()
                        .subscribeOn(ak.a_2.c())
                        .d()
                }
            }
        }
    }
}
