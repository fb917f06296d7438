/*
 * Turns studio errors into analytics events and user-facing snackbars. Each accepted throwable is
 * tracked first and then unwrapped: an analyzable wrapper yields its inner exception, and an
 * AssertionError yields its cause. Studio and file errors then show a snackbar with their resolved
 * message. Anything else goes to the request error consumer, whose general fallback is set in init
 * to show the general error snackbar.
 */
package mobi.garlavel.studio.v2.main.exceptions

import androidx.fragment.app.Fragment
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.note.controller.NoteController
import io.reactivex.functions.Consumer
import java.io.FileNotFoundException
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.TypicalRestConsumers
import mobi.garlavel.studio.StudioAnalyticsManager
import retrofit2.HttpException

class StudioErrorConsumer @Inject constructor(
    private val fragment: Fragment,
    private val requestErrorConsumer: RequestErrorConsumer,
    private val analyticsManager: StudioAnalyticsManager
) : Consumer<Throwable> {

    /**
     * Read once at construction, so the fragment must already be attached when this is injected,
     * since requireContext throws otherwise.
     */
    private val generalErrorMessage: String = fragment.requireContext().getString(R.string.general_error)

    /**
     * Sets the fragment-bound handlers on the injected request error consumer before accept can
     * forward anything to it.
     */
    init {
        requestErrorConsumer.apply {
            verificationErrorConsumer = TypicalRestConsumers.validationErrorConsumer(fragment.requireActivity())
            restErrorConsumer = TypicalRestConsumers.restErrorConsumer(fragment)
            netErrorConsumer = TypicalRestConsumers.netErrorConsumer(fragment)
            generalErrorConsumer = Consumer { showGeneralError(it) }
        }
    }

    override fun accept(t: Throwable?) {
        trackError(t)

        val exception = when (t) {
            is StudioAnalyzableException -> t.exception
            is AssertionError -> t.cause
            else -> t
        }
        val message = resolveMessage(exception)
        when {
            // HTTP errors with code 0 are tracked but show nothing.
            exception is HttpException && exception.code() == 0 -> Unit
            exception is StudioException || exception is FileNotFoundException -> {
                NoteController.snacks().showNotification(fragment, message, 0)
            }
            else -> {
                requestErrorConsumer.accept(exception)
                SoftAssert.fail(t)
            }
        }
    }

    /**
     * A file-not-found gets the fixed studio file message; otherwise the exception's own message
     * is used, and the general error text when the exception or its message is null.
     */
    private fun resolveMessage(exception: Throwable?): String {
        return when (exception) {
            is FileNotFoundException -> fragment.requireContext().getString(R.string.studio_file_error)
            else -> exception?.message ?: generalErrorMessage
        }
    }

    private fun showGeneralError(e: Throwable?) {
        NoteController.snacks().showNotification(
            fragment, generalErrorMessage, 0
        )
    }

    /**
     * Wrapped errors report their content type, screen and error type; anything else reports nulls
     * and the default type. For an AssertionError, the message, code and url come from the
     * AssertionError itself, not from its cause.
     */
    private fun trackError(t: Throwable?) {
        when (t) {
            is StudioAnalyzableException -> {
                val exception = t.exception
                analyticsManager.trackStudioErrorViewed(
                    t.contentType,
                    t.screen,
                    t.errorType,
                    resolveMessage(exception),
                    getCode(exception),
                    getUrl(exception)
                )
            }
            else -> {
                analyticsManager.trackStudioErrorViewed(
                    null,
                    null,
                    "unexpected_error",
                    resolveMessage(t),
                    getCode(t),
                    getUrl(t)
                )
            }
        }
    }

    companion object {
        /**
         * Null for anything but an HttpException.
         */
        fun getCode(t: Throwable?): Int? = (t as? HttpException)?.code()

        /**
         * Url of the request behind the HTTP response, or null when any link in the chain is
         * missing.
         */
        fun getUrl(t: Throwable?): String? {
            return (t as? HttpException)?.response()?.raw()?.request?.url?.toString()
        }
    }
}
