/*
 * Mediator for the GDPR feature: initialize registers the dependency provider on
 * GdprComponentHolder, and api lazily fetches the feature API from that holder.
 */
package mobi.garlavel.mediators.impl

import androidx.annotation.MainThread
import co.`milavia`.bricks.Assert
import mobi.garlavel.gdpr.GdprComponentHolder
import mobi.garlavel.gdpr.GdprFeatureApi
import mobi.garlavel.mediators.Mediator

class GdprMediator : Mediator<GdprFeatureApi> {

    /**
     * Kotlin's default lazy is synchronized, so the first successful GdprApiProvider result is
     * kept for all later reads.
     */
    private val apiLazy = lazy(GdprApiProvider)

    override val api: GdprFeatureApi
        get() = apiLazy.value

    private fun initDependencies() {
        GdprComponentHolder.dependencyProvider = DependencyHolderProvider
    }

    @MainThread
    override fun initialize() {
        Assert.assertRunOnMainThread()
        initDependencies()
    }
}
