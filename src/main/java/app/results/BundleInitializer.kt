/*
 * Contract for running an initialization step from a Bundle of extras, empty by default, with
 * progress as an Observable.
 */
package app.results

import android.os.Bundle
import io.reactivex.Observable

interface BundleInitializer {
    fun runInitialization(extras: Bundle = Bundle.EMPTY): Observable<Any>
}
