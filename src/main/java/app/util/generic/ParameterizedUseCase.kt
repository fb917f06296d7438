package app.util.generic

import io.reactivex.Observable

/**
 * Represents a generic parameterized use case.
 */
abstract class ParameterizedUseCase<P, R> {

    abstract fun execute(params: P): Observable<R>
}
