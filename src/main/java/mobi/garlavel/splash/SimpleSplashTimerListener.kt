package mobi.garlavel.splash

import app.splash.CountdownTimer

abstract class SimpleSplashTimerListener(time: Long) : CountdownTimer(time) {

    abstract fun doOnComplete()

    override fun onTimerFinished() {
        doOnComplete()
    }
}
