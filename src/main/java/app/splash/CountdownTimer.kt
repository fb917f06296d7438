package app.splash

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import rx.ext.disposeSafely
import io.reactivex.Observable
import app.startup5.SystemTimeProvider

/**
 * Timer which supposed to be used and paused/resumed by application lifecycle.
 * It is better to pause timer in [android.app.Activity.onStop], and resume in [android.app.Activity.onStart].
 * Listener will receive callbacks only in resumed state.
 * Remaining time is kept between pause and resume.
 * Based on rx timer, so realtime is not precise - few millis delay must be expected for produced actions.
 * */
abstract class CountdownTimer(
    private var timeLeft: Long
) {

    /**
     * Reset on each resume. pause() measures the elapsed time since this value.
     */
    private var startedAtMillis: Long = 0
    private var disposable: Disposable? = null

    /**
     * Called once timer runs out
     * */
    open fun onTimerFinished() {}

    /**
     * Called once after timer is resumed. Not called on pause.
     * */
    open fun onTick() {}

    /**
     * Called once timer is paused.
     * */
    open fun onPaused() {}

    fun isRunning(): Boolean {
        return timeLeft > 0
    }

    fun pause() {
        val wasStarted = disposable != null
        disposable.disposeSafely()
        disposable = null
        if (wasStarted && isRunning()) {
            val time = SystemTimeProvider.elapsedRealtime()
            // Clamped at zero. Example: 5000 ms left, paused 1200 ms after resume, leaves 3800 ms.
            timeLeft = maxOf(0L, timeLeft - (time - startedAtMillis))
        }
        onPaused()
    }

    fun resume() {
        // A finished timer stays finished, and onTick is not called again.
        if (!isRunning() || disposable != null) return

        startedAtMillis = SystemTimeProvider.elapsedRealtime()
        disposable = Observable
            .timer(timeLeft, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onTick() }
            .doOnComplete {
                // Zeroed before the callback, so isRunning() is already false inside
                // onTimerFinished.
                timeLeft = 0
                onTimerFinished()
            }
            .subscribe()
    }
}
