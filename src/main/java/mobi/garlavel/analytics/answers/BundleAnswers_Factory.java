/*
 * Supplies BundleAnswers objects through Dagger with no dependencies. create() always returns the
 * one shared factory from the holder class, while get() builds a new BundleAnswers on every call.
 */
package mobi.garlavel.analytics.answers;

import dagger.internal.Factory;

public final class BundleAnswers_Factory implements Factory<BundleAnswers> {

    public static BundleAnswers_Factory create() {
        return BundleAnswersInstanceHolder.getInstance();
    }

    public static BundleAnswers newInstance() {
        return new BundleAnswers();
    }

    @Override
    public BundleAnswers get() {
        return newInstance();
    }

    /**
     * The holder's static field is set when the holder class is first used, giving one factory per
     * class loader.
     */
    public static final class BundleAnswersInstanceHolder {
        public final static BundleAnswers_Factory INSTANCE = new BundleAnswers_Factory();
        public static BundleAnswers_Factory getInstance() {
            return INSTANCE;
        }
    }
}
