/*
 * Contract for a splash sync step: start it, then await or poll its completion.
 */
package mobi.garlavel.splash

import io.reactivex.Completable

interface ContendIdsSplashInitializing {

    fun start()
    fun getStatus(): Completable
    fun isCompleted(): Boolean
}
