/*
 * Adapts the coroutine change signal to an RxJava 2 Observable for Rx-based callers.
 */
@file:JvmName("ChangeDomainObserverKt")

package mobi.garlavel.rest.domain

import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable

public fun ChangeDomainObserver.observeRx(): Observable<Unit> = observe().asObservable()
