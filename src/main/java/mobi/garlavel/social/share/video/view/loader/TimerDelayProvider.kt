/*
 * Supplies a one-second delay, as 1000 milliseconds, for lazy initialization.
 */
package mobi.garlavel.social.share.video.view.loader

import java.util.concurrent.TimeUnit

internal object TimerDelayProvider : () -> Long {

    override fun invoke() = getDelayMillis()

    fun getDelayMillis() = TimeUnit.SECONDS.toMillis(1L)
}
