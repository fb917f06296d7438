/*
 * Adds a client-side cooldown to message reports. A call made within reportCooldownMillis of the
 * last recorded report returns Resource(false) with no network request. Other calls map a
 * successful request to Resource(true) and an error to Resource(e).
 */
package chat.adapter

import io.reactivex.Single
import rx.ext.Resource
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * Repository to encapsulate report spamming restriction
 * Errors are returned wrapped in a [Resource]
 */
class ReportMessageRepository(
    private val newChats: GarlaVelRestRequestRx.NewChats
) {
    /**
     * Starting at 0 lets the first report pass the check.
     */
    private var lastReportTime: Long = 0

    constructor() : this(GarlaVelRestRequestRx.NewChats)

    fun reportMessage(
        messageId: String,
        @GarlaVelRestRequestRx.NewChats.ReportTypes reportType: String
    ): Single<Resource<Boolean>> {
        // For example, a report recorded at 100000 ms followed by a call at 110000 ms gives 10000,
        // which is under 15000, so the call is refused.
        if (System.currentTimeMillis() - lastReportTime < reportCooldownMillis) {
            return Single.just<Resource<Boolean>>(Resource(false))
        }

        return newChats.reportMessage(messageId, reportType)
            .map<Resource<Boolean>> { Resource(true) }
            .onErrorReturn { e -> Resource(e) }
            .doOnSuccess { _ -> lastReportTime = System.currentTimeMillis() }
    }
}
