/*
 * Sends a report for one message through the NewChats REST API and wraps the outcome in a Single
 * of RxResult. The singleton keeps lastReportTime across calls to enforce a 15 second cooldown,
 * and calls inside it emit RxResult(false) without a request. Network errors are folded into
 * RxResult and are not signalled as errors.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import co.`milavia`.bricks.utils.RxResult
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

@Singleton
class ChatMessageReportManager(
        private val newChats: GarlaVelRestRequestRx.NewChats
) {
    /**
     * Starts at 0, so the first report is never blocked by the cooldown.
     */
    private var lastReportTime: Long = 0

    @Inject
    constructor() : this(GarlaVelRestRequestRx.NewChats)

    fun reportMessage(messageId: String, @GarlaVelRestRequestRx.NewChats.ReportTypes reportType: String): Single<RxResult<Boolean>> {
        if ((System.currentTimeMillis() - lastReportTime) < reportCooldownMillis) {
            return Single.just(RxResult(false))
        }
        return newChats.reportMessage(messageId, reportType)
                .map { RxResult(true) }
                .onErrorReturn { RxResult(it) }
                .doOnSuccess { lastReportTime = System.currentTimeMillis() }
    }
}
