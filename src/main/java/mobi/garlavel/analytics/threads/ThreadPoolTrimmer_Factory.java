/*
 * Supplies ThreadPoolTrimmer objects with no dependencies. create() returns one shared factory
 * from the holder, and get() constructs a new trimmer on each call.
 */
package mobi.garlavel.analytics.threads;

import dagger.internal.Factory;

public final class ThreadPoolTrimmer_Factory implements Factory<ThreadPoolTrimmer> {

    public static ThreadPoolTrimmer_Factory create() {
        return ThreadPoolTrimmerInstanceHolder.getInstance();
    }

    public static ThreadPoolTrimmer newInstance() {
        return new ThreadPoolTrimmer();
    }

    @Override
    public ThreadPoolTrimmer get() {
        return newInstance();
    }

    public final static class ThreadPoolTrimmerInstanceHolder {
        /**
         * Set once when the holder class is first used; getInstance() and INSTANCE refer to the
         * same object.
         */
        public final static ThreadPoolTrimmer_Factory INSTANCE = new ThreadPoolTrimmer_Factory();
        public static ThreadPoolTrimmer_Factory getInstance() {
            return INSTANCE;
        }
    }
}
