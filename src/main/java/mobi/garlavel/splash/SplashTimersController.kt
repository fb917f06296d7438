package mobi.garlavel.splash

import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class SplashTimersController @Inject constructor() {

    private val listeners = CopyOnWriteArrayList<SimpleSplashTimerListener>()

    fun addListeners(vararg listener: SimpleSplashTimerListener) {
        listeners.addAll(listener)
    }

    fun clearListeners() {
        stop()
        listeners.clear()
    }

    fun start() {
        listeners.forEach { it.resume() }
    }

    fun stop() {
        listeners.forEach { it.pause() }
    }
}
