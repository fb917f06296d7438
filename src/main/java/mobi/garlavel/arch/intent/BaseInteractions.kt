/*
 * An Interactions that turns parameters P into an Observable of R results.
 */
package mobi.garlavel.arch.intent

import io.reactivex.Observable

abstract class BaseInteractions<P, R> : Interactions {
    abstract fun execute(params: P): Observable<R>
}
