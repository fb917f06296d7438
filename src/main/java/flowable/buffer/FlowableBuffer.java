/*
 * Groups upstream items into collections of up to size items, starting a new collection every skip
 * items, and emits each collection downstream. H picks one of three subscribers. The exact
 * subscriber is used when size equals skip. The skip subscriber is used when skip is larger, and
 * it drops the items that fall in gaps. The overlap subscriber is used when skip is smaller, so
 * one item can land in several open collections. Every subscriber gets collections from
 * bufferSupplier. If the supplier throws or returns null, upstream is cancelled and the error is
 * sent downstream.
 */
package flowable.buffer;

import io.reactivex.Flowable;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class FlowableBuffer<T, C extends Collection<? super T>> extends FlowableSourceOperator<T, C> {

    /**
     * size is the number of items that fills one collection; skip is how many items apart two
     * collections start.
     */
    final int size;
    final int skip;
    final Callable<C> bufferSupplier;

    public FlowableBuffer(Flowable<T> source, int size, int skip, Callable<C> bufferSupplier) {
        super(source);
        this.size = size;
        this.skip = skip;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void H(na1.b_2<? super C> s) {
        // For example, size 3 and skip 3 choose exact, size 2 and skip 3 choose skip, and size 3
        // and skip 1 choose overlap.
        if (size == skip) {
            source.G(new BufferExactSubscriber<>(s, size, bufferSupplier));
        } else
        if (skip > size) {
            source.G(new BufferSkipSubscriber<>(s, size, skip, bufferSupplier));
        } else {
            source.G(new BufferOverlapSubscriber<>(s, size, skip, bufferSupplier));
        }
    }

    static final class BufferExactSubscriber<T, C extends Collection<? super T>>
    implements h00.i_2<T>, na1.c_2 {

        final na1.b_2<? super C> downstream;

        final Callable<C> bufferSupplier;

        final int size;

        /**
         * Null between collections; it is created lazily on the next item, so no empty collection
         * is allocated after a full one is emitted.
         */
        C buffer;

        na1.c_2 upstream;

        boolean done;

        int index;

        BufferExactSubscriber(na1.b_2<? super C> actual,
                              int size, Callable<C> bufferSupplier) {
            this.downstream = actual;
            this.size = size;
            this.bufferSupplier = bufferSupplier;
        }

        @Override
        public void d(na1.c_2 s) {
            // Only a subscription accepted by c10.g_2.n is kept. This subscriber is then handed
            // downstream, so downstream requests and cancels pass through request and cancel here.
            if (c10.g_2.n(upstream, s)) {
                this.upstream = s;
                downstream.d(this);
            }
        }

        @Override
        public void a(T t) {
            // Items arriving after an error or completion are ignored.
            if (done) {
                return;
            }

            C b = buffer;

            if (b == null) {

                try {
                    // A null collection is turned into an error carrying this message. Upstream is
                    // cancelled before onError so no further items arrive.
                    b = p00.b_2.e(bufferSupplier.call(), "The bufferSupplier returned a null buffer");
                } catch (Throwable e) {
                    m00.a_2.b(e);
                    cancel();
                    onError(e);
                    return;
                }

                buffer = b;
            }

            b.add(t);

            // With size 3, the third item makes index 3, which resets to 0; the buffer is detached
            // and the collection of three is emitted.
            if (++index == size) {
                index = 0;
                buffer = null;
                downstream.a(b);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A second error after termination is not forwarded downstream; it goes to
                // h10.a_2.t instead.
                h10.a_2.t(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            done = true;
            C b = buffer;

            // The leftover is emitted only if non-empty; with size 3 and five items, the output is
            // [1,2,3] and then [4,5].
            if (b != null && !b.isEmpty()) {
                downstream.a(b);
            }
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            if (c10.g_2.m(n)) {
                // Upstream demand is derived from the requested collection count and size through
                // d10.d_2.d, and only when c10.g_2.m accepts n.
                upstream.request(d10.d_2.d(n, size));
            }
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }

    static final class BufferOverlapSubscriber<T, C extends Collection<? super T>>
            extends AtomicLong
            implements h00.i_2<T>, na1.c_2, n00.e_2 {

        private static final long serialVersionUID = -7370244972039324525L;

        final na1.b_2<? super C> downstream;

        final Callable<C> bufferSupplier;

        final int size;

        final int skip;

        /**
         * Records whether the first request was already handled, since that request is computed
         * differently from later ones.
         */
        final AtomicBoolean firstRequest;

        /**
         * Open collections in the order they were started; the head is the oldest and always the
         * next to fill.
         */
        final ArrayDeque<C> buffers;

        na1.c_2 upstream;

        boolean done;

        /**
         * Counts items since the last collection start and wraps to 0 at skip.
         */
        int index;

        volatile boolean cancelled;

        /**
         * Number of collections emitted so far, used at completion.
         */
        long produced;

        BufferOverlapSubscriber(na1.b_2<? super C> actual,
                                int size, int skip, Callable<C> bufferSupplier) {
            this.downstream = actual;
            this.size = size;
            this.skip = skip;
            this.bufferSupplier = bufferSupplier;
            this.firstRequest = new AtomicBoolean();
            this.buffers = new ArrayDeque<>();
        }

        @Override
        public void d(na1.c_2 s) {
            if (c10.g_2.n(upstream, s)) {
                this.upstream = s;

                downstream.d(this);
            }
        }

        @Override
        public void a(T t) {
            if (done) {
                return;
            }

            final ArrayDeque<C> bs = buffers;

            int i = index;

            // A new collection opens whenever index is 0, that is, on every skip-th item.
            if (i++ == 0) {
                C b;

                try {
                    b = p00.b_2.e(bufferSupplier.call(), "The bufferSupplier returned a null buffer");
                } catch (Throwable e) {
                    m00.a_2.b(e);
                    cancel();
                    onError(e);
                    return;
                }

                bs.offer(b);
            }

            C b = bs.peek();

            // If this item fills the head, the head is removed, completed and emitted before the
            // loop, so it never receives the item twice. With size 3 and skip 1, items 1, 2 and 3
            // emit [1,2,3] and leave [2,3] and [3] open.
            if (b != null && b.size() + 1 == size) {
                bs.poll();

                b.add(t);
                produced++;

                downstream.a(b);
            }

            for (C b0 : bs) {
                b0.add(t);
            }

            // Wrap the start counter so the next collection opens skip items after the previous
            // one.
            if (i == skip) {
                i = 0;
            }
            index = i;
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                h10.a_2.t(t);
                return;
            }
            done = true;
            // Open partial collections are discarded on error; none are emitted.
            buffers.clear();
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            long p = produced;
            // The emitted count goes to d10.d_2.e with this AtomicLong before the remaining open
            // collections and downstream are handed to d10.q_2.d.
            if (p != 0L) {
                d10.d_2.e(this, p);
            }
            d10.q_2.d(downstream, buffers, this, this);
        }

        @Override
        public void request(long n) {
            if (c10.g_2.m(n)) {
                // Upstream is asked for more only when d10.q_2.f returns false. The first request
                // is derived from skip, n - 1 and size; later requests come from skip and n alone.
                if (!d10.q_2.f(n, downstream, buffers, this, this)) {

                    // The compareAndSet ensures only one caller takes the first-request path even
                    // if requests race.
                    if (!firstRequest.get() && firstRequest.compareAndSet(false, true)) {
                        long u = d10.d_2.d(skip, n - 1);
                        long r = d10.d_2.c(size, u);
                        upstream.request(r);
                    } else {
                        upstream.request(d10.d_2.d(skip, n));
                    }
                }
            }
        }

        @Override
        public void cancel() {
            // The flag is set before cancelling upstream, so b() reports cancellation as soon as
            // cancel starts.
            cancelled = true;
            upstream.cancel();
        }

        /**
         * Reports the cancelled flag set by cancel.
         */
        @Override
        public boolean b() {
            return cancelled;
        }
    }

    static final class BufferSkipSubscriber<T, C extends Collection<? super T>>
            extends AtomicInteger implements h00.i_2<T>, na1.c_2 {

        private static final long serialVersionUID = -5616169793639412593L;

        final na1.b_2<? super C> downstream;

        final Callable<C> bufferSupplier;

        final int size;

        final int skip;

        /**
         * The collection being filled, or null while inside the gap between the end of one
         * collection and the start of the next.
         */
        C buffer;

        na1.c_2 upstream;

        boolean done;

        int index;

        BufferSkipSubscriber(na1.b_2<? super C> actual,
                             int size, int skip, Callable<C> bufferSupplier) {
            this.downstream = actual;
            this.size = size;
            this.skip = skip;
            this.bufferSupplier = bufferSupplier;
        }

        @Override
        public void d(na1.c_2 s) {
            if (c10.g_2.n(this.upstream, s)) {
                this.upstream = s;

                downstream.d(this);
            }
        }

        @Override
        public void a(T t) {
            if (done) {
                return;
            }

            C b = buffer;

            int i = index;

            // With size 2 and skip 3, items 1 to 6 emit [1,2] and [4,5]; items 3 and 6 arrive
            // while the buffer is null and are dropped.
            if (i++ == 0) {
                try {
                    b = p00.b_2.e(bufferSupplier.call(), "The bufferSupplier returned a null buffer");
                } catch (Throwable e) {
                    m00.a_2.b(e);
                    cancel();
                    onError(e);
                    return;
                }

                buffer = b;
            }

            if (b != null) {
                b.add(t);

                // Once full, the collection is detached, so the remaining items before index wraps
                // to 0 find no buffer and are skipped.
                if (b.size() == size) {
                    buffer = null;
                    downstream.a(b);
                }
            }

            if (i == skip) {
                i = 0;
            }
            index = i;
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                h10.a_2.t(t);
                return;
            }
            done = true;
            // The partial collection is discarded on error.
            buffer = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            C b = buffer;
            // A non-null buffer here always holds at least one item, because it is created only
            // when an item is about to be added, so no empty collection is emitted.
            buffer = null;
            if (b != null) {
                downstream.a(b);
            }
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            if (c10.g_2.m(n)) {
                // This object's own integer value is the first-request flag, moving from 0 to 1
                // once. Later requests derive upstream demand from skip and n.
                if (get() != 0 || !compareAndSet(0, 1)) {
                    upstream.request(d10.d_2.d(skip, n));
                } else {
                    long u = d10.d_2.d(n, size);
                    // The first request combines n times size with the gap of skip - size for each
                    // of the n - 1 gaps between collections, via the d10.d_2 helpers.
                    long v = d10.d_2.d(skip - size, n - 1);

                    upstream.request(d10.d_2.c(u, v));
                }
            }
        }

        @Override
        public void cancel() {
            // Only upstream is cancelled; no flag is kept and done is left unchanged.
            upstream.cancel();
        }
    }
}
