// Stand-in for RxBinding 4's View.clicks (rxbinding 4, served, but its Kotlin module name clashes with RxBinding 3's in the one class folder the build unpacks AARs into).
package com.jakewharton.rxbinding4.view

import android.view.View
import io.reactivex.rxjava3.core.Observable

fun View.clicks(): Observable<Unit> = Observable.create { emitter ->
    setOnClickListener { if (!emitter.isDisposed) emitter.onNext(Unit) }
    emitter.setCancellable { setOnClickListener(null) }
}
