/*
 * Receives technical ad events through TechEventsLogger and forwards them to LogsFacade. Incorrect
 * bidding tokens are reported once per instance, and render-process-gone reports are debounced
 * through a subject so that only the last one in a burst is logged.
 */
package mobi.garlavel.analytics.logs

import android.annotation.SuppressLint
import com.mopub.garlavel.logs.TechEventsLogger
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

@Singleton
@SuppressLint("CheckResult")
class MopubTechEventsLogger @Inject constructor(
    private val logsFacade: LogsFacade,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : TechEventsLogger {

    /**
     * Once set, this flag stays true, so later tokens are ignored.
     */
    private var biddingTokenTracked = false
    private val renderProcessSubject = PublishSubject.create<Boolean>()

    init {
        if (appFeaturesHelper.renderProcessAnalytics.isEnabled) {
            // debounce forwards a value only after timeoutS seconds pass with no new one. For
            // example, with 5 s, a crash at 0 s and an OOM at 2 s log only OOM, at 7 s. By default
            // RxJava runs this timed debounce on the computation scheduler. The subscription
            // exists only if the feature was enabled when this object was built.
            renderProcessSubject
                .debounce(appFeaturesHelper.renderProcessAnalytics.timeoutS, TimeUnit.SECONDS)
                .subscribe { handleRenderProcessEvent(it) }
        }
    }

    override fun incorrectVastVideoXml(tierName: String?, xml: String?) {
        logsFacade.incorrectVastVideoXml(tierName, xml)
    }

    override fun trackIncorrectBiddingToken(token: String) {
        if (!biddingTokenTracked) {
            biddingTokenTracked = true
            logsFacade.incorrectBiddingToken(token)
        }
    }

    override fun trackRenderProcessGoneEvent(isCrash: Boolean) {
        // The flag is checked again on each call. A value pushed with no subscriber is dropped by
        // PublishSubject.
        if (appFeaturesHelper.renderProcessAnalytics.isEnabled) {
            renderProcessSubject.onNext(isCrash)
        }
    }

    private fun handleRenderProcessEvent(isCrash: Boolean) {
        logsFacade.trackRenderProcessGoneEvent(isCrash)
    }
}
