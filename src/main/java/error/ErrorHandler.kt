/*
 * Sends throwables to analytics and then to the user. accept first reports the raw throwable, with
 * content type and screen when it is a ScreenError. It then unwraps a ScreenError or
 * AssertionError to the inner throwable, and either shows its text on the last fragment or passes
 * it to the request error consumer. The constructor fills that consumer's verification, rest,
 * network and general callbacks before any error can be handled.
 */
package error

import androidx.appcompat.app.AppCompatActivity
import app.api.ApiHub
import app.assertion.SoftAssert
import com.americasbestpics.R
import io.reactivex.functions.Consumer
import pool.Consumer2
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.TypicalRestConsumers
import retrofit2.HttpException
import studio.talmetec.StudioAnalytics
import java.io.FileNotFoundException

class ErrorHandler(
        private val activity: AppCompatActivity,
        private val requestErrorConsumer: RequestErrorConsumer,
        private val studioAnalyticsManager: StudioAnalytics
) : Consumer2<Throwable> {

    private val generalErrorMessage = activity.getString(R.string.general_error)

    init {
        requestErrorConsumer.verificationErrorConsumer = TypicalRestConsumers.validationErrorConsumer(activity)
        // The fragment is looked up once here, so the rest and network callbacks target the
        // fragment that was last when the handler was built, not the one on top when an error
        // arrives.
        requestErrorConsumer.restErrorConsumer = TypicalRestConsumers.restErrorConsumer(getCurrentFragment())
        requestErrorConsumer.netErrorConsumer = TypicalRestConsumers.netErrorConsumer(getCurrentFragment())
        requestErrorConsumer.generalErrorConsumer = Consumer {
            showGeneralError(it)
        }
    }

    /**
     * A FileNotFoundException maps to the studio file text, and a null throwable or one without a
     * message falls back to the general text.
     */
    private fun resolveMessage(exception: Throwable?): String {
        return when (exception) {
            is FileNotFoundException -> activity.getString(R.string.studio_file_error)
            else -> exception?.message ?: generalErrorMessage
        }
    }

    /**
     * Needs at least one fragment attached, since last() throws on an empty list.
     */
    private fun getCurrentFragment() = activity.supportFragmentManager.fragments.last()

    /**
     * Shows the general error message.
     */
    private fun showGeneralError(throwable: Throwable) {
        ApiHub.getPrimaryApi().showInfoFragmentText(getCurrentFragment(), generalErrorMessage, 0)
    }

    private fun reportError(t: Throwable?) {
        if (t is ScreenError) {
            val exception = t.exception
            // The error type comes from a wrapped MessageException when there is one, and the
            // message, status and request URL come from the wrapped exception.
            studioAnalyticsManager.trackError(t.contentType, t.screen, t.getErrorType(), resolveMessage(exception), exception.getStatusCode(), exception.getResponseBody())
        } else {
            studioAnalyticsManager.trackError(null, null, "unexpected_error", resolveMessage(t), t.getStatusCode(), t.getResponseBody())
        }
    }

    override fun accept(throwable: Throwable) {
        reportError(throwable)
        val error = when (throwable) {
            is ScreenError -> throwable.exception
            is AssertionError -> throwable.cause
            else -> throwable
        }
        val message = resolveMessage(error)
        if ((error as? HttpException)?.code() == 0) {
            // A zero status code is ignored.
        } else if (error is MessageException || error is FileNotFoundException) {
            ApiHub.getPrimaryApi().showInfoFragmentText(getCurrentFragment(), message, 0)
        } else {
            // SoftAssert receives the original throwable, still wrapped, not the unwrapped error.
            requestErrorConsumer.accept(error)
            SoftAssert.fail(throwable)
        }
    }

    companion object {
        fun Throwable?.getStatusCode() = (this as? HttpException)?.code()

        fun Throwable?.getResponseBody() =
                (this as? HttpException)?.response()?.raw()?.request?.url?.toString()
    }
}
