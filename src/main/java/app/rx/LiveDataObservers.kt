/*
 * Cancels a possibly null observer, and a null receiver does nothing.
 */
package app.rx

import mobi.garlavel.util.rx.LiveDataObserver

fun LiveDataObserver<*>?.disposeObserver() {
    this?.cancel()
}
