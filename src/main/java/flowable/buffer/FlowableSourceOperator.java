package flowable.buffer;

import io.reactivex.Flowable;

/**
 * Base for operators that read one upstream Flowable and are themselves an Flowable of R.
 */
abstract class FlowableSourceOperator<T, R> extends Flowable<R> {

    protected final Flowable<T> source;

    FlowableSourceOperator(Flowable<T> source) {
        this.source = io.reactivex.internal.functions.ObjectHelper.requireNonNull(source, "source is null");
    }

}
