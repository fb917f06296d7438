package flowable.buffer;

import h00.h_2;

/**
 * Base for operators that read one upstream h_2 and are themselves an h_2 of R.
 */
abstract class FlowableSourceOperator<T, R> extends h_2<R> {

    protected final h_2<T> source;

    FlowableSourceOperator(h_2<T> source) {
        this.source = p00.b_2.e(source, "source is null");
    }

}
