/*
 * Adds to Presenter a read-only hint show time, in milliseconds, that implementations fix.
 */
package mobi.garlavel.splash.hints

import mobi.garlavel.arch.view.Presenter

interface ISplashHintsPresenter : Presenter {
    val hintShowTimeMillis: Long
}
