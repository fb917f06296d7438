/*
 * Dagger factory for RealmAnswers, which has no dependencies, so a single factory instance is
 * shared.
 */
package mobi.garlavel.analytics.answers;

import dagger.internal.Factory;

public final class RealmAnswers_Factory implements Factory<RealmAnswers> {
    @Override
    public RealmAnswers get() {
        return newInstance();
    }

    public static RealmAnswers_Factory create() {
        // Always returns the same holder instance, while get() still creates a new RealmAnswers on
        // each call.
        return InstanceHolder.getInstance();
    }

    public static RealmAnswers newInstance() {
        return new RealmAnswers();
    }

    public static final class InstanceHolder {
        public static final RealmAnswers_Factory INSTANCE = new RealmAnswers_Factory();

        public static RealmAnswers_Factory getInstance() {
            return INSTANCE;
        }
    }
}
