@file:JvmName("ChangeDomainObserverKt")

package mobi.garlavel.rest.domain

import h00.n_2
import kotlinx.coroutines.rx2.asObservable

/**
 * Same change signals as observe(), adapted for Rx callers.
 */
public fun ChangeDomainObserver.observeRx(): n_2<Unit> = observe().asObservable()
