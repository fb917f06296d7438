/*
 * Turns keyboard listener callbacks into an Observable of open or closed states.
 */
package app.util6

import mobi.garlavel.KeyboardController
import io.reactivex.Observable

fun KeyboardController.observeKeyboard(): Observable<Boolean> = Observable.create { subscriber ->
    val keyboardListener = KeyboardController.IKeyboardListener { isOpened, _, _, _ -> subscriber.onNext(isOpened) }

    // Each subscription registers its own listener, and disposing it unregisters that listener.
    addListener(keyboardListener)
    subscriber.setCancellable { removeListener(keyboardListener) }
}
