/*
 * Handles captcha_required errors so that only one request at a time runs a captcha round. That
 * round holds a shared fair lock. It dispatches RequestCaptcha with the URL from the error, blocks
 * until the store emits CaptchaSolved or CaptchaCancelled, then blocks until the captcha screen
 * leaves the foreground. If solved, the request is sent again. If cancelled, a copy of the
 * original response with body "{}" is returned, and on any exception the result is null.
 * Concurrent requests wait for the lock to be released and then retry.
 */
package captcha2

import app.assertion.SoftAssert
import mobi.garlavel.captcha.store.CaptchaStore
import app.util6.ErrorResponseBuilder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock
import net.quavotia.ResponseErrorHandler
import okhttp3.Interceptor
import okhttp3.Response

class CaptchaInterceptor(
    private val captchaExtractor: CaptchaExtractor,
    private val captchaStore: CaptchaStore,

    ) : ResponseErrorHandler {

    /**
     * Matches case-insensitively anywhere in the error string.
     */
    override fun isTokenExpired(error: String): Boolean = error.contains("captcha_required", ignoreCase = true)

    override fun handleFailure(chain: okhttp3.Interceptor.Chain, originalResponse: Response, error: ResponseErrorHandler.ErrorResponse): Response? {
        // tryLock returns true when this thread acquired the lock, so the negated false branch is
        // the thread that runs the captcha.
        when (!requestLock.tryLock()) {
            false -> try {
                // A fresh latch for each captcha round.
                latch = CountDownLatch(1)
                // If extraction returns null, the !! throws, and the catch unlocks and returns
                // null.
                val captchaData = captchaExtractor.extractCaptcha(error)!!
                captchaStore.dispatch(CaptchaStore.Intent.RequestCaptcha(captchaData.captchaUrl))
                // Block until the captcha flow reports its outcome
                val label = captchaStore.getLabels()
                    .filter { it is CaptchaStore.Label.CaptchaSolved || it is CaptchaStore.Label.CaptchaCancelled }
                    .blockingFirst()

                // Waiting for the captcha to leave the foreground means the retry happens only
                // after the captcha screen is gone.
                captchaStore.getStates()
                    .filter { !it.isCaptchaForeground }
                    .blockingFirst()

                requestLock.unlock()
                latch?.countDown()
                return if (label is CaptchaStore.Label.CaptchaSolved) {
                    chain.proceed(chain.request())
                } else {
                    with(ErrorResponseBuilder) { originalResponse.copyWithErrorBody("{}", 0, "") }
                }
            } catch (e: Exception) {
                if (requestLock.isHeldByCurrentThread) {
                    requestLock.unlock()
                }
                latch?.let {
                    if (it.count > 0) {
                        it.countDown()
                    }
                }
                SoftAssert.fail(e)
                return null
            }
            true -> {
                // Another request is solving the captcha; wait for it and retry
                while (requestLock.isLocked) {
                    requestLock.lock()
                    requestLock.unlock()
                }
                return chain.proceed(chain.request())
            }
        }
    }

    companion object {
        /**
         * Companion-level state is shared by every instance; fairness grants the lock to waiting
         * threads in arrival order.
         */
        private val requestLock = ReentrantLock(true)
        @Volatile private var latch: CountDownLatch? = null
    }
}
