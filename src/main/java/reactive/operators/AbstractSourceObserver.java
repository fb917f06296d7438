/*
 * Base Maybe for operators that wrap one upstream MaybeSource, storing it for use in the
 * subclasses' subscribeActual.
 */
package reactive.operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

abstract class AbstractSourceObserver<T, R> extends Maybe<R> {
    protected final MaybeSource<T> source;

    AbstractSourceObserver(MaybeSource<T> source) {
        this.source = source;
    }
}
