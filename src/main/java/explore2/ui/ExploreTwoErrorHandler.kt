/*
 * Forwards every Throwable to a RequestErrorConsumer whose network, REST and general branches show
 * a matching error string on the given state views. The three branches are set in init, so they
 * are in place before any accept call reaches the consumer.
 */
package explore2.ui

import io.reactivex.functions.Consumer
import mobi.garlavel.rest.RequestErrorConsumer

class ExploreTwoErrorHandler(
    reportHelper: ExploreTwoStateViews,
    private val requestErrorConsumer: RequestErrorConsumer
) : Consumer<Throwable> {

    init {
        requestErrorConsumer.netErrorConsumer = Consumer {
            reportHelper.showErrorText(com.americasbestpics.R.string.feed_no_internet_error)
        }
        requestErrorConsumer.restErrorConsumer = Consumer {
            reportHelper.showErrorText(com.americasbestpics.R.string.error_api_response_corrupted)
        }
        requestErrorConsumer.generalErrorConsumer = Consumer {
            reportHelper.showErrorText(com.americasbestpics.R.string.general_error)
        }
    }

    override fun accept(throwable: Throwable?) {
        requestErrorConsumer.accept(throwable)
    }
}
