/*
 * Adapts RequestErrorConsumer into an Rx error Consumer whose network, REST and other errors each
 * set a different message on ExploreTwoReportHelper. The init block attaches the three handlers at
 * construction, and accept only forwards each throwable, leaving the choice among handlers to that
 * consumer.
 */
package mobi.garlavel.explore2.ui.fragment.base

import co.`milavia`.bricks.nets.NetError
import io.reactivex.functions.Consumer
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.FunCorpRestError

class ExploreTwoRequestErrorConsumer @Inject constructor(
    reportHelper: ExploreTwoReportHelper,
    private val requestErrorConsumer: RequestErrorConsumer
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        requestErrorConsumer.accept(error)
    }

    /**
     * Assigns the handlers during construction, so they are in place before accept can first be
     * called.
     */
    init {
        requestErrorConsumer.netErrorConsumer = Consumer { reportNetError(reportHelper, it) }
        requestErrorConsumer.restErrorConsumer = Consumer { reportRestError(reportHelper, it) }
        requestErrorConsumer.generalErrorConsumer = Consumer { reportGeneralError(reportHelper, it) }
    }

    /**
     * Each handler ignores the error's details and only sets text; making it visible is left to
     * showError or showReport.
     */
    private companion object {

        private fun reportNetError(reportHelper: ExploreTwoReportHelper, error: NetError) {
            reportHelper.setReportText(R.string.feed_no_internet_error)
        }

        private fun reportRestError(reportHelper: ExploreTwoReportHelper, error: FunCorpRestError) {
            reportHelper.setReportText(R.string.error_api_response_corrupted)
        }

        private fun reportGeneralError(reportHelper: ExploreTwoReportHelper, error: Throwable) {
            reportHelper.setReportText(R.string.general_error)
        }
    }
}
