/*
 * Activity-scoped wrapper over one SplashListenersHolder. Splash timer listeners are added or
 * cleared, then started or stopped together, with each call delegating straight to the holder.
 */
package mobi.garlavel.splash

import app.splash.SplashListenersHolder
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class SplashTimersController @Inject constructor() {

    private val listenersHolder = SplashListenersHolder()

    fun addListeners(vararg listeners: SimpleSplashTimerListener) {
        listenersHolder.addListeners(*listeners)
    }

    fun clearListeners() {
        listenersHolder.clearListeners()
    }

    fun start() {
        listenersHolder.startListeners()
    }

    fun stop() {
        listenersHolder.stopListeners()
    }
}
