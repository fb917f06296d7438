/*
 * Shows a captcha when the server reports captcha_required, blocking the calling OkHttp thread
 * until the user solves or cancels it. The first thread to hit the error takes a fair
 * ReentrantLock and runs the flow. Threads that fail tryLock wait for the lock to come free and
 * then retry their own request. On a solved label, and once the captcha has left the foreground,
 * the request is retried; on cancel, a response built from the original is returned.
 */
package mobi.garlavel.captcha.data.processor

import co.`milavia`.bricks.SoftAssert
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.captcha.store.CaptchaStore
import mobi.garlavel.util.HttpUtils
import mobi.garlavel.util.okhttp.CustomErrorProcessor
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class CaptchaErrorProcessor @Inject constructor(
    private val captchaExtractor: CaptchaExtractor,
    private val captchaStore: CaptchaStore
) : CustomErrorProcessor {

    companion object {
        @Volatile
        private var requestLatch: CountDownLatch? = null

        @JvmStatic
        private val requestLock: ReentrantLock = ReentrantLock(true)
    }

    override fun canHandleError(error: String): Boolean {
        // The comparison ignores case, so "CAPTCHA_REQUIRED" also matches.
        return error.contentEquals("captcha_required", ignoreCase = true)
    }

    override fun process(
        chain: Interceptor.Chain,
        originalResponse: Response,
        error: CustomErrorProcessor.Error
    ): Response? {
        // tryLock does not wait, so only one thread at a time shows the captcha; every other
        // thread takes the waiting branch.
        return if (!requestLock.tryLock()) {
            // Loop, since another waiter may hold the lock for a moment.
            while (requestLock.isLocked) {
                requestLock.lock()
                requestLock.unlock()
            }
            chain.proceed(chain.request())

        } else {
            try {
                requestLatch = CountDownLatch(1)
                // If the extractor returns null, !! throws, and the catch below turns that into a
                // null return.
                val captchaData = captchaExtractor.extractCaptchaData(error)!!
                // return created response if captcha was cancelled
                captchaData.captchaUrl.let { captchaUrl ->
                    captchaStore.dispatch(CaptchaStore.Intent.RequestCaptcha(captchaUrl))
                    val label = captchaStore.getLabels()
                        .filter(CaptchaFinishedLabelPredicate)
                        .blockingFirst()
                    // Waits for the captcha screen to leave the foreground, so the retry starts
                    // only after it has closed.
                    captchaStore.getStates()
                        .filter(CaptchaNotForegroundStatePredicate)
                        .blockingFirst()
                    // The lock is released before retrying, so waiting threads can send their
                    // requests alongside this one.
                    requestLock.unlock()
                    requestLatch?.countDown()
                    return if (label is CaptchaStore.Label.CaptchaSolved) {
                        chain.proceed(chain.request())
                    } else {
                        HttpUtils.createNewResponse(originalResponse, "{}", 0, "")
                    }
                }
            } catch (e: Exception) {
                //the lock is still held if the exception was thrown before it was released
                if (requestLock.isHeldByCurrentThread) {
                    requestLock.unlock()
                }
                requestLatch?.run {
                    if (count > 0) {
                        countDown()
                    }
                }
                SoftAssert.fail(e)
                return null
            }
        }
    }
}
