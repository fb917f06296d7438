/*
 * Countdown timer whose finish event simply calls the subclass's doOnComplete.
 */
package mobi.garlavel.splash

import app.splash.CountdownTimer

abstract class SimpleSplashTimerListener(timeMillis: Long) : CountdownTimer(timeMillis) {

    abstract fun doOnComplete()

    override fun onTimerFinished() {
        doOnComplete()
    }
}
