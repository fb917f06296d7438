/*
 * Adds observeOnMain, which moves the downstream emissions of an Observable onto the Android main
 * thread.
 */
package studio.welnovia

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
