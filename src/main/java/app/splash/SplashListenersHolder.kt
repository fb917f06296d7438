/*
 * Holds a copy-on-write list of countdown timers and pauses or resumes all of them together;
 * clearing pauses them before dropping them.
 */
package app.splash

import java.util.concurrent.CopyOnWriteArrayList

class SplashListenersHolder {

    private val listeners = CopyOnWriteArrayList<CountdownTimer>()

    fun addListeners(vararg listener: CountdownTimer) {
        listeners.addAll(listener)
    }

    fun clearListeners() {
        stopListeners()
        listeners.clear()
    }

    fun startListeners() {
        listeners.forEach { it.resume() }
    }

    fun stopListeners() {
        listeners.forEach { it.pause() }
    }
}
